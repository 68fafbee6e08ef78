/*
 * Detects the soft keyboard showing or hiding by watching global layouts of the activity's decor
 * view and comparing the visible frame height with the first height seen. Layouts arrive only
 * between observer(true) and observer(false). The callback set by onHeightChange receives the
 * offset and visibility, and positive offsets are stored in the default MMKV under
 * keyboard_height.
 */
package com.quadabex.fellow.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewTreeObserver
import com.tencent.mmkv.MMKV

class KeyboardHeightProvider(var activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Threshold in dp: a shrink of the visible height above it counts as the keyboard being shown.
     */
    private val KEYBOARD_THRESHOLD_DP = 200
    private var onKeyboardHeightChangeListener: OnKeyboardHeightChangeListener? = null
    private var isVisible = false
    private var mWindowHeight = 0
    private var mScreenDensity = Resources.getSystem().displayMetrics.density //屏幕像素密度
    var isKeyboardShowing = false
    override fun onGlobalLayout() { //当前可见高度
        val r = Rect()
        activity.window.decorView // 获取当前界面可视部分
                .getWindowVisibleDisplayFrame(r)
        val currHeight: Int = r.height() //获取屏幕的可见区域高度。
        // The first layout's visible height becomes the keyboard-free baseline that every later
        // height is measured against.
        if (mWindowHeight == 0) { // 将当前窗口的高度设置为mWindowHeight
            mWindowHeight = currHeight
        } else {
            // With density 3, a 900 px shrink is 300 dp, which is above 200, so the keyboard
            // counts as shown; smaller changes report hidden but still pass the offset on.
            if (mWindowHeight != currHeight) {
// 说明布局发生了变化。（显示、隐藏键盘）
                val offset = mWindowHeight - currHeight // 变化了的高度
                // 差值转化为dp
                if (offset / mScreenDensity > KEYBOARD_THRESHOLD_DP) { // 显示键盘
                    isVisible = true
                } else { // 隐藏键盘
                    isVisible = false
                }
                onKeyboardHeightChangeListener?.onHeightChange(offset, isVisible)
            } else if (isVisible == true) {
                // When the height returns to the baseline after being visible, one hidden event
                // with height 0 is sent.
                isVisible = false
                onKeyboardHeightChangeListener?.onHeightChange(0, isVisible)
            }
        }
    }

    fun observer(register: Boolean) {
        if (register) {
            activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        } else {
            activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * 监听键盘高度变化
     */
    interface OnKeyboardHeightChangeListener { //height 键盘高度 visible是否显示键盘
        fun onHeightChange(height: Int, visible: Boolean)
    }

    fun onHeightChange(l: (offset: Int, visible: Boolean) -> Unit) {
        onKeyboardHeightChangeListener = object : OnKeyboardHeightChangeListener {
            override fun onHeightChange(height: Int, visible: Boolean) {
                l.invoke(height, visible)
                if (height > 0) {
                    MMKV.defaultMMKV().encode("keyboard_height", height)
                }
            }

        }
    }
}
