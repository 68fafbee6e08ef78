/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.quadabex.fellow.ui.live.jones

object GiftsDefaultContentType: (Any?)->Any?{
    override fun invoke(p1: Any?) = null
}
