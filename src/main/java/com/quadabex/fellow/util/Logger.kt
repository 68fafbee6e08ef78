/*
 * Debug and error logging to logcat. The tag is either a string or the object doing the logging,
 * whose class name is used; with a single argument the message is logged under the app's tag.
 */
package com.quadabex.fellow.util

import android.util.Log

object Logger {

    private const val TAG = "Fellow"

    private fun tagOf(tag: Any): String = tag as? String ?: tag.javaClass.simpleName

    fun d(tag: Any, msg: String) {
        Log.d(tagOf(tag), msg)
    }

    fun e(tag: Any, msg: String) {
        Log.e(tagOf(tag), msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
