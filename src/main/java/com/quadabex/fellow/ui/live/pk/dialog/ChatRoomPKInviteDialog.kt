/*
 * Shows a bottom-anchored invitation to a PK from another user and lets the host accept or reject
 * it. initViews fills the view from pk and wires the buttons. onShow starts two subscriptions: a
 * cancel-message listener and a one-second ticker that refreshes the countdown on the reject
 * button and rejects automatically once the invite is no longer valid. onDismiss disposes both.
 */
package com.quadabex.fellow.ui.live.pk.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomPkInviteBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.MessagePKInvite
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ChatRoomPKInviteDialog(
    val room: Room,
    val pk: MessagePKInvite
) : ChatRoomBaseViewDialog() {
    /**
     * Inflated on first use with no parent; initViews adds the root to the container.
     */
    private val binding by lazy { DialogLiveRoomPkInviteBinding.inflate(LayoutInflater.from(context), null, false) }
    /**
     * Holds both subscriptions made in onShow; stays null if the dialog was never shown.
     */
    private var disposable: CompositeDisposable? = null

    override fun initViews(context: Context) {
        super.initViews(context)
        // Dragging and background taps cannot close it, so it only closes through a button, a
        // cancel message or expiry.
        setEnableDragDismiss(false)
        disableBgDismiss = true

        with(binding) {
            txtPKTitle.text = pk.title
            txtPKMessage.text = pk.message
            GlideUtil.loadAvatar(context, imgPKAvatar, pk.user?.avatar, pk.user?.gender)
            txtPKName.text = pk.user?.nickname
            txtPKViewCount.text = pk.visit_count?.toString()
            txtPKFavCount.text = pk.favorite?.toString()
            btnPKReject.onClick { reject() }
            btnPKAccept.onClick { accept() }
            btnMuteSetting.onClick { ChatRoomPKSettingsDialog().show(context) }
        }

        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    override fun onShow() {
        super.onShow()
        disposable = CompositeDisposable().apply {
            add(LiveCenter.pkCancelMessageStream
                .onMain()
                .subscribe(
                    {
                        // Cancel messages for other invites are ignored.
                        if (it.id == pk.id) {
                            it._rejected = true
                            dismissAnimated()
                        }
                    },
                    {}
                ))

            // interval emits its first tick after one second, which is why tickCountdown is also
            // called directly below.
            add(Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tickCountdown() })
        }
        tickCountdown()
    }

    private fun tickCountdown() {
        // Remaining seconds, clamped at zero: countdown 15 and duration 4 give 11, and duration 20
        // gives 0 rather than -5.
        val countdown = max(0L, pk.countdown - pk.duration())
        binding.btnPKReject.text = "拒绝($countdown" + "s)"
        if (!pk.isValid()) reject()
    }

    private fun reject() {
        // The dialog closes first and the reject request runs in the background, with its result
        // and errors ignored.
        dismissAnimated()
        ApiService.api.roomPKAcceptInvite(room.id, mapOf("accept" to false, "invite_id" to pk.id))
            .compose(RxSchedulers.ioMapMain()).subscribe({}, {})
    }

    private fun accept() {
        // Unlike reject, the dialog stays open until the server confirms; on error a toast is
        // shown and the dialog remains.
        ApiService.api.roomPKAcceptInvite(room.id, mapOf("accept" to true, "invite_id" to pk.id))
            .compose(RxSchedulers.ioMapMain())
            .showHUD(context)
            .subscribe({
                dismissAnimated()
            }, {
                showToast(it.toString())
            })
    }

    override fun onDismiss() {
        // Stops the ticker and the cancel listener so neither acts on a closed dialog.
        disposable?.dispose()
        super.onDismiss()
    }
}
