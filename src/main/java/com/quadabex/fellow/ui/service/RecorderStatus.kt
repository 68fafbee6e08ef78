/*
 * Ordered integer stages of a recording; callers compare them numerically.
 */
package com.quadabex.fellow.ui.service

object RecorderStatus {
    const val NONE = 0
    const val RECORDER_ING = 1
    const val RECORDER_SUCCESS = 2
    const val PLAY_ING = 3
}
