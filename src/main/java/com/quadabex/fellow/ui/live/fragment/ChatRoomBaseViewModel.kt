/*
 * Keeps one chat room's message list, red packet list and seat queue in step with the shared
 * live-room event streams, and forwards every change to a single listener. bindSession subscribes
 * once to the LiveCenter streams on the main thread. Every event first passes checkActiveRoom,
 * which drops it when the room or the liver role no longer matches, and tears the model down after
 * a room change. reloadSession fans session updates out to per-field hooks that subclasses may
 * override. restore replays the cached state to a newly attached listener, and dispose detaches it
 * but keeps the subscriptions alive while floating.
 */
package com.quadabex.fellow.ui.live.fragment

import android.util.Log

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.MessagePKInvite
import com.quadabex.fellow.model.MessageRevoke
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.LiveSessionUpdates
import com.quadabex.fellow.util.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

abstract class ChatRoomBaseViewModel(
    val roomId: String,
) {

    var listener: ChatRoomViewModelListener? = null
    /**
     * Non-null exactly while bound. It owns every stream subscription and packet request, so one
     * dispose call cancels them all.
     */
    var sessionDisposable: CompositeDisposable? = null

    /**
     * The local chat history. New, revoked, history and finish events change it in place, and the
     * whole list is then handed to the listener.
     */
    var messages = mutableListOf<MessageEntity>()
    var packets: List<DataPacket> = mutableListOf()
    var isFloating = false
    var fromRestore = false
    val uuid = UUID.randomUUID().toString()

    /**
     * UIDs from the previous seat queue update, kept so that reloadSeatQueue can spot users who
     * were not queued before.
     */
    var lastSeatQueueUIDs = setOf<Int>()

    /**
     * Cleared once checkActiveRoom sees a room change and never set again, so a stale model
     * ignores every later event.
     */
    private var isActive = true

    open fun bindSession(listener: ChatRoomViewModelListener): Boolean {
        this.listener = listener
        // The listener is replaced even when already bound, so a second call only swaps the
        // receiver and returns false without adding duplicate subscriptions.
        if (sessionDisposable != null) {
            return false
        }
        val disposable = CompositeDisposable()
        disposable.add(LiveCenter.sessionUpdateStream.onMain().subscribe {
            // The pair holds the session first and the changed fields second; a null session is
            // skipped.
            if (it.first != null && checkActiveRoom()) {
                reloadSession(it.first!!, it.second)
            }
        })
        disposable.add(LiveCenter.rtmMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) onNewMessage(it) })
        disposable.add(LiveCenter.inviteMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) onNewInvite(it) })
        disposable.add(LiveCenter.barrageMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) onNewBarrageMessage(it) })
        disposable.add(LiveCenter.revokeMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) revokeMessage(it) })
        disposable.add(LiveCenter.historyMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) onHistoryMessages(it.first, it.second) })
        disposable.add(LiveCenter.kickMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) onKickedOut(it) })
        disposable.add(LiveCenter.roomUpdateStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) reloadRoom(it) })

        disposable.add(LiveCenter.pkInviteMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) onNewPKInvite(it) })
        disposable.add(LiveCenter.pkCancelMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) onCancelPKInvite(it) })
        disposable.add(LiveCenter.pkAgainMessageStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (checkActiveRoom()) onPKAgain(it) })
        sessionDisposable = disposable
        // sessionDisposable must already be assigned here, because refreshPackets does nothing
        // while it is null.
        refreshPackets()
        return true
    }

    fun refreshPackets() {
        // Requests only while bound. Adding the request to the composite lets dispose cancel one
        // still in flight. Errors are only printed, so the previous packets stay.
        sessionDisposable?.let {
            it.add(ApiService.api.getPackets(roomId).compose(RxSchedulers.ioMapMain())
                .subscribe({
                    it.list.also {
                        packets = it
                        this.listener?.onReloadRedBags(it)
                    }
                }, { it.printStackTrace() }))
        }
    }

    fun restore() {
        listener?.onReloadMessages(messages)
        // The old packets are cleared and pushed first, so the listener drops stale red bags
        // before the fresh list arrives.
        if (packets.isNotEmpty()) {
            packets = mutableListOf()
            this.listener?.onReloadRedBags(packets)
        }
        refreshPackets()
        LiveCenter.currentRoom?.let {
            this.listener?.reloadRoom(it)
        }
        LiveCenter.currentRoomSession?.let {
            // ALL makes every per-field hook in reloadSession fire once.
            reloadSession(it, LiveSessionUpdates.ALL)
        }
    }

    fun checkActiveRoom(): Boolean {
        if (!isActive) {
            return false
        }
        // The room changed: this view model is stale, so tear it down
        if (LiveCenter.currentRoom?.id != roomId) {
            activeVMLifecycle.remove(uuid)
            isActive = false
            dispose()
            return false
        }

        // Events are also ignored, without teardown, while isLiver differs from
        // LiveCenter.isMeLiving. For example, a model whose isLiver is true stays silent while the
        // current user is not living.
        if (isLiver() != LiveCenter.isMeLiving()) {
            return false
        }
        return true
    }

    open fun reloadSession(session: RoomSession, field: LiveSessionUpdates) {
        // Each flag is checked on its own, so one update can trigger several hooks, always in this
        // fixed order.
        if (field.hasField(LiveSessionUpdates.Field.MUTE)) {
            reloadMute(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.FINISHED)) {
            reloadFinished(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.VISIT_ONLINE_COUNT)) {
            reloadVisitOnlineCount(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.FAVORITE)) {
            reloadRoomFavorite()
        }
        if (field.hasField(LiveSessionUpdates.Field.ANNOUNCEMENT)) {
            reloadRoomAnnouncement()
        }
        if (field.hasField(LiveSessionUpdates.Field.ENABLE_CALL)) {
            reloadEnableCall(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.PLAYING_USER)) {
            reloadPlayingUser(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.CALL_LIST)) {
            reloadCallList(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.PLAY_MODE)) {
            reloadPlayMode(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.SEAT_LIST)) {
            reloadSeats(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.SEAT_QUEUE)) {
            reloadSeatQueue(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.QUEUE_TYPES)) {
            reloadQueueTypes(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.ROLE_LIST)) {
            reloadRoleList(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.TOP_RANKS)) {
            reloadTopRanks(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.RANK)) {
            reloadRank(session)
        }
        if (field.hasField(LiveSessionUpdates.Field.PK)) {
            reloadPK(session)
        }
    }

    open fun onNewMessage(msg: MessageEntity) {
        messages.add(msg)
        listener?.onNewMessage(msg, messages)
        // A message tagged red_packet also refetches the packet list so a new red bag appears.
        if (msg.tags?.contains("red_packet") == true) {
            refreshPackets()
        }
    }

    open fun onNewInvite(msg: MessageEntity) {

    }

    open fun onNewPKInvite(invite: MessagePKInvite) {
    }

    open fun onPKAgain(msg: MessageEntity) {
        listener?.onPKAgain(msg)
    }

    open fun onCancelPKInvite(invite: MessagePKInvite) {
    }

    fun removeMessage(id: Int?) {
        id ?: return
        messages.removeAll { it.id == id }
        listener?.onReloadMessages(messages)
    }

    open fun revokeMessage(revoke: MessageRevoke) {
        // The criteria are tried in order and only the first present one applies: id, then type
        // ("all" clears everything), then user id. If all are empty, nothing is removed, but the
        // listener is still notified with the current list.
        if (revoke.id != null) {
            messages.removeAll { it.id == revoke.id }
        } else if (!revoke.type.isNullOrEmpty()) {
            if (revoke.type == "all") {
                messages.clear()
            } else {
                messages.removeAll { it.type == revoke.type }
            }
        } else if (!revoke.user_id.isNullOrEmpty()) {
            messages.removeAll { it.from?.id == revoke.user_id }
        }
        listener?.revokeMessage(revoke, messages)
    }

    open fun onKickedOut(reason: String) {
        val reason = reason.ifEmpty { "您已被踢出房间" }
        // Floating and not the liver: show a toast and leave the float. Floating liver: nothing
        // happens. Not floating: the listener handles it.
        if (isFloating) {
            if (!isLiver()) {
                ToastUtil.showError(reason)
                LiveCenter.leaveFloat()
            }
        } else {
            listener?.onKickedOut(reason)
        }
    }

    open fun onHistoryMessages(
        list: List<MessageEntity>,
        playGift: Boolean,
    ) {
        // History replaces the list rather than merging with it, so earlier live messages are
        // dropped. The listener gets both the received list and the cached one.
        this.messages.clear()
        this.messages.addAll(list)
        listener?.onHistoryMessages(list, playGift, this.messages)
    }

    open fun onNewBarrageMessage(msg: MessageEntity) {
        listener?.onNewBarrageMessage(msg)
    }

    open fun reloadRoom(r: Room) {
        listener?.reloadRoom(r)
    }

    open fun reloadRoomFavorite(fromRoom: Boolean = false) {
        listener?.reloadRoomFavorite(fromRoom)
    }

    open fun reloadFinished(s: RoomSession) {
        // Example: the session reports finished = false while a "finish" message is cached, so
        // that message is removed and the flag is true, letting the listener redraw. Otherwise the
        // flag is false and the list is untouched.
        val needRefreshMessage = !s.finished && messages.any { it.type == "finish" }
        if (needRefreshMessage) {
            messages.removeAll { it.type == "finish" }
        }
        listener?.reloadFinished(s, needRefreshMessage)
    }

    open fun reloadRank(s: RoomSession) {
        listener?.reloadRank(s)
    }

    open fun reloadPK(s: RoomSession) {
        listener?.reloadPK(s)
        // Passes the PK screen user's device uid only when target_mute is set, and null otherwise.
        LiveCenter.muteRemoteRtcID(s.pk?.screen?.takeIf { it.target_mute }?.user?.device_uid)
    }

    open fun reloadTopRanks(s: RoomSession) {
        listener?.reloadTopRanks(s)
    }

    open fun reloadRoleList(s: RoomSession) {
        listener?.reloadRoleList(s)
    }

    open fun reloadMute(s: RoomSession) {
        listener?.reloadMute(s)
    }

    open fun reloadRoomAnnouncement() {
        listener?.reloadRoomAnnouncement()
    }

    open fun reloadVisitOnlineCount(s: RoomSession) {
        listener?.reloadVisitOnlineCount(s)
    }

    open fun reloadEnableCall(s: RoomSession) {
        listener?.reloadEnableCall(s)
    }

    open fun reloadSeats(s: RoomSession) {
        listener?.reloadSeats(s)
    }

    open fun reloadPlayingUser(s: RoomSession) {
        listener?.reloadPlayingUser(s)
    }

    abstract fun isLiver(): Boolean

    open fun reloadPlayMode(s: RoomSession) {
        listener?.reloadPlayMode(s)
    }

    open fun reloadCallList(s: RoomSession) {
        listener?.reloadCallList(s)
    }

    open fun reloadSeatQueue(s: RoomSession) {
        listener?.reloadSeatQueue(s)
        val newUids = s.seat_queue?.mapNotNull { it.user?.uid }?.toSet() ?: setOf()
        // Example: with last {1,2} and new {2,3}, UID 3 is new, so onNewSeatQueue fires. With new
        // {1} or an empty queue, it does not, because only additions count.
        if (!lastSeatQueueUIDs.containsAll(newUids)) {
            listener?.onNewSeatQueue()
        }
        // Stored unconditionally, so the next update compares against this one.
        lastSeatQueueUIDs = newUids
    }

    open fun reloadQueueTypes(s: RoomSession) {
        listener?.reloadQueueTypes(s)
    }

    fun dispose() {
        listener = null
        // When floating, only the listener is detached. The subscriptions and the registry entry
        // survive, so events keep arriving for the floating window.
        if (isFloating) {
            return
        }
        sessionDisposable?.dispose()
        sessionDisposable = null
        activeVMLifecycle.remove(uuid)
        // Logs any registry entries left after this model is removed.
        if (activeVMLifecycle.isNotEmpty()) {
            Log.e("####", activeVMLifecycle.toString())
        }
    }

    companion object {
        /**
         * Keyed by each model's uuid. Entries are removed when a model is torn down in
         * checkActiveRoom or disposed while not floating.
         */
        val activeVMLifecycle = mutableMapOf<String, String>()
    }
}
