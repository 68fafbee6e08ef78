/*
 * Adapts an item-based content-type function to the index-based form, resolving the item at the
 * given index before calling it.
 */
package com.quadabex.fellow.ui.live.beanstalk

/** Content-type lambda [contentType](item) for mission `items`. */
internal class InfiniteScrollContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
