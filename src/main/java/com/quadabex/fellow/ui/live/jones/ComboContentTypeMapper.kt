/*
 * Maps a list index to the content type of that item; the untyped overload casts to Number and
 * truncates to Int first, so 2.7 reads item 2.
 */
package com.quadabex.fellow.ui.live.jones

class ComboContentTypeMapper(
    private val contentType: (Any?)->Any?,
    private val items: List<Any?>
):(Any?)->Any?{
    override fun invoke(index: Any?)= invoke((index as Number).toInt())
    operator fun invoke(index: Int) = contentType(items[index])
}
