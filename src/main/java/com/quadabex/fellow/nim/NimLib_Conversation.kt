package com.quadabex.fellow.nim

import android.util.Log
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.model.Conversation
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal fun NimLib.notifyContactUpdate(contactId: String, sessionTypeEnum: SessionTypeEnum) {
    val contact = getContact(contactId, sessionTypeEnum)
    if (contact != null) {
        val msgSer = NIMClient.getService(MsgService::class.java)
        msgSer.updateRecentAndNotify(contact)
    }
}

internal fun NimLib.observeConversations() {
    // init runs again after each logout: a second chain would apply the same updates at once and replay older snapshots
    val firstInit = !recentContactUpdate.hasObservers()
    if (firstInit) recentContactUpdate.flatMap({ contactUpdate ->
        Observable.create<Unit> {
            try {
                handleContactUpdates(contactUpdate.first, contactUpdate.second)
            } catch (e: Exception) {
                captureException("handleContactUpdates exception ${e.message}")
            }
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }, 1).subscribe({}, {})
    /// 数量通知
    if (firstInit) conversations.observeForever {
        unreadCount.value = it?.map { it.unreadNotify }?.sum() ?: 0
    }
}

internal fun NimLib.reloadConversationIfNeeded(force: Boolean = false) {
    if (!force && conversations.value != null) return
    val msgSer = NIMClient.getService(MsgService::class.java)
    msgSer.queryRecentContacts().setCallback(object : RequestCallback<List<RecentContact>> {
        override fun onSuccess(param: List<RecentContact>?) {
            recentContactUpdate.onNext(Pair(param ?: listOf(), true))
        }

        override fun onFailed(code: Int) {
            captureException("queryRecentContact failed code = $code")
        }

        override fun onException(exception: Throwable?) {
            captureException("queryRecentContact exception ${exception?.message}")
        }

    })
}

internal fun NimLib.copyConversations() = syncConversations.toList()

fun NimLib.clearAllSessions() {
    (conversations.value?.toMutableList() ?: mutableListOf()).forEach {
        deleteRecentContact(it.contactId, it.recentContact.sessionType)
    }
    syncConversations.clear()
    conversations.value = emptyList()
    reloadConversationIfNeeded()
}

fun NimLib.deleteSession(contactId: String) {
    syncConversations.removeAll { it.contactId == contactId }
    conversations.value = copyConversations()
}

private fun NimLib.handleContactUpdates(
    data: List<RecentContact>,
    isReload: Boolean
) {
    Log.d("NIM", "HandelContactUpdates")
    synchronized(syncConversations) {
    if (isReload) { // 重新读取会话
        val orderedTopList = mutableListOf<Conversation>()
        val orderedList = mutableListOf<Conversation>()
        (data).filter { it.recentMessageId.isNotEmpty() }.forEach {
            val conv = Conversation(it)
            if (conv.isStick)
                orderedTopList.add(conv)
            else orderedList.add(conv)
        }
        orderedTopList.addAll(orderedList)
        syncConversations.clear()
        syncConversations.addAll(orderedTopList)
    } else {
        val updatedIds = data.map { it.contactId }
        val updated = data.map { Conversation(it) }
        for (up in updated) {
            Log.d("NIM_LIB", "UpdateConv:${up.contactId}, ${up.recentContact.extension}")
        }
        syncConversations.removeAll {
            updatedIds.contains(it.contactId)
        }
        updated.forEach {
            if (it.recentContact.recentMessageId.isNullOrEmpty()) return@forEach
            var idx = -1
            for ((index, conv) in syncConversations.withIndex()) {
                if (conv.getSortValue() >= it.getSortValue()) {
                    continue
                }
                idx = index
                break
            }
            if (idx >= 0) {
                syncConversations.add(idx, it)
            } else {
                syncConversations.add(it)
            }
        }
    }

    // 收集尚未加载最新消息的会话
    val loadingExtraMessageIds: MutableMap<String, Conversation> = mutableMapOf()
    val loadingTeamIds = mutableListOf<String>()
    syncConversations.forEach {
        if (it.latestMessage == null) {
            val recentMessageId = it.recentContact.recentMessageId
            loadingTeamIds.add(recentMessageId)
            loadingExtraMessageIds[recentMessageId] = it
        }
    }
    conversations.postValue(copyConversations())
    }
    Log.d("NIM", "HandelContactUpdatesEnd")
}
