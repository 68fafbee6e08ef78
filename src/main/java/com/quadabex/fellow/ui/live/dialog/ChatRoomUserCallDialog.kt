/*
 * Shows a full-screen voice-call panel for the current room session's user, asks the fragment to
 * request the call, and then redraws the call state on a one-second tick and on every callStatus
 * change. The state text moves from requesting, to a running duration, to an ended or cancelled
 * message. After that the hang-up button is locked and the panel closes itself. The fragment is
 * held weakly, and if it disappears the panel dismisses. onDismiss stops both subscriptions.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DialogLiveRoomUserCallBinding
import com.quadabex.fellow.ext.formatDuration
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.fragment.ChatRoomUserFragment
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.GlideUtil.loadAvatar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class ChatRoomUserCallDialog(fragment: ChatRoomUserFragment) : ChatRoomBaseViewDialog() {
    /**
     * Held weakly so the dialog does not keep the fragment alive; once it is gone, updateSession
     * dismisses the dialog.
     */
    private val fragmentRef = WeakReference(fragment)
    private var disposable = CompositeDisposable()
    /**
     * Set once the call has been seen in LINING, so the closing text can tell an ended call from a
     * cancelled request.
     */
    private var isLining = false
    private val binding by lazy {
        DialogLiveRoomUserCallBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)
        val user = LiveCenter.currentRoomSession?.user
        loadAvatar(context, binding.imgAvatar, user?.avatar, user?.gender)
        binding.txtName.text = user?.remark()
        binding.imgHangup.onClick { hangupCall() }
        binding.imgFold.onClick { dismissAnimated() }
        binding.viewRipple.playLoading()
        binding.imgMic.isSelected = LiveCenter.usingSpeaker
        binding.imgMic.onClick { toggleSpeaker() }
        container.addView(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

        // The call is requested as soon as the dialog is built, and the state is drawn at once
        // instead of waiting for the first tick.
        fragmentRef.get()?.requestCall()
        updateSession()
        // The one-second tick keeps the elapsed-time text current, while callStatus changes redraw
        // immediately.
        disposable.add(Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateSession()
        })
        fragmentRef.get()?.also {
            disposable.add(it.userVM.callStatus.onMain().subscribe {
                updateSession()
            })
        }
    }

    /**
     * Asks for the opposite of the icon's state, then reads LiveCenter.usingSpeaker back, so the
     * icon and toast show what actually took effect.
     */
    private fun toggleSpeaker() {
        LiveCenter.switchSpeaker(!binding.imgMic.isSelected)
        binding.imgMic.isSelected = LiveCenter.usingSpeaker
        showToast(if (binding.imgMic.isSelected) "已启用扬声器播放" else "已启用听筒播放")
    }

    private fun hangupCall() {
        fragmentRef.get()?.hangupCall()
    }

    private fun updateSession() {
        fragmentRef.get()?.let { fragment ->
            binding.txtState.setTextColorResource(R.color.whiteAlpha)
            // A missing status is treated as REQUEST.
            val callStatus = fragment.userVM.callStatus.value ?: RoomLineStatus.REQUEST
            when (callStatus) {
                RoomLineStatus.REQUEST, RoomLineStatus.NONE -> binding.txtState.text = "正在请求语音连线…"
                RoomLineStatus.LINING -> {
                    val time = fragment.userVM.callStartTime.value ?: System.currentTimeMillis()
                    // A missing or zero start time falls back to now, which shows zero elapsed. A
                    // start 65,000 ms ago formats a duration of 65,000 ms.
                    val startTime = if (time == 0L) System.currentTimeMillis() else time
                    binding.txtState.text = (System.currentTimeMillis() - startTime).formatDuration()
                    isLining = true
                }
                // Terminal states dim and lock the hang-up button, vibrate, and dismiss the dialog
                // after 800 ms.
                RoomLineStatus.FINISH, RoomLineStatus.CANCEL -> {
                    disposable.dispose()
                    binding.imgHangup.alpha = 0.4f
                    binding.imgHangup.isClickable = false
                    binding.txtState.text = if (isLining) "通话已结束" else "通话已取消"
                    binding.root.postDelayed({
                        dismissAnimated()
                    }, 800L)
                    ToastUtil.vibrate()
                }
            }
            // Terminal states show the text in red, and all other states use the normal colour.
            val stateColor = when (callStatus) {
                RoomLineStatus.FINISH, RoomLineStatus.CANCEL -> R.color.redPrice
                else -> R.color.whiteAlpha
            }
            binding.txtState.setTextColorResource(stateColor)
        } ?: let {
            dismissAnimated()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        disposable.dispose()
    }
}
