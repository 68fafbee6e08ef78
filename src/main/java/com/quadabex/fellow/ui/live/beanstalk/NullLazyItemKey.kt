/*
 * Function object that ignores its argument and always returns null.
 */
package com.quadabex.fellow.ui.live.beanstalk

/**
 * 空的contentType
 */
object NullLazyItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
