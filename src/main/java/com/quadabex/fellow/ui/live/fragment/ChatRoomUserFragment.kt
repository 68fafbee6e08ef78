/*
 * Audience-side screen of a live voice room: a view that inflates the audience layout into itself,
 * wires its buttons and keeps the UI in step with the shared LiveCenter room and session and a
 * user view model. Updates arrive in two ways: through base-class reload hooks (room, seats, call
 * list, enable-call, playing user, finished) and through view-model streams subscribed in
 * bindSessionViewModel. Each update recomputes the call button, line timer, connection label or
 * invite banner. Clicks open dialogs, call view-model actions or hit the API for first-pay data
 * and mini gifts. Leaving goes through backAction and alertExitLining, which ask before dropping a
 * seat, queue slot or call.
 */
package com.quadabex.fellow.ui.live.fragment

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.databinding.ActivityChatRoomAudienceBinding
import com.quadabex.fellow.ext.formatDuration
import com.quadabex.fellow.ext.countdownFromNow
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.ifTrue
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataFirstPay
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.Optional
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomFirstPayDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomGuardDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomMoreDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomUserCallDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomUserSeatQueueDialog
import com.quadabex.fellow.ui.live.views.LiveInviteView
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.FollowUtil
import com.quadabex.fellow.util.GlideUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 直播间 用户视角
 */
class ChatRoomUserFragment(
    context: Context,
    room: Room,
    restoreVM: ChatRoomBaseViewModel? = null
) : ChatRoomBaseFragment(context, room) {
    override val enableSwipe = true
    /**
     * Reading this calls alertExitLining, so while the user holds a seat, queue slot or call it
     * shows the confirm dialog and reports false; otherwise it reports true.
     */
    override val enableSwipeToNext get() = !alertExitLining()
    /**
     * A restored view model is reused only if it is a ChatRoomUserViewModel; null or any other
     * type yields a fresh one for room.id.
     */
    override var vm: ChatRoomBaseViewModel = restoreVM as? ChatRoomUserViewModel
        ?: ChatRoomUserViewModel(
            room.id
        )
    /**
     * Captured once at construction, so it refers to whatever vm held at that moment.
     */
    val userVM = vm as ChatRoomUserViewModel
    /**
     * Mirrors the session's enable_call via reloadEnableCall; stays true until the first session
     * arrives.
     */
    private var isEnableCall = true
    /**
     * Inflated with attach = true, so the layout becomes a child of this view.
     */
    private val binding = ActivityChatRoomAudienceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initializers declared below this block run after it, so anything initViews assigned
     * to timerDisposable, playingUser, inviteView or firstPay would be reset to null.
     */
    init {
        binding.viewRoot.background = null
        initViews()
    }

    private var timerDisposable: Disposable? = null
    override fun bindSessionViewModel() {
        super.bindSessionViewModel()
        // Subscriptions go into sessionDisposable and are delivered on the main thread; if
        // sessionDisposable is null, the safe call skips subscribing.
        sessionDisposable?.add(userVM.callStatus.onMain().subscribe { reloadCallStatus() })
        sessionDisposable?.add(userVM.callStartTime.onMain().subscribe { reloadCallStartTime() })

        // An empty Optional, pushed when the invite banner is closed, shows nothing.
        sessionDisposable?.add(userVM.inviteMessage.onMain().subscribe {
            it.optional?.run {
                showInvite(this)
            }
        })
    }

    override fun updateConnectState() {
        super.updateConnectState()
        // 1 已断开 2 连接中 3 已连接 4 重连中 5 连接失败
        val statusPair = when (LiveCenter.rtcConnectState) {
            1 -> {
                Pair(false, "已断开，请稍后再试")
            }
            2 -> {
                Pair(false, "正在连接中")
            }
            3 -> {
                //正常
                Pair(true, "")
            }
            4 -> {
                Pair(false, "正在连接中")
            }
            5 -> {
                Pair(false, "连接已中断")
            }
            else -> {
                // Unknown state codes are treated like a healthy connection.
                Pair(true, "")
            }
        }
        // A finished session overrides every connection state; with no session the connection pair
        // is used as is.
        val finalStatusPair = LiveCenter.currentRoomSession?.run {
            if (finished) {
                Pair(false, "直播已结束")
            } else {
                statusPair
            }
        } ?: statusPair

        Log.d("LiveConnect", finalStatusPair.second)

        // Example: state 3 with visit_count 12 enables the dot and shows "参与:12"; state 5 disables
        // it and shows "连接已中断".
        if (finalStatusPair.first) {
            binding.viewOnlineStatus.isEnabled = true
            binding.txtJoinCount.text = "参与:${LiveCenter.currentRoomSession?.visit_count ?: 0}"
        } else {
            binding.viewOnlineStatus.isEnabled = false
            binding.txtJoinCount.text = finalStatusPair.second
        }
    }

    override fun reloadRoleList(s: RoomSession) {
        super.reloadRoleList(s)
        //用户模式UI没什么变化
    }

    override fun reloadVisitOnlineCount(s: RoomSession) {
        super.reloadVisitOnlineCount(s)
        // 因为参与人数要变化， 要刷新
        updateConnectState()
    }

    override fun reloadFinished(s: RoomSession, reloadMessage: Boolean) {
        super.reloadFinished(s, reloadMessage)
        // 要更新结束状态
        updateConnectState()
    }

    override fun reloadRoom(r: Room) {
        super.reloadRoom(r)
        binding.txtFM.text = r.fmTitle

        binding.btnGuard.goneIf(!isGuard())
        binding.btnFirstPay.showIf(r.buttons?.first_pay ?: false)
        // The mini-gift button needs a gift id; its price label shows only while min_gift.is_send
        // is false and is hidden when min_gift is missing.
        binding.btnMiniGift.showIf(r.buttons?.min_gift?.gift_id != null)
        binding.txtMiniGiftPrice.showIf(r.buttons?.min_gift?.let { !it.`is_send` } ?: false)
        // Reads LiveCenter.currentRoom, not r; missing treasure or review data default to visible,
        // and only treasure = false or hideGamble = true hides it.
        binding.btnSlot.visibleIf((LiveCenter.currentRoom?.buttons?.treasure ?: true) && CacheManager.user?.in_review?.let { !it.hideGamble } ?: true)
    }

    /**
     * Sets first_pay on the shared room's buttons and hides the button right away.
     */
    fun onFirstPayed() {
        LiveCenter.currentRoom?.buttons?.first_pay = true
        binding.btnFirstPay.gone()
    }

    override fun reloadCallList(s: RoomSession) {
        super.reloadCallList(s)
        // The call list view was given the room in initViews and rebuilds itself from that.
        binding.viewCalls.reload()
    }

    private fun reloadCallStartTime() {
        // takeIf turns 0 or negative times into null, meaning no running call.
        val lineStartTime = userVM.callStartTime.value?.takeIf { it > 0 }
        if (lineStartTime != null) {
            binding.btnLineTime.visible()
            binding.btnLine.gone()

            // Text is set once before the interval starts, so the label is filled during the first
            // second.
            binding.btnLineTime.text = lineStartTime.countdownFromNow.formatDuration()
            // The old ticker is disposed first so only one timer ever updates the label.
            timerDisposable?.dispose()
            timerDisposable = Observable.interval(1, TimeUnit.SECONDS).onMain().subscribe {
                binding.btnLineTime.text = lineStartTime.countdownFromNow.formatDuration()
            }
        } else {
            timerDisposable?.dispose()
            binding.btnLineTime.gone()
            binding.btnLine.visible()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        reloadCallStartTime()
    }

    override fun onDetachedFromWindow() {
        timerDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Two modes: with seats the icon shows my seat state, without seats it shows phone-call state.
     * Example: seated and muted gives the mute icon, seated gives the mic icon, not seated gives
     * the seat icon.
     */
    private fun reloadCallStatus() {
        val hasSeats = LiveCenter.currentRoomSession?.seat_list?.takeIf { it.isNotEmpty() } != null
        if (hasSeats) {
            val isMeInSeat = LiveCenter.currentRoomSession?.mySeat != null
            val isMute = LiveCenter.currentRoomSession?.mySeat?.mute == true
            binding.btnLine.setImageResource(
                if (isMeInSeat && isMute) R.mipmap.user_live_mai_mute else (if (isMeInSeat) R.mipmap.user_live_mai else R.mipmap.user_live_set)
            )
        } else {

            // A pending request plays the animated drawable; the safe cast skips start if the
            // drawable is not an AnimationDrawable.
            if (userVM.callStatus.value == RoomLineStatus.REQUEST) {
                binding.btnLine.setImageResource(R.drawable.anim_room_call_audience_play)
                (binding.btnLine.drawable as? AnimationDrawable)?.start()
            } else {
                binding.btnLine.setImageResource(if (isEnableCall) R.mipmap.user_live_phone else R.mipmap.user_live_phone_n)
            }
        }
    }

    override fun reloadSeats(s: RoomSession) {
        super.reloadSeats(s)
        // The call icon depends on seat_list and mySeat, so it is refreshed with the seats.
        reloadCallStatus()
    }

    override fun reloadEnableCall(s: RoomSession) {
        super.reloadEnableCall(s)
        // 根据 enableCall 设置 button UI
        isEnableCall = s.enable_call ?: true
        reloadCallStatus()
    }

    private var playingUser: User? = null
    override fun reloadPlayingUser(s: RoomSession) {
        super.reloadPlayingUser(s)
        // Falls back to the room owner when the session names no playing user.
        val u = s.user ?: room.user
        //用户信息
        GlideUtil.loadAvatar(requireContext(), binding.imgAvatar, u?.avatar)
        binding.txtName.text = u?.remark()
        // Follow shows only for a known user who is not me and whose is_like is false.
        binding.btnFollow.visibleIf(u != null && u.`is_like` == false && !u.isMine())
        playingUser = u
    }

    override fun onKickedOut(text: String) {
        // Not cancelable, so confirming and finishing the activity is the only way out.
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton("确定") { _, _ ->
                requireActivity().finish()
            }.show()
    }


    fun hangupCall() {
        userVM.hangupCall(room)
    }

    fun hangupAllLines(complete: () -> Unit) {
        userVM.hangupAllLines(requireContext(), room, complete)
    }

    fun requestCall() {
        userVM.requestCall(room)
    }

    /**
     * Returns true when a dialog was shown. Priority is seat, then queue, then active call, then
     * pending request. complete runs only after confirming and after hangupAllLines finishes;
     * cancel does nothing.
     */
    private fun alertExitLining(complete: (() -> Unit)? = null): Boolean {
        val prompt = when {
            LiveCenter.currentRoomSession?.mySeat != null -> Pair("当前正在上麦中，是否下麦", "下麦")
            LiveCenter.currentRoomSession?.mySeatQueue != null -> Pair("当前正在排麦中，是否下麦", "下麦")
            userVM.callStatus.value == RoomLineStatus.LINING -> Pair("当前正在连线中, 是否挂断", "挂断")
            userVM.callStatus.value == RoomLineStatus.REQUEST -> Pair(
                "当前正在请求连线中，是否挂断",
                "挂断"
            )
            else -> Pair("", "")
        }
        // Empty message means there is nothing to end.
        if (prompt.first.isEmpty()) return false

        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage(prompt.first)
            .setPositiveButton(prompt.second) { _, _ ->
                hangupAllLines {
                    complete?.invoke()
                }
            }
            .setNegativeButton("取消", null)
            .show()
        return true
    }

    private fun showAnnouncement() {
        // A missing or empty announcement shows "暂无公告".
        val announcement = LiveCenter.currentRoom?.announcement?.takeIf { it.isNotEmpty() } ?: "暂无公告"
        showPopupText(announcement, binding.btnAnnouncement)
    }

    private var inviteView: LiveInviteView? = null
    private fun showInvite(msg: MessageEntity) {
        // The previous banner is always removed, so at most one shows; a message without a sender
        // leaves none.
        inviteView?.removeFromSuperview()
        msg.from?.let { from ->
            inviteView = LiveInviteView(context, null).apply {
                this.onClosed = {
                    // Closing clears the stream so a stale invite is not shown again.
                    userVM.inviteMessage.onNext(Optional(null))
                }
                update(from, msg.text, room)
            }
            // Full width, content height, 84dp below the top of the root.
            binding.viewRoot.addView(inviteView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 84.dp
            })
            inviteView?.showAnimated()
        }
    }

    override fun initViews() {
        super.initViews()
        binding.viewCalls.room = room
        binding.btnSlot.onClick {
            showSlot()
        }
        binding.btnFirstPay.onClick {
            showFirstPay()
        }
        binding.btnMiniGift.onClick {
            sendMiniGift()
        }
        binding.btnAnnouncement.onClick {
            showAnnouncement()
        }
        binding.btnShare.onClick {
            moreAction()
        }
        binding.btnClose.onClick {
            backAction()
        }
        binding.viewLiveUser.onClick {
            playingUser?.let {
                showUserDialog(it)
            }
        }
        binding.btnFollow.onClick {
            playingUser?.let {
                FollowUtil.followUser(
                    requireContext(),
                    it,
                    true,
                    false,
                    true
                )
            }
        }
        binding.btnLineTime.onClick {
            showCallDialog()
        }

        // Seat rooms open the seat queue; otherwise the call dialog opens if a call is active or
        // calls are enabled, so an ongoing call stays reachable after the host disables calls.
        binding.btnLine.onClick {
            val hasSeats =
                LiveCenter.currentRoomSession?.seat_list?.takeIf { it.isNotEmpty() } != null
            if (hasSeats) {
                showSeatDialog()
            } else if (userVM.callStatus.value?.isActive == true || isEnableCall) {
                showCallDialog()
            } else {
                showToast("主播尚未开启连线")
            }
        }
        binding.txtChat.onClick {
            (context as? ChatRoomActivity)?.showChatInput()
        }
        binding.btnGift.onClick {
            sendGiftToHost()
        }

        binding.btnGuard.onClick {
            ChatRoomGuardDialog(room).show(context)
        }
    }

    /**
     * Sets is_like on room.user so reloadPlayingUser keeps the button hidden when it falls back to
     * the room owner.
     */
    fun onUserFollowed() {
        room.user?.`is_like` = true
        binding.btnFollow.gone()
    }

    private fun showCallDialog() {
        // The dialog opens only from requestPermission's callback.
        requestPermission {
            ChatRoomUserCallDialog(this@ChatRoomUserFragment).show(requireContext())
        }
    }

    fun showSeatDialog() {
        requestPermission {
            ChatRoomUserSeatQueueDialog(room).show(requireContext())
        }
    }

    /**
     * backAction always returns true, so back is always consumed here.
     */
    override fun onBackPressed(): Boolean {
        return backAction()
    }

    private fun moreAction() {
        ChatRoomMoreDialog(room).show(context)
    }

    private fun backAction(): Boolean {
        // A finished session exits without asking.
        val isFinished = LiveCenter.currentRoomSession?.finished == true
        if (isFinished) {
            requireActivity().finish()
            return true
        }
        AlertDialog.Builder(requireContext())
            .setTitle("退出房间")
            .setMessage("退出房间将不再收听语音，是否确定退出？")
            .setPositiveButton("最小化") { _, _ ->
                LiveCenter.leaveToFloating(vm)
                requireActivity().finish()
            }
            .setNegativeButton("退出") { _, _ ->
                if (!alertExitLining {
                        requireActivity().finish()
                    }) {
                    requireActivity().finish()
                }
            }
            .show()
        return true
    }

    private var firstPay: DataFirstPay? = null
    fun showFirstPay() {
        // The fetched DataFirstPay is cached, so later taps skip the request; if sessionDisposable
        // is null the safe call skips the request entirely.
        firstPay?.let {
            ChatRoomFirstPayDialog(it, room.id).show(context)
        } ?: sessionDisposable?.add(
            ApiService.api.firstPay().compose(RxSchedulers.ioMapMain()).showHUD(context)
                .toastError().subscribe({ firstPay ->
                    this.firstPay = firstPay
                    ChatRoomFirstPayDialog(firstPay, room.id).show(context)
                }, {

                })
        )
    }

    fun sendMiniGift() {
        // Returns early without a gift id or a recipient; the recipient is the session user, else
        // the room owner.
        val giftId = LiveCenter.currentRoom?.buttons?.min_gift?.gift_id ?: return
        val user = LiveCenter.currentRoomSession?.user ?: room.user ?: return

        // Local function so both the pre-checked path and the dialog path send the same
        // single-gift request.
        fun start() {
            ApiService.api.roomSendGift(
                room.id, mapOf(
                    "user_id" to arrayOf(user.id),
                    "gift_id" to giftId,
                    "count" to 1
                )
            ).compose(RxSchedulers.ioMapMain()).showHUD(context)
                .subscribe({
                    // When the server sets resend, its msg (or an empty string) is broadcast to
                    // the room.
                    it.resend.ifTrue {
                        LiveCenter.sendMessage(it.msg ?: "")
                    }

                    it.wallet?.let {
                        CacheManager.onWalletUpdate(it)
                    }
                    it.messages?.let {
                        LiveCenter.onNewMessageList(it)
                    }
                    // Marking is_send keeps the price label hidden on later reloadRoom calls.
                    LiveCenter.currentRoom?.buttons?.min_gift?.`is_send` = true
                    binding.txtMiniGiftPrice.gone()
                }, {
                    // Missing diamonds opens RechargeActivity with 1; the error toast is shown for
                    // every failure either way.
                    if (it is NetworkException && it.code == ServerCode.NEEDS_DIAMOND.code) {
                        RechargeActivity.start(context, 1)
                    } else if (it is NetworkException && it.code == ServerCode.NEEDS_PACKAGE.code) {

                    }
                    showToast(it.toString())
                })
        }

        // The dialog's answer only decides whether it appears next time; start runs after it
        // whatever the answer.
        if (CacheManager.getMinGiftSendCheck()) {
            start()
        } else {
            MinGiftSendDialog(context) { isConfirm ->
                CacheManager.setMinGiftSendCheck(isConfirm)
                start()
            }.show()
        }
    }

    private fun showHostRank() {

    }
}
