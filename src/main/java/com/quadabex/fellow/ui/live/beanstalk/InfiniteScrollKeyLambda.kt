/*
 * Adapts an item-based key function to the index-based form by looking up the item first.
 */
package com.quadabex.fellow.ui.live.beanstalk

/** Key lambda [key](item) for mission `items`. */
internal class InfiniteScrollKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
