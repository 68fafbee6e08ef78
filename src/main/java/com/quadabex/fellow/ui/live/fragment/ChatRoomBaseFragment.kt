/*
 * Drives one page of a swipeable live chat room as a FrameLayout that acts like a fragment:
 * newInstance builds the audience or host subclass, and onViewPagerSelected /
 * onViewPagerDeselected bind and unbind the session view model, the LiveCenter streams and the
 * room join. The view model reports changes through the ChatRoomViewModelListener callbacks, which
 * push them into views looked up by id: the message list, seats, ranks, PK views and the red-bag
 * countdown. Taps on seats and users build a list of ChatRoomAction values, show it as an action
 * sheet, and route the chosen one to a confirm dialog and an ApiService call. Most of those calls
 * feed the result list back through LiveCenter.onNewMessageList. State shared across callbacks
 * includes room, the count of unseen messages, the family dialog, the unread baseline and the
 * countdown subscription.
 */
package com.quadabex.fellow.ui.live.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadabex.fellow.OnLuckyUpdateEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.animatorObservable
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.formatDuration
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.springObservable
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.anko.bottomPadding
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.horizontalPadding
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.FamilyMsg
import com.quadabex.fellow.model.LiveAdminPermission
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.MessagePKInvite
import com.quadabex.fellow.model.MessageRevoke
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomPlayMode
import com.quadabex.fellow.model.RoomRole
import com.quadabex.fellow.model.RoomSeat
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.model.UniversalFloatMsg
import com.quadabex.fellow.model.User
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.FamilyActivity
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.adapter.RoomMessageAdapter
import com.quadabex.fellow.ui.live.dialog.ChatRoomAction
import com.quadabex.fellow.ui.live.dialog.ChatRoomActionSheetDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomConversationsDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomLiveInviteDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomLiveSeatQueueDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomOnlineRankDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomSendGiftDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomShareDialog
import com.quadabex.fellow.ui.live.dialog.ChatRoomUserInfoDialog
import com.quadabex.fellow.ui.live.dialog.RoomHostRankDialog
import com.quadabex.fellow.ui.live.dialog.family.ChatRoomFamilyDialog
import com.quadabex.fellow.ui.live.dialog.family.ChatRoomFamilyScreenShotDialog
import com.quadabex.fellow.ui.live.dialog.redbag.ChatRoomRedBagListDialog
import com.quadabex.fellow.ui.live.dialog.redbag.ChatRoomRedBagResultDialog
import com.quadabex.fellow.ui.live.lucky.LuckyWheelDialog
import com.quadabex.fellow.ui.live.pearl.LiveWishDialog
import com.quadabex.fellow.ui.live.pearl.SlotDialog
import com.quadabex.fellow.ui.live.pk.dialog.ChatRoomPKInviteDialog
import com.quadabex.fellow.ui.live.pk.views.RoomPKScreenViewWrapper
import com.quadabex.fellow.ui.live.pk.views.RoomPKStarAnchorView
import com.quadabex.fellow.ui.live.sky.SkyWheelFragment
import com.quadabex.fellow.ui.live.views.BarrageHUDView
import com.quadabex.fellow.ui.live.views.ChatRoomOnlineRanksView
import com.quadabex.fellow.ui.live.views.ChatRoomPlayModeView
import com.quadabex.fellow.ui.live.views.ChatRoomSeatsView
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus

/**
 * Starts invisible and clickable, and becomes visible only when the pager selects it. Subclasses
 * supply vm and may override the open hooks, which are empty here.
 */
abstract class ChatRoomBaseFragment(context: Context, var room: Room): FrameLayout(context), ChatRoomViewModelListener {
    init {
        // A clickable view consumes touch events, so taps on empty areas of this page do not fall
        // through to the views behind it.
        isClickable = true
        invisible()
    }

    companion object {
        /**
         * isAudience true builds ChatRoomUserFragment, otherwise ChatRoomLiveFragment, and passes
         * restoreVM to either one. idTag is assigned before the "Start" log so the log tag reads
         * Room:<idTag> instead of Room:-1.
         */
        fun newInstance(context: Context, room: Room, idTag: Int, isAudience: Boolean, restoreVM: ChatRoomBaseViewModel? = null): ChatRoomBaseFragment {
            val fragment = if (isAudience) {
                ChatRoomUserFragment(context, room, restoreVM)
            } else {
                ChatRoomLiveFragment(context, room, restoreVM)
            }
            fragment.room = room
            fragment.idTag = idTag
            fragment.log("Start")
            return fragment
        }
    }
    open fun onBackPressed(): Boolean = false
    /**
     * Provided by the subclass; every listener callback, bind, unbind and red-bag path reads it.
     */
    abstract var vm: ChatRoomBaseViewModel

    private var pkAnchorView: RoomPKStarAnchorView? = null


    /**
     * Both flags are false here and exist for subclasses to override.
     */
    open val enableSwipe = false
    open val enableSwipeToNext = false

    /**
     * Value of NimLib.unreadCount at the moment the chat badge was last cleared;
     * onConversationReload shows only the unread messages that arrived after that point.
     */
    private var lastConversationUnread = 0

    /**
     * Created on the first showFamily call and reused afterwards; while it is showing, it receives
     * new family messages and keyboard height changes.
     */
    private var currentFamilyDialog: ChatRoomFamilyDialog? = null

    /**
     * Stays -1 until newInstance sets it, and is used only in the log tag.
     */
    var idTag = -1
    /**
     * Holds the LiveCenter stream subscriptions made in bindSessionViewModel; it is null whenever
     * the page is not bound.
     */
    var sessionDisposable: CompositeDisposable? = null
    /**
     * Ticks the red-bag countdown. It is disposed and replaced on every onReloadRedBags and
     * cleared on unbind, so only one countdown ever updates the label.
     */
    private var packetCountdownDisposable: Disposable? = null
    /**
     * Built on first access. initViews attaches it to the list, and every message callback
     * replaces its contents with the view model's full list.
     */
    val adapter by lazy {
        RoomMessageAdapter(requireContext())
    }

    fun log(text: String) {
        Log.d("Room:$idTag", text)
    }

    /**
     * Number of new messages that arrived while the reader was scrolled up. The setter keeps the
     * "more messages" banner in sync, hiding it at 0 and showing the count otherwise; for example,
     * 3 shows the banner with 3 in its text.
     */
    private var stashMessageCount = 0
        set(value) {
            field = value
            findViewById<TextView>(R.id.txtMoreMessage).apply {
                goneIf(value == 0)
                text = "查看${value}条新消息"
            }
        }


    /**
     * requireActivity uses a hard cast, so it throws if the context is not a ChatRoomActivity,
     * while showToast and the entrance path use a safe cast instead.
     */
    fun requireContext() = context
    fun requireActivity() = context as ChatRoomActivity

    /**
     * Wires click handlers, the message list and its scroll and layout listeners, and the seat
     * view, then records the chat unread baseline. The family button starts hidden until
     * reloadRoom decides on it.
     */
    open fun initViews() {
        findViewById<View>(R.id.btnChat).onClick {
            showChat()
        }
        val btnFamily = findViewById<View>(R.id.btnFamily)
        btnFamily.onClick {
            showFamily()
        }
        findViewById<View>(R.id.viewFamilyAt).onClick {
            showFamily()
        }
        btnFamily.gone()
        findViewById<View>(R.id.viewHostLevel).onClick {
            // Nothing happens without a current session. r stays -1 when the session has no rank,
            // so the dialog's flag is true only for a rank of 0 or more, and the dialog targets
            // the session user, falling back to room.user.
            LiveCenter.currentRoomSession?.let { session ->
                val rank = LiveCenter.currentRoomSession?.rank?.rank
                var r = -1
                if (rank != null) {
                    r = rank
                }
                (session.user ?: room.user)?.let {
                    RoomHostRankDialog(it, r >= 0).show(requireContext())
                }
            }
        }
        findViewById<View>(R.id.btnRedBags).onClick {
            showRedBagsList()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        // Fires only when the list height actually changed while this page is selected, for
        // example when the keyboard opens. It then recomputes the gift HUD spacing from the list
        // and keeps the newest message in view.
        recyclerView.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (viewPagerSelected && oldBottom - oldTop != bottom - top) {
                (context as? ChatRoomActivity)?.updateGiftHUDSpacing(v)
                scrollToBottom()
            }
        }

        // Reaching the last item means the reader has seen everything, so the unseen-message
        // banner resets.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    val index = it.findLastVisibleItemPosition()
                    if (index == adapter.dataList.size - 1) {
                        stashMessageCount = 0
                    }
                }
            }
        })

        // Resets the counter before scrolling, and the empty check avoids scrolling to position
        // -1.
        findViewById<View>(R.id.txtMoreMessage).onClick {
            stashMessageCount = 0
            if (adapter.itemCount > 0) {
                recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }

        adapter.onRevoke = {
            shouldRevokeMessage(it)
        }

        findViewById<ChatRoomSeatsView>(R.id.seatView).onSeatClick = {
            showSeatActions(it)
        }

        findViewById<View>(R.id.btnSeatQueue).onClick {
            ChatRoomLiveSeatQueueDialog.newInstance(room).show(requireContext())
        }

        // Marks the current unread total as seen, so the chat badge starts hidden.
        clearConversationUnread()
    }

    /**
     * Registers this page as the view model's listener, then subscribes to the RTC state, seat
     * sprite, entrance and family streams and delivers their items on the main thread. After that
     * it redraws from the current room and session. Call it only while unbound, which the
     * viewPagerSelected guard ensures; disposeSessionViewModel undoes it.
     */
    open fun bindSessionViewModel() {
        vm.bindSession(this)

        val disposable = CompositeDisposable()
        disposable.add(LiveCenter.rtcConnectStateObserver.observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateConnectState()
        })

        disposable.add(LiveCenter.seatSpriteMessageStream.observeOn(AndroidSchedulers.mainThread()).subscribe {
            findViewById<ChatRoomSeatsView>(R.id.seatView).playSprite(it)
        })

        disposable.add(LiveCenter.entranceMessageStream.observeOn(AndroidSchedulers.mainThread()).subscribe { msg ->
            onEntranceMessage(msg)
        })

        disposable.add(LiveCenter.familyNewMessageStream.observeOn(AndroidSchedulers.mainThread()).subscribe { msg ->
            onNewFamilyMessage(msg)
        })

        // Runs after the subscriptions so the initial redraw does not miss a stream event; the
        // playing user is reloaded only when the session already has one.
        reloadRoom(room)
        if (room.session.user != null) {
            reloadPlayingUser(room.session)
        }
        updateConnectState()
        sessionDisposable = disposable
    }

    /**
     * Releases the view model, the stream subscriptions and the red-bag countdown, and nulls them
     * so a later bind starts fresh.
     */
    open fun disposeSessionViewModel() {
        vm.dispose()
        sessionDisposable?.dispose()
        sessionDisposable = null
        packetCountdownDisposable?.dispose()
        packetCountdownDisposable = null
    }

    private fun onEntranceMessage(msg: UniversalFloatMsg) {
        // Only type 1 entrance messages reach the activity; the others are dropped.
        if (msg.type == 1) {
            (context as? ChatRoomActivity)?.addEntranceMessage(msg)
        }
    }

    /**
     * Messages with canDisplay false are ignored. An open family dialog receives the message
     * directly. Otherwise the unread dot turns on, and the @ marker also shows when the current
     * user's id is in at_users.
     */
    private fun onNewFamilyMessage(msg: FamilyMsg) {
        if (msg.canDisplay) {
            currentFamilyDialog?.onNewFamilyMessage(msg)
            if (currentFamilyDialog?.isShowing != true) {
                findViewById<View>(R.id.viewFamilyUnread).visible()
                if (msg.at_users?.contains(CacheManager.userId) == true) {
                    findViewById<View>(R.id.viewFamilyAt).visible()
                }
            }
        }
    }

    fun showRanks() {
        ChatRoomOnlineRankDialog(room).show(requireContext())
    }

    /**
     * Empty hook that runs at bind time and on every RTC connect-state emission; subclasses
     * override it to show connection status.
     */
    open fun updateConnectState() {

    }

    override fun onNewBarrageMessage(msg: MessageEntity) {
        findViewById<BarrageHUDView>(R.id.viewBarrage).addBarrage(msg)
    }

    /**
     * Replaces the list with all and jumps to the end without animation. When playGift is true, it
     * waits 500 ms and then plays animations only for the new batch in list: gifts need type
     * "gift" plus a gift and an id, and mounts need only a mount.
     */
    override fun onHistoryMessages(list: List<MessageEntity>, playGift: Boolean, all: List<MessageEntity>) {
        adapter.replace(all)
        if (adapter.itemCount > 0) {
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(adapter.itemCount - 1)
        }
        if (playGift) {
            postDelayed({
                list.forEach {
                    if (it.gift != null && it.id != null && it.type == "gift") {
                        requireActivity().playGift(it)
                    }
                    if (it.mount != null) {
                        requireActivity().playMount(it)
                    }
                }
            }, 500)
        }
    }

    override fun onReloadMessages(all: List<MessageEntity>) {
        adapter.replace(all)
    }

    /**
     * Gift and ferris-wheel messages first post OnLuckyUpdateEvent on the EventBus. p is compared
     * with the size from before the replace. With 50 old items, a last visible index of 30 counts
     * as scrolled up: the list updates without moving and the banner count goes up by one unless
     * isMineOrMystery() is true. An index of 49, 0, or -1 for an empty list scrolls to the end and
     * resets the count.
     */
    override fun onNewMessage(msg: MessageEntity, all: List<MessageEntity>) {
        if (msg.type == "gift" || msg.type == "ferris_wheel_luck_time_start") {
            EventBus.getDefault().post(OnLuckyUpdateEvent())
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val p = layoutManager.findLastVisibleItemPosition()
            if (p > 0 && p <= adapter.dataList.size - 2) {
                adapter.replace(all)
                if (msg.from?.isMineOrMystery() != true) {
                    stashMessageCount++
                }
            } else {
                stashMessageCount = 0
                adapter.replace(all)
                recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }
        } else {
            stashMessageCount = 0
            adapter.replace(all)
            recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun revokeMessage(revoke: MessageRevoke, all: List<MessageEntity>) {
        adapter.replace(all)
    }

    fun showToast(title: String, duration: Long = 2000L) {
        (context as? ChatRoomActivity)?.showToast(title, duration)
    }

    /**
     * The empty check keeps scrollToPosition from being called with -1.
     */
    fun scrollToBottom() {
        if (adapter.itemCount > 0) {
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * Fades the PK screen view to 30% opacity while full-screen effects play and back to full
     * opacity when they stop.
     */
    open fun onPlayingFullScreenEffects(playing: Boolean) {
        findViewById<View>(R.id.screenPKView).animate().alpha(if (playing) 0.3f else 1.0f).start()
    }

    /**
     * Returns true when an open family dialog took the keyboard change. Otherwise it pads the list
     * bottom by the keyboard height only when the height is positive and at least 50dp shorter
     * than the list. For a 600dp list, 300dp pads and scrolls to the bottom, while 580dp or 0
     * resets the padding.
     */
    open fun onKeyboardChange(height: Int, defaultHeight: Int): Boolean {
        currentFamilyDialog?.let {
            if (it.isShowing) {
                currentFamilyDialog?.onKeyboardHeightChange(height)
                return true
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            if (height < this.height - 50.dp && height > 0) {
                bottomPadding = height
                scrollToBottom()
            } else {
                bottomPadding = 0
            }
        }
        return false
    }

    /**
     * Guard that makes select and deselect run once each, even when the pager reports the same
     * page repeatedly.
     */
    private var viewPagerSelected = false
    /**
     * Binds first so the view model's replay reaches the views. A restored view model replays its
     * state and jumps to the last message; a host view model also re-offers still-valid PK invites
     * after 300 ms. A fresh one joins the room instead, as host when vm.isLiver is true.
     */
    fun onViewPagerSelected() {
        if (!viewPagerSelected) {
            bindSessionViewModel()
            if (vm.fromRestore) {
                vm.restore()
                if (adapter.itemCount > 0) {
                    findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(adapter.itemCount - 1)
                }
                (vm as? ChatRoomLiveViewModel)?.let { vm ->
                    postDelayed({
                        vm.pkInviteMessages.filter { it.isValid() }.forEach {
                            onNewPKInvite(it)
                        }
                    }, 300)
                }
            } else {
                LiveCenter.join(room, vm.isLiver())
            }
            viewPagerSelected = true
            visible()
        }
    }
    /**
     * Reverses onViewPagerSelected: it hides the page, drops the bindings and then leaves the room
     * through LiveCenter.
     */
    fun onViewPagerDeselected() {
        if (viewPagerSelected) {
            invisible()
            viewPagerSelected = false
            disposeSessionViewModel()
            LiveCenter.leave(room)
        }
    }

    /**
     * A weak reference, so this page never keeps a closed dialog alive. onReloadRedBags and each
     * countdown tick reach the dialog only while it still exists.
     */
    private var redbagDialogRef = WeakReference<ChatRoomRedBagListDialog?>(null)
    /**
     * Does nothing when there are no packets. The dialog gets the current countdown label, so it
     * opens showing the same time as the button.
     */
    fun showRedBagsList() {
        if (vm.packets.isNotEmpty()) {
            ChatRoomRedBagListDialog(room, vm.packets, findViewById<TextView>(R.id.txtRedBagCountdown).text.toString()).also {
                it.show(context)
                redbagDialogRef = WeakReference(it)
            }
        }
    }
    /**
     * When the first packet's countdown is 0 and the id is empty or matches it, the draw is in
     * progress, so only a toast is shown. Otherwise a known id opens the list, an unknown id opens
     * the result dialog (told whether any packets remain), and an empty id opens the list.
     */
    fun showPacketsFromDeeplink(id: String) {
        vm.packets.firstOrNull()?.let {
            if ((id.isEmpty() || id == it.id) && it.countdown == 0) {
                showToast("正在开奖中，请稍等")
                return
            }
        }
        if (id.isNotEmpty()) {
            if (vm.packets.firstOrNull { it.id == id } != null){
                showRedBagsList()
            } else {
                val dialog = ChatRoomRedBagResultDialog(id, vm.packets.isNotEmpty())
                dialog.show(context)
            }
        } else {
            showRedBagsList()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onReloadRedBags(list: List<DataPacket>) {
        findViewById<View>(R.id.btnRedBags).goneIf(list.isEmpty())
        packetCountdownDisposable?.dispose()
        val txtRedBagDot = findViewById<TextView>(R.id.txtRedBagDot)
        txtRedBagDot.text = list.size.toString()
        txtRedBagDot.goneIf(list.size <= 1)
        findViewById<TextView>(R.id.txtRedBagCountdown).apply {
            redbagDialogRef.get()?.reloadPackets(list)
            list.firstOrNull()?.let { packet ->
                if (packet.countdown >= 0) {
                    // Two extra ticks: 0 shows the drawing state, -1 refreshes the packets
                    val count = packet.countdown.toLong() + 2
                    packetCountdownDisposable = Observable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        // t equals countdown minus the tick index. For a countdown of 3, count is
                        // 5 and ticks 0..4 give t = 3, 2, 1, 0, -1, with the first tick emitted
                        // immediately and then one per second. Positive values are formatted from
                        // milliseconds, 0 shows the drawing label, and -1 also asks the view model
                        // to refresh packets once.
                        val t = count - (it + 2)
                        Log.d("###", "$it/$count/  $t")
                        text = when (t) {
                            -1L -> {
                                vm.refreshPackets()
                                "开奖中"
                            }
                            0L -> {
                                "开奖中"
                            }
                            else -> {
                                (1000 * t).formatDuration()
                            }
                        }
                        // The dialog receives the same label as the button, and its flag is true
                        // only on the refresh tick.
                        redbagDialogRef.get()?.onCountdown(text.toString(), t == -1L)
                    }
                } else {
                    // A negative countdown means no timer applies, so a placeholder is shown and
                    // nothing ticks.
                    text = "--:--"
                    redbagDialogRef.get()?.onCountdown(text.toString(), false)
                }
            }
        }
    }

    /**
     * Empty hook, called from reloadRoom, that subclasses override to show the announcement.
     */
    override fun reloadRoomAnnouncement() {

    }

    /**
     * Replaces room first, so later actions use the new copy. The favorite count is set without
     * animation. The family button and its badges follow the room's buttons. A family im_id joins
     * that channel and starts the activity's screenshot listener; buttons without a family leave
     * the channel. If buttons is null, the channel is neither joined nor left.
     */
    override fun reloadRoom(r: Room) {
        room = r
        reloadRoomFavorite(true)
        reloadRoomAnnouncement()
        findViewById<View>(R.id.btnFamily).showIf(r.buttons?.family != null)
        findViewById<View>(R.id.viewFamilyUnread).visibleIf(r.buttons?.family?.unread == true)
        findViewById<View>(R.id.viewFamilyAt).visibleIf(r.buttons?.family?.has_at == true)
        r.buttons?.let { buttons ->
            val imId = buttons.family?.im_id
            if (imId != null) {
                LiveCenter.joinFamilyChannel(imId)
                requireActivity().initScreenShotListener()
            } else {
                LiveCenter.leaveFamilyChannel()
            }
        }
    }

    /**
     * Clears the flags on the room object so a later reloadRoom with this same room does not show
     * the family badges again.
     */
    private fun clearRoomFamilyUnead() {
        room.buttons?.family?.let {
            it.unread = false
            it.has_at = false
        }
    }

    /**
     * The setter writes every value straight to the favorite label, so the animation frames in
     * reloadRoomFavorite appear as they are set.
     */
    private var currentRoomFavorite = 0
        set(value) {
            field = value
            findViewById<TextView>(R.id.txtFav).text = currentRoomFavorite.toString()
        }

    /**
     * Reads the favorite from LiveCenter.currentRoom, not from this page's room. A rise that is
     * not from a room reload counts up over min(300, diff × 50) ms: 10 to 13 takes 150 ms, and 10
     * to 20 is capped at 300 ms. Each emitted value is scaled by the difference, rounded and added
     * to the old count. Drops and room reloads set the value directly.
     */
    override fun reloadRoomFavorite(fromRoom: Boolean) {
        val f = LiveCenter.currentRoom?.favorite ?: 0
        if (f > currentRoomFavorite && !fromRoom) {
            val oldFavorite = currentRoomFavorite
            animatorObservable(Math.min(300, (f - oldFavorite) * 50).toLong()).onMain().subscribe {
                currentRoomFavorite = oldFavorite + ((f - oldFavorite) * it).roundToInt()
            }
        } else {
            currentRoomFavorite = f
        }
    }

    /**
     * The list is rebuilt from vm.messages only when the view model asks for it.
     */
    override fun reloadFinished(s: RoomSession, reloadMessage: Boolean) {
        if (reloadMessage) {
            adapter.replace(vm.messages)
        }
    }

    /**
     * Without a PK, an existing anchor view is updated with null but kept in place. With a PK, the
     * view is created once with a 60dp bottom margin and added to viewRoot. Its top margin is 30dp
     * plus the larger of 82dp and the header height, so a 100dp header gives 130dp and an
     * unmeasured header gives 112dp. The PK screen view is updated in both cases.
     */
    override fun reloadPK(s: RoomSession) {
        if (s.pk == null) {
            pkAnchorView?.update(room, null)
        } else {
            if (pkAnchorView == null) {
                val view = RoomPKStarAnchorView(context)
                view.layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent).apply {
                    bottomMargin = 60.dp
                }
                pkAnchorView = view
                findViewById<ViewGroup>(R.id.viewRoot).addView(pkAnchorView)
            }
            pkAnchorView?.update(room, s.pk)
            pkAnchorView?.let { view ->
                val params = view.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = 30.dp + max(82.dp, findViewById<View>(R.id.viewHeader).height)
                view.layoutParams = params
            }
        }
        findViewById<RoomPKScreenViewWrapper>(R.id.screenPKView).pk = s.pk
    }

    /**
     * No rank hides the host badge. A positive daily rank shows the day-rank style, with distinct
     * colors and background for first place. A rank that is null or 0 shows the host level
     * instead, along with the value still needed for the next level from User.nextLevelValue.
     */
    override fun reloadRank(s: RoomSession) {
        val viewHostLevel = findViewById<View>(R.id.viewHostLevel)
        val rank = s.rank
        if (rank != null) {
            val txtHostLevel = findViewById<TextView>(R.id.txtHostLevel)
            val txtHostRank = findViewById<TextView>(R.id.txtHostRank)
            viewHostLevel.visible()
            if ((rank.rank ?: 0) > 0) {
                txtHostLevel.apply {
                    horizontalPadding = 5.dp
                    drawable()
                    compoundDrawablePadding = 0
                    text = "日榜"
                    backgroundResource = R.drawable.bg_room_host_day_rank
                }
                txtHostRank.apply {
                    text = "当前第${rank.rank}名"
                    textColorResource = if (rank.rank == 1) R.color.mainText else R.color.white
                }
                viewHostLevel.backgroundResource = if (rank.rank == 1)
                    R.drawable.bg_room_host_level_top else R.drawable.bg_room_host_level
            } else {
                val level = rank.host_level ?: 0
                val value = rank.host_value ?: 0
                val next = User.nextLevelValue(level, value)
                txtHostLevel.apply {
                    horizontalPadding = 2.dp
                    compoundDrawablePadding = 2.dp
                    text = "${level}"
                    background = User.liveLevelBg(level)
                    drawable(User.liveLevelIcon(level, false))
                }
                txtHostRank.apply {
                    text = "差${next}喜爱值升级"
                }
            }
        } else {
            viewHostLevel.gone()
        }
    }

    /**
     * A missing top-rank list is treated as empty, which clears the view.
     */
    override fun reloadTopRanks(s: RoomSession) {
        findViewById<ChatRoomOnlineRanksView>(R.id.viewOnlineRanks).ranks = s.top_ranks ?: arrayListOf()
    }

    /**
     * Role changes rebind every message row and recheck who may see the seat queue button.
     */
    override fun reloadRoleList(s: RoomSession) {
        adapter.notifyDataSetChanged()
        reloadSeatQueuePermission()
    }

    override fun reloadVisitOnlineCount(s: RoomSession) {
        findViewById<ChatRoomOnlineRanksView>(R.id.viewOnlineRanks).onlineCount = s.online_count ?: 0
    }

    override fun reloadPlayingUser(s: RoomSession) {}
    override fun reloadMute(s: RoomSession) {}

    /**
     * A missing seat list shows no seats. The queue button visibility depends on whether seats
     * exist, so it is rechecked here.
     */
    override fun reloadSeats(s: RoomSession) {
        findViewById<ChatRoomSeatsView>(R.id.seatView).seatList = s.seat_list ?: emptyList()
        reloadSeatQueuePermission()
    }

    override fun reloadPlayMode(s: RoomSession) {
        findViewById<ChatRoomPlayModeView>(R.id.viewPlayMode).reloadPlayMode(RoomPlayMode.from(s.play_mode))
    }

    /**
     * A missing queue counts as 0 people.
     */
    override fun reloadSeatQueue(s: RoomSession) {
        val count = s.seat_queue?.size ?: 0
        findViewById<Button>(R.id.btnSeatQueue).text = "${count}人"
    }

    override fun reloadQueueTypes(s: RoomSession) {}

    override fun reloadCallList(s: RoomSession) {
    }

    override fun reloadEnableCall(s: RoomSession) {}

    override fun onNewSeatQueue() {
        playNewSeatQueueAnimation()
    }

    /**
     * Both buttons answer the server with the message's data, or an empty string when it is
     * absent, and differ only in the accept flag.
     */
    override fun onPKAgain(msg: MessageEntity) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(msg.text)
            setMessage(msg.subtitle)
            setPositiveButton("确定") { _, _ -> acceptPKAgain(true, msg.data ?: "") }
            setNegativeButton("取消") { _, _ -> acceptPKAgain(false, msg.data ?: "") }
        }.show()
    }

    /**
     * Invites that arrive while a PK is already running are ignored without any notice.
     */
    override fun onNewPKInvite(invite: MessagePKInvite) {
        if (!LiveCenter.isPKing) {
            val dialog = ChatRoomPKInviteDialog(room, invite)
            dialog.show(context)
        }
    }

    // The seat queue button is shown to the host or to admins with mic permission, once seats exist
    private fun reloadSeatQueuePermission() {
        // Reads the session from LiveCenter rather than a passed-in session, so it can be called
        // from both the role and seat callbacks.
        val permitted = LiveCenter.isMeLiving() || LiveCenter.currentRoomSession?.myUserRole?.permissions.orEmpty().contains(LiveAdminPermission.mic.value)
        val show = permitted && LiveCenter.currentRoomSession?.seat_list.isNullOrEmpty().not()
        findViewById<View>(R.id.btnSeatQueue).visibleIf(show)
    }

    /**
     * A null user opens nothing.
     */
    fun showUserDialog(user: User?, targetRoomID: String? = null) {
        if (user != null) {
            ChatRoomUserInfoDialog.showUser(requireContext(), user, targetRoomID)
        }
    }

    /**
     * A denial shows the settings prompt; onFinish runs only when the audio permission is granted.
     */
    fun requestPermission(onFinish: (() -> Unit)? = null) {
        PermissionManager.requestAudioPermission(context as FragmentActivity, {
            onPermissionDenied()
        }) {
            onFinish?.invoke()
        }
    }

    private fun onPermissionDenied() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("缺少录音权限")
            setMessage("打开录音权限后，对方才能听到声音哦")
            setPositiveButton("前去设置") { _, _ ->
                PermissionManager.toAppSetting(requireContext())
            }
            setNegativeButton("取消", null)
        }.show()
    }

    /**
     * All four game entry points return early when the cached user's in_review.hideGamble is true.
     * The wheel dialog is created lazily once and reused.
     */
    fun showLucky() {
        if (CacheManager.user?.in_review?.hideGamble == true) return
        wheelDialog.show(context)
    }

    fun showWishShop() {
        if (CacheManager.user?.in_review?.hideGamble == true) return
        if (context.getActivity() != null) {
            LiveWishDialog().show(context)
        }
    }

    var skyWheelDialog : SkyWheelFragment? = null
    /**
     * Returns while skyWheelDialog reports that it is showing. room.user must be non-null here,
     * because the !! throws otherwise.
     */
    fun showSkyWheel() {
        if (CacheManager.user?.in_review?.hideGamble == true) return
        if (skyWheelDialog?.isShowing == true) {
            return
        }
        context.getActivity()?.let {
            SkyWheelFragment.show(it, room.id, room.user!!.id)
        }
    }


    fun showSlot() {
        if (CacheManager.user?.in_review?.hideGamble == true) return

        context.getActivity()?.let {
            SlotDialog.show(it.supportFragmentManager)
        }
    }

    /**
     * The share dialog opens only when the room's share data yields a web object for this context.
     */
    fun shareAction() {
        room.share?.umWeb(context)?.let {
            ChatRoomShareDialog(it, room).show(requireContext())
        }
    }

    /**
     * Viewers whose role is NONE or MUTED get a sheet only if they are a guard on an occupied
     * seat. Otherwise an occupied seat opens the gift dialog directly, and an empty seat opens the
     * audience seat dialog. Managers tapping an empty seat get lock or unlock. isHitMyself
     * compares the session user with the cached user and never looks at the seat. An empty action
     * list shows nothing.
     */
    fun showSeatActions(seat: RoomSeat) {
        val actions = ArrayList<ChatRoomAction>()
        val seatRole = LiveCenter.currentRoomSession?.role(seat.user) ?: RoomRole.NONE
        val isHitUser = LiveCenter.currentRoomSession?.user == seat.user
        val myRole = LiveCenter.currentRoomSession?.myRole ?: RoomRole.NONE
        val isHitMyself = LiveCenter.currentRoomSession?.user == CacheManager.user
        if (myRole == RoomRole.NONE || myRole == RoomRole.MUTED) {
            if (isGuard() && seat.user != null) {
                actions.add(ChatRoomAction.SEND_GIFT)
                actions.add(ChatRoomAction.GUARD_HANGUP)
            } else {
                (seat.user)?.let {
                    sendGiftTo(it)
                } ?: kotlin.run {
                    (this as? ChatRoomUserFragment)?.showSeatDialog()
                }
            }
        } else if (seat.user == null) {
            if (seat.locked == true) actions.add(ChatRoomAction.UNLOCK)
            else actions.add(ChatRoomAction.LOCK)
        } else {
            // Actions on the user sitting in the seat
            actions.add(ChatRoomAction.PROFILE)
            actions.add(ChatRoomAction.SEND_GIFT)
            seat.user?.let {
                if (myRole == RoomRole.CREATOR) {
                    actions.add(ChatRoomAction.MANAGE)
                }
            }
            if (seatRole != RoomRole.CREATOR) {
                if (seat.mute == true) actions.add(ChatRoomAction.OPEN_MIC)
                else actions.add(ChatRoomAction.MUTE_MIC)
                if (!isHitUser) {
                    actions.add(ChatRoomAction.HANGUP)
                }
            }
            if (isHitMyself || myRole == RoomRole.CREATOR) {
                actions.add(ChatRoomAction.CLEAR_CHARM)
            }
            if (!isHitMyself && isGuard()) {
                actions.add(ChatRoomAction.GUARD_HANGUP)
            }
        }
        showActionSheetDialog(actions, seat, null)
    }

    // 管理用户
    fun manageUser(user: User): Boolean {
        LiveCenter.currentRoomSession?.let {
            val actions = when (LiveCenter.currentRoomSession?.myRole ?: RoomRole.NONE) {
                RoomRole.CREATOR -> {
                    val block = if (user.room_extra?.is_blocked == true) ChatRoomAction.UN_BLOCK else ChatRoomAction.BLOCK
                    when (it.role(user)) {
                        RoomRole.NONE -> listOf(ChatRoomAction.KICK, ChatRoomAction.MUTE_USER, block, ChatRoomAction.ADD_ADMIN, ChatRoomAction.ADMIN_LIST)
                        RoomRole.MUTED -> listOf(ChatRoomAction.KICK, ChatRoomAction.UN_MUTE_USER, block, ChatRoomAction.ADD_ADMIN, ChatRoomAction.ADMIN_LIST)
                        RoomRole.ADMIN -> listOf(ChatRoomAction.REMOVE_ADMIN, ChatRoomAction.ADMIN_LIST)
                        else -> listOf()
                    }
                }
                RoomRole.ADMIN -> {
                    when (it.role(user)) {
                        RoomRole.NONE -> listOf(ChatRoomAction.KICK, ChatRoomAction.MUTE_USER)
                        RoomRole.MUTED -> listOf(ChatRoomAction.KICK, ChatRoomAction.UN_MUTE_USER)
                        RoomRole.ADMIN -> listOf()
                        else -> listOf()
                    }
                }
                else -> {
                    val list = ArrayList<ChatRoomAction>()
                    if (user.room_extra?.can_kick == true) {
                        list.add(ChatRoomAction.KICK)
                    }
                    if (user.room_extra?.can_mute == true) {
                        when (it.role(user)) {
                            RoomRole.NONE -> list.add(ChatRoomAction.MUTE_USER)
                            RoomRole.MUTED -> list.add(ChatRoomAction.UN_MUTE_USER)
                            else -> {}
                        }
                    }
                    list
                }
            }
            return showActionSheetDialog(actions, null, user)
        }
        return false
    }

    /**
     * The text is wrapped in a LinearLayout so its 10dp top margin takes effect. The transparent
     * background together with outside touch lets a tap elsewhere dismiss the popup.
     */
    fun showPopupText(content: String, anchor: View) {
        val window = PopupWindow(requireContext()).apply {
            val txt = TextView(requireContext()).apply {
                layoutParams = ViewGroup.MarginLayoutParams(matchParent, wrapContent).apply {
                    topMargin = 10.dp
                }
                backgroundResource = R.drawable.bg_white_12r
                setPadding(15.dp, 15.dp, 15.dp, 15.dp)
                textSize = 15f
                textColorResource = R.color.mainText
                text = content
            }
            contentView = LinearLayout(requireContext()).apply {
                addView(txt)
            }
            width = wrapContent
            height = wrapContent
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }
        window.showAsDropDown(anchor)
    }

    fun showInviteList() {
        ChatRoomLiveInviteDialog(room).show(requireContext())
    }

    /**
     * The badge hides and the current total becomes the baseline for onConversationReload.
     */
    private fun clearConversationUnread() {
        findViewById<View>(R.id.txtChatUnread).invisible()
        lastConversationUnread = NimLib.unreadCount.value ?: 0
    }

    /**
     * Shows only what arrived since the baseline, capped at 99. A baseline of 5 and a total of 8
     * shows 3, 150 new shows 99, and no increase hides the badge.
     */
    fun onConversationReload() {
        findViewById<TextView>(R.id.txtChatUnread).apply {
            val c = (NimLib.unreadCount.value ?: 0)
            val t = c - lastConversationUnread
            if (t > 0) {
                visible()
                text = "${Math.min(99, t)}"
            } else {
                invisible()
            }
        }
    }

    /**
     * With family data, the dialog is reused and shown. The server is told the messages were read
     * only when the unread dot was visible, and the call's result and errors are ignored. Both
     * badges and the room's flags are then cleared. Without family data, FamilyActivity opens
     * instead.
     */
    fun showFamily() {
        room.buttons?.family?.let {
            if (currentFamilyDialog == null) {
                currentFamilyDialog = ChatRoomFamilyDialog(it)
            }
            findViewById<View>(R.id.viewFamilyUnread).let {
                currentFamilyDialog?.show(context)
                if (it.visibility == View.VISIBLE) {
                    ApiService.api.familyMarkRead().subscribe({}, {  })
                }
                clearRoomFamilyUnead()
                it.invisible()
            }
            findViewById<View>(R.id.viewFamilyAt).invisible()
        } ?: run {
            context.startActivity(Intent(requireContext(), FamilyActivity::class.java))
        }
    }

    /**
     * The screenshot dialog opens only when the room has family data, and it uses the family id.
     */
    fun onGetScreenShotImage(path: String) {
        room.buttons?.family?.let {
            ChatRoomFamilyScreenShotDialog(it.id, path).show(context)
        }
    }

    /**
     * Closing the conversations dialog resets the unread baseline.
     */
    fun showChat() {
        ChatRoomConversationsDialog().apply {
            onDialogDismiss = {
                clearConversationUnread()
            }
        }.show(context)
    }

    /**
     * Returns whether any actions exist and shows the sheet only then. The chosen action goes to
     * onActionSheet with the same seat and user.
     */
    fun showActionSheetDialog(actions: List<ChatRoomAction>, seat: RoomSeat?, user: User?) = actions.isNotEmpty().also {
        if (it) {
            ChatRoomActionSheetDialog(actions, user).apply {
                onSelectAction = {
                    onActionSheet(it, seat, user)
                }
            }.show(requireContext())
        }
    }

    /**
     * The target is the seat's occupant when there is one, otherwise the passed user. Lock actions
     * with no seat send position -1. UN_MUTE_USER and REMOVE_ADMIN both set NONE;
     * checkAndUpdateRole tells them apart by the target's current role. ADMIN_LIST acts only on
     * the host subclass, and EDIT_ADMIN_PERMISSION does nothing.
     */
    fun onActionSheet(action: ChatRoomAction, seat: RoomSeat?, user: User?) {
        val u = seat?.user ?: user
        when (action) {
            ChatRoomAction.LOCK -> lockSeat(seat?.position ?: -1, true)
            ChatRoomAction.UNLOCK -> lockSeat(seat?.position ?: -1, false)
            ChatRoomAction.PROFILE -> u?.let {
                showUserDialog(it)
            }
            ChatRoomAction.SEND_GIFT -> u?.let {
                sendGiftTo(it)
            }
            ChatRoomAction.MANAGE -> {
                u?.let { manageUser(it) }
            }
            ChatRoomAction.KICK -> u?.let { kickUser(it) }
            ChatRoomAction.MUTE_MIC -> {
                u?.let {
                    adminMuteUser(it, true)
                }
            }
            ChatRoomAction.OPEN_MIC -> {
                u?.let {
                    adminMuteUser(it, false)
                }
            }
            ChatRoomAction.HANGUP -> u?.let {
                hangupSeatWithAlert(it)
            }
            ChatRoomAction.CLEAR_CHARM -> u?.let { clearUserCharm(it) }
            ChatRoomAction.UN_BLOCK -> u?.let {
                blockUser(it, false)
            }
            ChatRoomAction.BLOCK -> u?.let {
                blockUser(it, true)
            }
            ChatRoomAction.MUTE_USER -> u?.let {
                checkAndUpdateRole(it, RoomRole.MUTED)
            }
            ChatRoomAction.UN_MUTE_USER -> u?.let {
                checkAndUpdateRole(it, RoomRole.NONE)
            }
            ChatRoomAction.ADD_ADMIN -> u?.let {
                checkAndUpdateRole(it, RoomRole.ADMIN)
            }
            ChatRoomAction.REMOVE_ADMIN -> u?.let {
                checkAndUpdateRole(it, RoomRole.NONE)
            }
            ChatRoomAction.ADMIN_LIST -> {
                if (this is ChatRoomLiveFragment) {
                    showAdminList()
                }
            }
            ChatRoomAction.EDIT_ADMIN_PERMISSION -> {}
            ChatRoomAction.GUARD_HANGUP -> u?.let { guardHangupSeatWithAlert(it) }
        }
    }

    /**
     * Each new queue entry cancels the running spring before starting another, so two animations
     * never write the scale at once.
     */
    private var btnSeatQueueAnimationDisposable: Disposable? = null
    private fun playNewSeatQueueAnimation() {
        btnSeatQueueAnimationDisposable?.dispose()
        val btn = findViewById<Button>(R.id.btnSeatQueue)
        if (btn.visibility == View.VISIBLE) {
            btnSeatQueueAnimationDisposable = springObservable().subscribe {
                // The scale maps a spring value of 0 to 0.8 and 1 to full size, and both axes
                // share it. The animation runs only while the button is visible.
                btn.scaleX = 0.8f + (0.2f) * it
                btn.scaleY = btn.scaleX
            }
        }
    }

    /**
     * Same pattern as the other admin calls: a progress dialog shows until doFinally dismisses it
     * on success or error. The returned list goes to LiveCenter.onNewMessageList, and errors
     * become a toast.
     */
    private fun clearUserCharm(user: User) {
        val progress = ProgressDialogBuilder.build(requireContext())
        progress.show()
        ApiService.api.roomAdminClearCharm(
                room.id,
                mapOf(
                        "user_id" to user.id
                )
        ).compose(RxSchedulers.ioMapMain()).doFinally {
            progress.dismiss()
        }.subscribe({
            LiveCenter.onNewMessageList(it.list)
        }, {
            showToast(it.toString())
        })
    }

    /**
     * Targets the session's user, falling back to room.user.
     */
    fun sendGiftToHost() {
        sendGiftTo(LiveCenter.currentRoomSession?.user ?: room.user)
    }

    private val wheelDialog by lazy {
        LuckyWheelDialog()
    }

    /**
     * Built once with the room value at its first use and reused for every recipient.
     */
    private val giftDialog by lazy {
        ChatRoomSendGiftDialog(room)
    }

    /**
     * The recipient is reassigned on every call, so the shared dialog never keeps a stale target.
     * type defaults to 0.
     */
    fun sendGiftTo(user: User?, type: Int = 0) {
        giftDialog.user = user
        giftDialog.show(requireContext(), type)
    }

    /**
     * Sends the target as from_user together with the desired mute state; the returned messages
     * update the seats through LiveCenter.
     */
    fun adminMuteUser(user: User, mute: Boolean) {
        val progress = ProgressDialogBuilder.build(requireContext())
        progress.show()
        ApiService.api.roomAdminMuteSeat(
                room.id,
                mapOf(
                        "from_user" to user.id,
                        "mute" to mute
                )
        ).compose(RxSchedulers.ioMapMain()).doFinally {
            progress.dismiss()
        }.subscribe({
            LiveCenter.onNewMessageList(it.list)
        }, {
            showToast(it.toString())
        })

    }

    /**
     * Runs only after confirmation. The HUD and error toast come from the stream helpers, so both
     * subscribe callbacks are empty.
     */
    private fun kickUser(user: User) {
        AlertDialog.Builder(context).apply {
            setTitle("踢出")
            setMessage("确定将 ${user.remark()} 踢出房间吗")
            setPositiveButton("确定") { _, _ ->
                ApiService
                        .api.roomKickUser(
                                room.id,
                                mapOf("user_id" to user.id)
                        ).compose(RxSchedulers.ioMapMain())
                        .showHUD(context)
                        .toastError()
                        .subscribe({

                        }, {

                        })
            }
            setNegativeButton("取消") { _, _ ->

            }
        }.show()
    }

    /**
     * Called from both buttons of the PK-again prompt; failures show as a toast.
     */
    private fun acceptPKAgain(accept: Boolean, data: String) {
        ApiService.api.roomAcceptPKAgain(
                room.id,
                mapOf(
                        "accept" to accept,
                        "data" to data
                )
        ).compose(RxSchedulers.ioMapMain()).showHUD(context).subscribe({
        }, {
            showToast(it.toString())
        })
    }

    /**
     * On success, it updates the local room_extra.is_blocked flag so the next manageUser offers
     * the opposite action, then shows a confirmation toast.
     */
    private fun requestBlockUser(user: User, isBlock: Boolean) {
        ApiService.api.blockUser(
            user.id,
            mapOf(
                "block" to isBlock
            )
        ).compose(RxSchedulers.ioMapMain()).showHUD(context).toastError().subscribe({
            user.room_extra?.is_blocked = isBlock
            ToastUtil.showInfo(
                if (isBlock) "拉黑成功"
                else "解除拉黑成功"
            )
        }, {

        })
    }

    /**
     * Only blocking asks for confirmation, because it also removes the user from the room;
     * unblocking runs at once.
     */
    private fun blockUser(user: User, isBlock: Boolean) {
        if (isBlock) {
            AlertDialog.Builder(requireContext()).apply {
                setTitle("确定将${user.remark()}拉黑吗?")
                setMessage("拉黑后对方将被踢出直播间，并且以后无法进入直播间，可在“设置-黑名单”中解除")
                setPositiveButton("确定") { _, _ ->
                    requestBlockUser(user, isBlock)
                }
                setNegativeButton("取消", null)
            }.show()
        } else {
            requestBlockUser(user, isBlock)
        }
    }

    /**
     * position comes from the tapped seat, or -1 when none was passed; the returned messages go to
     * LiveCenter.
     */
    private fun lockSeat(position: Int, lock: Boolean) {
        val progress = ProgressDialogBuilder.build(requireContext())
        progress.show()
        ApiService.api.roomAdminLockSeat(
                room.id,
                mapOf(
                        "position" to position,
                        "lock" to lock
                )
        ).compose(RxSchedulers.ioMapMain()).doFinally {
            progress.dismiss()
        }.subscribe({
            LiveCenter.onNewMessageList(it.list)
        }, {
            showToast(it.toString())
        })
    }

    /**
     * Ordinary manager hangup, confirmed first and then sent through hangupSeat.
     */
    private fun hangupSeatWithAlert(user: User) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("下麦")
            setMessage("是否将 ${user.remark()} 移除坐席?")
            setPositiveButton("是") { _, _ ->
                hangupSeat(user)
            }
            setNegativeButton("取消", null)
        }.show()
    }

    /**
     * The guard hangup goes through the reason picker as the "hangup" action with the user's id,
     * not through the admin API.
     */
    private fun guardHangupSeatWithAlert(user: User) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("强制下麦")
            setMessage("是否将 ${user.remark()} 强制下麦? 下麦后用户将在一定时间内无法再次上麦")
            setPositiveButton("是") { _, _ ->
                sendGuardRequestAlert("hangup", mapOf("user_id" to user.id))
            }
            setNegativeButton("取消", null)
        }.show()
    }

    /**
     * Sends the seat occupant as from_user; a failure shows the error as a toast.
     */
    private fun hangupSeat(user: User) {
        val progress = ProgressDialogBuilder.build(requireContext())
        progress.show()
        ApiService.api.roomAdminHangupSeat(
                room.id,
                mapOf(
                        "from_user" to user.id
                )
        ).compose(RxSchedulers.ioMapMain()).doFinally {
            progress.dismiss()
        }.subscribe({
            LiveCenter.onNewMessageList(it.list)
        }, {
            showToast(it.toString())
        })
    }

    /**
     * Picks the confirm text from the current and target roles, and the order of the branches
     * matters: MUTED to ADMIN matches the first branch and warns that the mute is lifted, before
     * the general ADMIN branch. Transitions with no text, such as ADMIN to MUTED, call updateRole
     * without asking.
     */
    fun checkAndUpdateRole(user: User, role: RoomRole) {
        val currentRole = LiveCenter.currentRoomSession?.role(user) ?: RoomRole.NONE
        val msgs: Pair<String, String?>? = when {
            currentRole == RoomRole.MUTED && role == RoomRole.ADMIN -> {
                "设置管理员后，${user.remark()} 将被解除禁言" to "管理员拥有直播、禁言等管理直播间的权限"
            }
            role == RoomRole.ADMIN -> {
                "是否将 ${user.remark()} 设置为管理员" to "管理员拥有直播、禁言等管理直播间的权限"
            }
            currentRole == RoomRole.ADMIN && role == RoomRole.NONE -> {
                "确定移除管理员 ${user.remark()}？" to null
            }
            currentRole == RoomRole.MUTED && role == RoomRole.NONE -> {
                "确定将 ${user.remark()} 解除禁言？" to null
            }
            currentRole == RoomRole.NONE && role == RoomRole.MUTED -> {
                "确定禁言 ${user.remark()}？" to "被禁言后将无法在直播间发消息"
            }
            else -> null
        }
        if (msgs == null) {
            updateRole(user, role)
        } else {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(msgs.first)
                setMessage(msgs.second)
                setPositiveButton("确定") { _, _ ->
                    updateRole(user, role)
                }
                setNegativeButton("取消", null)
            }.show()
        }
    }

    /**
     * Sends the enum's value as the role. The result is null-checked before its message list is
     * handed to LiveCenter.
     */
    private fun updateRole(user: User, newRole: RoomRole) {
        val progress = ProgressDialogBuilder.build(requireContext())
        progress.show()
        ApiService.api.roomAdminSetRole(
                room.id,
                mapOf(
                        "user_id" to user.id,
                        "role" to newRole.value
                )
        ).compose(RxSchedulers.ioMapMain()).doFinally {
            progress.dismiss()
        }.subscribe({
            it?.let {
                LiveCenter.onNewMessageList(it.list)
            }
        }, {
            showToast(it.toString())
        })

    }


    /**
     * Returns when the message has no id. Only the host or a guard sees the dialog, and the host
     * path wins when both apply.
     */
    private fun shouldRevokeMessage(msg: MessageEntity) {
        val msgId = msg.id ?: return
        if (LiveCenter.isMeLiving() || isGuard()) {
            AlertDialog.Builder(context).apply {
                setTitle("撤回")
                setMessage("确定要撤回该条消息吗?")
                setPositiveButton("撤回") { _, _ ->
                    if (LiveCenter.isMeLiving()) {
                        liverRevokeMessage(msgId)
                    } else {
                        guardRevokeMessage(msgId)
                    }
                }
                setNegativeButton("取消", null)
            }.show()
        }
    }

    /**
     * The host revokes directly through the API; only failures give feedback, as a toast.
     */
    private fun liverRevokeMessage(msgId: Int) {
        val progress = ProgressDialogBuilder.build(requireContext())
        progress.show()
        ApiService.api.revokeMessage(
                room.id,
                mapOf("msg_id" to msgId)
        ).compose(RxSchedulers.ioMapMain()).doFinally {
            progress.dismiss()
        }.subscribe({

        }, {
            showToast(it.toString())
        })
    }

    /**
     * A guard revoke goes through the reason picker; the id is sent as text because the guard
     * params are a string map.
     */
    private fun guardRevokeMessage(msgId: Int) {
        sendGuardRequestAlert("revoke", mapOf("msg_id" to "$msgId"))
    }

    /**
     * A guard config present on the room makes the current user a guard for the seat and revoke
     * actions.
     */
    fun isGuard() = room.config?.guard != null

    /**
     * Lists the reasons from the room's guard options, and the chosen one becomes the request's
     * msg. With no options, the dialog has no items to pick.
     */
    private fun sendGuardRequestAlert(action: String, params: Map<String, String>? = null) {
        val messages = room.config?.guard?.options.orEmpty()
        AlertDialog.Builder(context).apply {
            setTitle("选择理由")
            setItems(messages.toTypedArray()) { _, which ->
                sendGuardRequest(action, messages[which], params)
            }
        }.show()
    }

    /**
     * Merges action and msg with the extra params. Because putAll runs last, an extra key with the
     * same name would replace them. The progress dialog closes when the request ends either way.
     */
    fun sendGuardRequest(action: String, msg: String, params: Map<String, String>? = null) {
        val progress = ProgressDialogBuilder.build(context)
        progress.show()
        val p = mutableMapOf("action" to action, "msg" to msg)
        params?.let {
            p.putAll(it)
        }
        ApiService.api.guardAction(room.id, p).doFinally {
            progress.dismiss()
        }.compose(RxSchedulers.ioMapMain()).subscribe({

        }, {
            ToastUtil.showError(it.toString())
        })
    }
}
