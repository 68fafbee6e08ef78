/*
 * Turns a key function of index and item into a lookup by index alone over a fixed list.
 */
package com.quadabex.fellow.ui.live.cannon

private class ItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
