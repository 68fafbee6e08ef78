/*
 * Maps an index to the content type of the item there; untyped indices are cast to Number and
 * truncated, so 3.9 reads item 3.
 */
package com.quadabex.fellow.ui.live.jones

class GiftsContentTypeMapper(
    private val contentType: (Any?)->Any?,
    private val items: List<Any?>
):(Any?)->Any?{
    override fun invoke(index: Any?)= invoke((index as Number).toInt())
    operator fun invoke(index: Int) = contentType(items[index])
}
