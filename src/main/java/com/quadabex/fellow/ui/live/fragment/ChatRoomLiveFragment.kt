/*
 * Runs the host's side of a live voice room: it builds the control bar, plays a start countdown,
 * and handles calls, PK matching, music and sound effects, and the steps for ending or minimizing
 * the live. The init block picks or restores the live view model, inflates the binding and then
 * wires the views. A one-second interval started there drives both the countdown and the
 * connection label. The overridden reload hooks react to each room session update by syncing the
 * views and LiveCenter state. finishLive is the single exit path and is guarded so that only one
 * quit request is in flight.
 */
package com.quadabex.fellow.ui.live.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.ActivityChatRoomLiveBinding
import com.quadabex.fellow.ext.formatDuration
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.springObservable
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.MessagePKMatch
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomFinish
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.ChatRoomFinishActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomLiveAdminListDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomLiveCallListDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomMoreDialog
import com.quadabex.fellow.ui.live.music.MusicPlayerDialog
import com.quadabex.fellow.ui.live.music.MusicPlayerView
import com.quadabex.fellow.ui.live.music.SoundEffectFragment
import com.quadabex.fellow.ui.live.music.SoundEffectView
import com.quadabex.fellow.ui.live.pk.dialog.ChatRoomPKFriendInviteDialog
import com.quadabex.fellow.ui.live.pk.dialog.ChatRoomPKMatchingDialog
import com.quadabex.fellow.ui.live.pk.dialog.ChatRoomStartPKDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * restoreVM is reused when the room comes back from floating mode; anything that is not a
 * ChatRoomLiveViewModel is ignored.
 */
class ChatRoomLiveFragment(
        context: Context,
        room: Room,
        var restoreVM: ChatRoomBaseViewModel? = null) :
        ChatRoomBaseFragment(context, room), ChatRoomLiveViewModelListener {
    override var vm: ChatRoomBaseViewModel
    private val liveVM: ChatRoomLiveViewModel

    private var disposable = CompositeDisposable()
    /**
     * Blocks duplicate quit requests, and is cleared again if the quit call fails so the host can
     * retry.
     */
    private var finished: Boolean = false
    private var txtUnreadAnimationDisposable: Disposable? = null

    /**
     * Weak references let the dialogs be dismissed and collected without this fragment keeping
     * them alive.
     */
    var friendInviteDialog: WeakReference<ChatRoomPKFriendInviteDialog>? = null
    private var matchDialog: WeakReference<ChatRoomPKMatchingDialog>? = null

    private val binding: ActivityChatRoomLiveBinding

    /**
     * Each view is created once and the same instance is passed to every dialog that opens it.
     */
    private val musicPlayerView by lazy {
        MusicPlayerView(requireContext())
    }
    private val soundEffectView by lazy {
        SoundEffectView(requireContext())
    }

    /**
     * The order matters: vm must exist before initViews, because startCountdown reads
     * vm.fromRestore, and binding must be inflated before any view is touched.
     */
    init {
        vm = (restoreVM as? ChatRoomLiveViewModel)
                ?: ChatRoomLiveViewModel(room.id)
        liveVM = vm as ChatRoomLiveViewModel

        binding = ActivityChatRoomLiveBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewRoot.background = null

        initViews()
        requestPermission()
        CacheManager.setLivingRoomId(room.id)
    }

    /**
     * The PK match subscription is added to sessionDisposable, so it lives and ends with the
     * session bindings set up by the base call.
     */
    override fun bindSessionViewModel() {
        super.bindSessionViewModel()
        sessionDisposable?.add(
                LiveCenter.pkMatchMessageStream.onMain()
                        .subscribe { m ->
                            this.onPKMatching(m)
                        }
        )
    }

    override fun reloadVisitOnlineCount(s: RoomSession) {
        super.reloadVisitOnlineCount(s)
        // The count comes from LiveCenter's current session rather than s, and shows 0 when there
        // is none.
        val c = LiveCenter.currentRoomSession?.visit_count ?: 0
        binding.txtJoinCount.text = "参与:$c"
    }

    override fun reloadRoom(r: Room) {
        super.reloadRoom(r)
        binding.txtFM.text = r.fmTitle
        // The button is hidden only when pk is explicitly false; a null buttons object keeps it
        // visible.
        binding.btnPK.goneIf(r.buttons?.pk == false)
    }

    override fun reloadFinished(s: RoomSession, reloadMessage: Boolean) {
        super.reloadFinished(s, reloadMessage)
        // A null finished flag counts as not finished.
        if (s.finished == true) {
            finishLive()
        }
    }

    override fun reloadMute(s: RoomSession) {
        super.reloadMute(s)
        LiveCenter.muteMyMic(s.mute == true)
    }

    override fun reloadSeats(s: RoomSession) {
        super.reloadSeats(s)
        // When seats exist the line view hides and the chat entry shows; when there are no seats
        // the reverse happens.
        binding.viewLine.goneIf(!s.seat_list.isNullOrEmpty())
        binding.txtChat.goneIf(binding.viewLine.visibility == View.VISIBLE)
    }

    override fun onKickedOut(text: String) {
        AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(text)
                .setPositiveButton("确定") { _, _ ->
                    finishLive()
                }
                .show()
    }

    override fun onNewCallRequest() {
        playNewRequestAnimation()
    }

    override fun onReloadUnreadRequest() {
        binding.txtUnreadLines.visibleIf(liveVM.unreadRequestUIDs.isNotEmpty())
    }

    override fun reloadCallList(s: RoomSession) {
        super.reloadCallList(s)
        // A null call list counts as empty, which shows the static phone icon.
        val calling = s.call_list?.filter {
            it.status == RoomLineStatus.LINING.value
        } ?: listOf()
        if (calling.isNotEmpty()) {
            binding.btnLine.setImageResource(R.drawable.anim_room_call_host_play)
            (binding.btnLine.drawable as? AnimationDrawable)?.start()
        } else {
            binding.btnLine.setImageResource(R.mipmap.host_live_phone)
        }
    }

    override fun reloadPK(s: RoomSession) {
        super.reloadPK(s)
        // Once a PK is active, any pending friend invite dialog is no longer needed.
        if (s.pk != null) {
            friendInviteDialog?.get()?.dismissAnimated()
        }
    }

    private fun onPKMatching(match: MessagePKMatch) {
        // A zero countdown, or a PK already running, tells an existing match dialog to ignore the
        // match.
        if (match.countdown != 0 && !LiveCenter.isPKing) {
            // The return exits onPKMatching, so a showing dialog is updated in place instead of
            // being replaced.
            matchDialog?.get()?.takeIf { it.isShowing }?.let {
                it.updateFromMessage(match)
                return
            }
            // A stale dialog that is no longer showing is dismissed before a new one takes its
            // place.
            matchDialog?.get()?.dismissAnimated()

            val dialog = ChatRoomPKMatchingDialog(room, match)
            dialog.show(context)
            matchDialog = WeakReference(dialog)
        } else {
            matchDialog?.get()?.ignoreMatch()
        }
    }

    /**
     * Item 0 asks for confirmation before ending, item 1 minimizes, and item 2 only closes the
     * list.
     */
    private fun backAction() {
        AlertDialog.Builder(requireContext())
                .setItems(arrayOf("结束直播", "最小化", "取消")) { di, i ->
                    when (i) {
                        0 -> {
                            AlertDialog.Builder(requireContext())
                                    .setTitle("结束直播")
                                    .setMessage("确定结束当前直播？")
                                    .setPositiveButton("确定") { _, _ ->
                                        finishLive()
                                    }
                                    .setNegativeButton("取消", null)
                                    .show()
                        }
                        1 -> {
                            // The view model is handed to LiveCenter before the activity finishes,
                            // so the floating room can keep using it.
                            LiveCenter.leaveToFloating(this.vm)
                            requireActivity().finish()
                        }
                    }
                }
                .show()
    }

    /**
     * The living room id is cleared before the request is sent. On success the audio mixer is
     * released, this activity closes and the finish screen opens with the result.
     */
    fun finishLive() {
        if (finished) return
        CacheManager.setLivingRoomId(null)
        finished = true

        ApiService.api.roomQuit(room.id)
                .compose(RxSchedulers.ioMapMain())
                .showHUD(context)
                .subscribe({ f: RoomFinish ->
                    LiveCenter.audioMixingMgr.release()
                    requireActivity().finish()
                    ChatRoomFinishActivity.start(requireContext(), f)
                }, {
                    showToast("$it")
                    CacheManager.setLivingRoomId(room.id)
                    finished = false
                })

    }

    /**
     * Returning true consumes the back press so the host always sees the choice dialog.
     */
    override fun onBackPressed(): Boolean {
        backAction()
        return true
    }

    override fun initViews() {
        super.initViews()
        startCountdown()

        binding.btnChat.onClick {
            showChat()
        }
        // As with the PK button, these are hidden only when the config explicitly disables them.
        binding.btnMusic.goneIf(room.config?.enable_music == false)
        binding.btnEffect.goneIf(room.config?.enable_effect == false)

        binding.btnShare.onClick {
            shareAction()
        }
        binding.btnShare.goneIf(room.share == null)
        binding.btnClose.onClick {
            backAction()
        }
        binding.btnInvite.onClick {
            showInviteList()
        }
        binding.btnMore.onClick {
            val dialog = ChatRoomMoreDialog(room)
            dialog.onAction = { toggleMute() }
            dialog.show(context)
        }
        binding.btnLine.onClick {
            showCallList()
        }
        binding.txtChat.onClick {
            (context as? ChatRoomActivity)?.showChatInput()
        }
        binding.btnMusic.onClick {
            val dialog = MusicPlayerDialog(musicPlayerView)
            dialog.show(requireContext())
        }
        binding.btnEffect.onClick {
            val fragment = SoundEffectFragment(soundEffectView)
            fragment.show(requireContext())
        }
        binding.btnPK.onClick {
            ChatRoomStartPKDialog.start(context, room)
        }
    }

    /**
     * With no session, isMute is false, and with no user nothing happens.
     */
    private fun toggleMute() {
        val isMute = LiveCenter.currentRoomSession?.mute == true
        LiveCenter.currentRoomSession?.user?.let {
            adminMuteUser(it, !isMute)
        }
    }

    fun showAdminList() {
        val dialog = ChatRoomLiveAdminListDialog(room, false)
        dialog.show(requireContext())
    }

    /**
     * Unread requests are cleared even when the toast path returns early.
     */
    private fun showCallList() {
        liveVM.clearUnreadRequests()

        LiveCenter.currentRoomSession?.let { s ->
            if (s.call_list?.isEmpty() == true && s.seat_list?.isNotEmpty() == true) {
                showToast("上麦模式无法连线")
                return
            }
        }
        val dialog = ChatRoomLiveCallListDialog.newInstance(room)
        dialog.show(requireContext())
    }

    /**
     * On restore the countdown view is hidden, so playCountdown(3) returns immediately and each
     * tick only updates the connect state.
     */
    private fun startCountdown() {
        if (vm.fromRestore) {
            binding.viewCountdown.gone()
        } else {
            binding.viewCountdown.visible()
        }
        playCountdown(3)

        disposable.add(
                Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (binding.viewCountdown.visibility == View.VISIBLE) {
                                // Each tick reads the number shown and steps down from it, for
                                // example 3, then 2, then 1, then 0. Text that cannot be parsed
                                // becomes -1 and simply hides the view.
                                val count = binding.txtCountdown.text.toString().toIntOrNull() ?: 0
                                val nextCount = count - 1
                                playCountdown(nextCount)
                            }
                            updateConnectState()
                        }
        )
    }

    /**
     * A disposed CompositeDisposable cannot take new subscriptions, and playCountdown checks it
     * before animating.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.dispose()
    }

    private fun playCountdown(value: Int) {
        if (binding.viewCountdown.visibility != View.VISIBLE) return

        // Only the exact step to 0 triggers sharing, so later negative values cannot trigger it
        // again.
        if (value == 0 && !requireActivity().hasPresetViewDialog()) {
            shareAction()
        }

        if (value <= 0) {
            binding.viewCountdown.gone()
            // Live duration restarts here, so the shown time counts from the later of the
            // countdown's end and the first connection.
            liveVM.liveStartTimestamp = System.currentTimeMillis()
            return
        }

        if (disposable.isDisposed) return

        binding.txtCountdown.text = "$value"
        binding.txtCountdownSub.text = "${value}秒后开始直播"

        // Over 700 ms the number shrinks from 1.5x to 1.0x while fading in; at p = 0.5 the scale
        // is 1.25 and alpha is 0.5.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.duration = 700
        animator.addUpdateListener {
            val p = it.animatedValue as Float
            binding.txtCountdown.scaleX = 1.0f + 0.5f * (1 - p)
            binding.txtCountdown.scaleY = binding.txtCountdown.scaleX
            binding.txtCountdown.alpha = p
        }
        animator.start()
    }

    override fun updateConnectState() {
        // 1: disconnected, 2: connecting, 3: connected, 4: reconnecting, 5: failed
        when (LiveCenter.rtcConnectState) {
            1 -> {
                binding.txtConnect.isSelected = false
                binding.txtConnect.text = "已断开连接，请稍后再试"
            }
            2 -> {
                binding.txtConnect.isSelected = false
                binding.txtConnect.text = "正在连接中"
            }
            3 -> {
                // firstConnect lives in the view model, so a restored room keeps its original
                // start time.
                if (!liveVM.firstConnect) {
                    liveVM.firstConnect = true
                    liveVM.liveStartTimestamp = System.currentTimeMillis()
                }
                // The label is selected only when the room is connected and the countdown has
                // finished.
                binding.txtConnect.isSelected = binding.viewCountdown.visibility != View.VISIBLE
                // The extra second is added to the elapsed time; for example, 59,500 ms elapsed
                // becomes 60,500 ms before formatting.
                val duration = System.currentTimeMillis() - liveVM.liveStartTimestamp + 1000
                binding.txtConnect.text = if (binding.viewCountdown.visibility == View.VISIBLE)
                    "正在连接中" else "直播中${duration.formatDuration()}"
            }
            4 -> {
                binding.txtConnect.isSelected = false
                binding.txtConnect.text = "正在重新连接中"
            }
            5 -> {
                binding.txtConnect.isSelected = false
                binding.txtConnect.text = "连接已中断"
            }
        }
    }

    private fun playNewRequestAnimation() {
        // Any running spring is disposed first, so only one animation drives the badge at a time.
        txtUnreadAnimationDisposable?.dispose()
        txtUnreadAnimationDisposable = springObservable()
                .subscribe {
                    // The spring value maps 0 to 0.3x and 1 to full size.
                    binding.txtUnreadLines.scaleX = 0.3f + 0.7f * it
                    binding.txtUnreadLines.scaleY = binding.txtUnreadLines.scaleX
                }
    }
}
