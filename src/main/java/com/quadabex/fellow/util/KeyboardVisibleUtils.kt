/*
 * Reports the soft keyboard opening and closing in an activity. The activity's content view is
 * watched on every layout: when the visible window area falls short of the root's height by more
 * than a sixth, the keyboard counts as shown. Listeners hear only changes, once each, and are
 * removed by the same listener object they were added with.
 */
package com.quadabex.fellow.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

object KeyboardVisibleUtils {

    fun interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    private class Watcher(
        val root: View,
        val listener: SoftKeyboardToggleListener
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private var shown: Boolean? = null

        override fun onGlobalLayout() {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val height = root.rootView.height
            val isShown = height > 0 && height - visible.bottom > height / 6
            if (shown != isShown) {
                shown = isShown
                listener.onToggleSoftKeyboard(isShown)
            }
        }
    }

    private val watchers = mutableMapOf<SoftKeyboardToggleListener, Watcher>()

    fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
        removeKeyboardToggleListener(listener)
        val root = activity.findViewById<View>(android.R.id.content)
        val watcher = Watcher(root, listener)
        watchers[listener] = watcher
        root.viewTreeObserver.addOnGlobalLayoutListener(watcher)
    }

    fun removeKeyboardToggleListener(listener: SoftKeyboardToggleListener) {
        watchers.remove(listener)?.let {
            it.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }
}
