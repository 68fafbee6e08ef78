/*
 * A key function that returns null for every item, whatever it is.
 */
package com.quadabex.fellow.ui.live.jones

object SeekResultNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
