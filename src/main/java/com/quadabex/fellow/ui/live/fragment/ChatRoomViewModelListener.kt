/*
 * Declares the callback contract a room view model uses toward its page; every method returns Unit
 * and the interface holds no state. Message callbacks pass the changed item together with the full
 * current list, and each session reload passes the whole RoomSession, so the page receives both
 * the change and the data around it. ChatRoomLiveViewModelListener extends it with the host page's
 * two callbacks.
 */
package com.quadabex.fellow.ui.live.fragment

import com.quadabex.fellow.model.DataPacket
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.MessagePKInvite
import com.quadabex.fellow.model.MessageRevoke
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomSession

/**
 * What a room view model tells its page: new and reloaded messages, red bags, and each part of the
 * room session that changed. ChatRoomBaseFragment implements it; the view models call it.
 */
interface ChatRoomViewModelListener {
    fun onNewBarrageMessage(msg: MessageEntity)
    /**
     * list is the batch just loaded and all is the full message list; playGift is a flag handed
     * through with them.
     */
    fun onHistoryMessages(list: List<MessageEntity>, playGift: Boolean, all: List<MessageEntity>)
    fun onReloadMessages(all: List<MessageEntity>)
    fun onNewMessage(msg: MessageEntity, all: List<MessageEntity>)
    fun revokeMessage(revoke: MessageRevoke, all: List<MessageEntity>)
    fun onReloadRedBags(list: List<DataPacket>)
    fun onKickedOut(text: String)
    fun reloadRoomAnnouncement()
    fun reloadRoom(r: Room)
    fun reloadRoomFavorite(fromRoom: Boolean)
    fun reloadFinished(s: RoomSession, reloadMessage: Boolean)
    fun reloadPK(s: RoomSession)
    fun reloadRank(s: RoomSession)
    fun reloadTopRanks(s: RoomSession)
    fun reloadRoleList(s: RoomSession)
    fun reloadVisitOnlineCount(s: RoomSession)
    fun reloadPlayingUser(s: RoomSession)
    fun reloadMute(s: RoomSession)
    fun reloadSeats(s: RoomSession)
    fun reloadPlayMode(s: RoomSession)
    fun reloadSeatQueue(s: RoomSession)
    fun reloadQueueTypes(s: RoomSession)
    fun reloadCallList(s: RoomSession)
    fun reloadEnableCall(s: RoomSession)
    fun onNewSeatQueue()
    fun onPKAgain(msg: MessageEntity)
    fun onNewPKInvite(invite: MessagePKInvite)
}
