package com.quadabex.fellow.ui.live.fragment

/**
 * The host page's extra callbacks: a new voice-call request and the unread-request badge
 * (ChatRoomLiveFragment implements it, ChatRoomLiveViewModel calls it through liveListener).
 */
interface ChatRoomLiveViewModelListener : ChatRoomViewModelListener {
    fun onNewCallRequest()
    fun onReloadUnreadRequest()
}
