/*
 * Turns a per-item content-type function into an index-based one by reading items[index].
 */
package com.quadabex.fellow.ui.live.jones

class SeekResultContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
