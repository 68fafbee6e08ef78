/*
 * Measures keyboard height with an invisible popup that has zero width and full height and uses
 * adjust-resize, so its content shrinks when the keyboard opens. onResume must run once the
 * activity's content view exists; onPause removes the same listener instance and dismisses the
 * popup. On each layout, the listener compares the visible frame bottom with the first bottom it
 * recorded.
 */
package com.quadabex.fellow.util

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.R

class KeyboardHeightProviderV2 constructor(
    private val activity: Activity,
    var listener: KeyboardListener
) : PopupWindow(activity) {


    private lateinit var resizableView: View
    init {
        val view = View.inflate(activity, R.layout.popup_keyboard, null)
        contentView = view
        val resizableView = contentView.findViewById<View>(R.id.keyResizeContainer)
        this.resizableView = resizableView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        width = 0
        height = LinearLayout.LayoutParams.MATCH_PARENT
    }

    fun onResume() {
        parentView = activity.findViewById(android.R.id.content)
        // Posting defers the work until the content view is attached; the popup is shown only when
        // it is not already showing and the content view has a window token.
        parentView?.post {
            resizableView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            if (!isShowing) {

                if (parentView?.windowToken != null) {

                    showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)

                }

            }
        }
    }

    fun onPause() {
        resizableView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        dismiss();
    }

    var lastKeyboardHeight = -1
    private var maxRectBottom = 0
    private var parentView: View? = null

    // 同一个实例，保证 onPause 能移除 onResume 添加的监听
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                val currentRect = Rect()

                resizableView.getWindowVisibleDisplayFrame(currentRect)

                if (maxRectBottom == 0) {
                    maxRectBottom = currentRect.bottom
                }

                // If the first bottom was 2000 and it is now 1200, the height is 800; only changes
                // are reported, and heights above 100 px are saved to the default MMKV under
                // keyboard_height.
                val keyboardHeight = maxRectBottom - currentRect.bottom

                if (keyboardHeight != lastKeyboardHeight) {
                    listener.onHeightChanged(keyboardHeight)
                    if (keyboardHeight > 100) {
                        MMKV.defaultMMKV().encode("keyboard_height", keyboardHeight)
                    }

                }

                lastKeyboardHeight = keyboardHeight
            }

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }
}
