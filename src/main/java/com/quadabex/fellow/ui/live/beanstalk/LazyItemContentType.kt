/*
 * Turns a per-item content-type function into an index lookup over the captured items list.
 */
package com.quadabex.fellow.ui.live.beanstalk

/**
 * 通用contentType
 */
class LazyItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
