/*
 * An exception carrying a numeric code and a message, formatted as code then message.
 */
package com.quadabex.fellow.ui.live

class LiveException(val code: Int, val msg: String) : Exception(msg) {
    override fun toString(): String {
        return "code: $code ==> $msg"
    }
}
