/*
 * Decodes percent-encoded text taken from deep links. Text that is not valid percent-encoding is
 * returned as it came.
 */
package com.quadabex.fellow.util

import java.net.URLDecoder

object StringUtils {

    fun toURLDecoded(text: String): String {
        return try {
            URLDecoder.decode(text, "UTF-8")
        } catch (e: IllegalArgumentException) {
            text
        }
    }
}
