/*
 * Returns null as the content type for every index of the item list.
 */
package com.quadabex.fellow.ui.live.cannon

private class ItemContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
