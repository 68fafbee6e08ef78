/*
 * Adapts a two-argument key function to the index-only form a lazy list expects, looking up the
 * item by index first.
 */
package com.quadabex.fellow.ui.live.beanstalk

/** Key lambda [key](index, item) for axis `itemsIndexed`. */
internal class AxisItemKeyLambda(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
