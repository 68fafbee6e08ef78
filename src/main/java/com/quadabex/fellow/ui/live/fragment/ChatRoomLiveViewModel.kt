/*
 * Host-side room view model: it always reports itself as the host, and while a session is bound it
 * polls the room tick endpoint every ten seconds, passing the returned messages to LiveCenter. It
 * keeps a list of pending PK invites, pruning invalid ones whenever a new invite arrives and
 * dropping cancelled ones by id. On each call-list reload it compares the set of requesting user
 * sids with the previous reload's set, then updates the unread set and notifies the listener. It
 * also asks LiveCenter to clean up newly requesting users whose RTC status is offline.
 */
package com.quadabex.fellow.ui.live.fragment

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.MessagePKInvite
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

open class ChatRoomLiveViewModel(roomId: String) : ChatRoomBaseViewModel(roomId) {

    /**
     * This is null when the bound listener is not a ChatRoomLiveViewModelListener, so host-only
     * callbacks are then skipped.
     */
    val liveListener: ChatRoomLiveViewModelListener?
        get() = listener as? ChatRoomLiveViewModelListener

    override fun isLiver() = true

    var liveStartTimestamp = System.currentTimeMillis()
    var firstConnect = false

    var lastCallRequestUIDs = emptySet<Int>()
    var unreadRequestUIDs = emptySet<Int>()
    var pkInviteMessages = arrayListOf<MessagePKInvite>()

    /**
     * Invalid invites are purged before the new one is appended; the listener hears about the
     * invite before it joins the list.
     */
    override fun onNewPKInvite(invite: MessagePKInvite) {
        pkInviteMessages.removeAll {
            it.isValid().not()
        }
        listener?.onNewPKInvite(invite)
        pkInviteMessages.add(invite)
    }

    override fun onCancelPKInvite(invite: MessagePKInvite) {
        pkInviteMessages.removeAll {
            it.id == invite.id
        }
    }

    /**
     * Polling starts only when the base bind succeeds. The interval is added to sessionDisposable
     * so it ends with the session, and one tick runs at once because the interval's first emission
     * comes only after ten seconds.
     */
    override fun bindSession(listener: ChatRoomViewModelListener): Boolean {
        val hasBound = super.bindSession(listener)
        if (hasBound) {
            sessionDisposable?.add(
                Observable.interval(10, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        tickIfNeeded()
                    }
            )
            tickIfNeeded()
        }
        return hasBound
    }

    /**
     * Errors are swallowed, so a failed tick just waits for the next interval.
     */
    private fun tickIfNeeded() {
        ApiService.api.roomTick(roomId)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ t ->
                LiveCenter.onNewMessageList(t.list)
            }, {
                // ignore
            })
    }

    override fun reloadPK(s: RoomSession) {
        super.reloadPK(s)
        LiveCenter.updateRelayChannelId(s.pk?.screen?.relay_room_id)
    }

    override fun reloadSeatQueue(s: RoomSession) {
        super.reloadSeatQueue(s)
    }

    override fun reloadCallList(s: RoomSession) {
        super.reloadCallList(s)
        // Only entries in REQUEST status count, and entries whose user or sid is null are dropped.
        val newUIDs = (s.call_list?.filter {
            it.status == RoomLineStatus.REQUEST.value
        } ?.mapNotNull { it.user?.sid } ?: emptyList()).toSet()
        val add = newUIDs - lastCallRequestUIDs
        val remove = lastCallRequestUIDs - newUIDs
        // Example: last {1,2} and new {2,3} give add {3} and remove {1}, so unread becomes
        // {1,2}+{3}-{1} = {2,3}.
        unreadRequestUIDs = lastCallRequestUIDs + add - remove
        liveListener?.onReloadUnreadRequest()

        lastCallRequestUIDs = newUIDs
        if (add.isNotEmpty()) {
            liveListener?.onNewCallRequest()
        }

        if (add.isNotEmpty()) {
            add.forEach { uid ->
                val status = LiveCenter.getRtcStatus(uid)
                // Only an explicit online == false triggers cleanup; a null online value or a
                // missing status leaves the user alone.
                if (status != null && status.online == false) {
                    LiveCenter.cleanOfflineUser(status.rtcUID)
                }
            }
        }
    }

    /**
     * Only the unread set is emptied; lastCallRequestUIDs is kept for the next reload's
     * comparison.
     */
    fun clearUnreadRequests() {
        unreadRequestUIDs = emptySet()
        liveListener?.onReloadUnreadRequest()
    }
}
