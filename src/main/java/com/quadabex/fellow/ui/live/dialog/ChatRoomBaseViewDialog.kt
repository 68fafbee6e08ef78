/*
 * Base for live-room sheets. It gives access to the hosting ChatRoomActivity and its current
 * fragment, and adds a toast helper, a content height scaled to 90%, and one tracked loading
 * dialog.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.fragment.ChatRoomBaseFragment
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import kotlin.math.roundToInt

open class ChatRoomBaseViewDialog : BasePresentViewDialog() {

    fun showToast(title: String) {
        // Falls back to ToastUtil.showError when the dialog's context is not a ChatRoomActivity.
        roomActivity?.showToast(title) ?: ToastUtil.showError(title)
    }

    val roomActivity: ChatRoomActivity?
        get() = if (context is ChatRoomActivity) context as ChatRoomActivity else null

    val preferContentHeight
        get() = (contentHeight.toFloat() * 0.9f).roundToInt()

    @JvmName("preferContentHeightValue")
    fun getPreferContentHeight(): Int = preferContentHeight

    val currentFragment: ChatRoomBaseFragment?
        get() = roomActivity?.currentFragment

    @JvmName("currentFragmentOrNull")
    fun getCurrentFragment(): ChatRoomBaseFragment? = currentFragment

    private var _loading: AlertDialog? = null
    /**
     * Dismisses any earlier spinner first, so at most one is tracked at a time; dismissLoading
     * clears the reference.
     */
    fun showLoading() {
        _loading?.dismiss()
        val dialog = ProgressDialogBuilder.build(decorView.context)
        dialog.show()
        _loading = dialog
    }

    fun dismissLoading() {
        _loading?.dismiss()
        _loading = null
    }
}
