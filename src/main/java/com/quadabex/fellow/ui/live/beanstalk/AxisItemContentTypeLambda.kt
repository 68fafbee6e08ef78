/*
 * Reports no content type for any axis item, because the returned value is always null whatever
 * the item is.
 */
package com.quadabex.fellow.ui.live.beanstalk

/** Content-type lambda `{ null }` for axis `itemsIndexed`. */
internal class AxisItemContentTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
