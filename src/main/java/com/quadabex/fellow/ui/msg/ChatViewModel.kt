/*
 * Loads chat history and keeps the shared ChatAdapter in step with the local message store.
 * History is fetched from NimLib starting at an anchor message and moved to the main thread, then
 * appended to the adapter. Removals and updates find the adapter row by message uuid. User, group
 * and attachment requests are each wrapped in a RequestAction tied to the view model's disposable.
 * chatAdapter must be assigned before any of these paths run, because each of them reads it.
 */
package com.quadabex.fellow.ui.msg

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.msg.adapter.ChatAdapter
import com.quadabex.fellow.util.FileUtil
import io.reactivex.Observable

class ChatViewModel : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * owning screen must set it before loading or changing messages.
     */
    lateinit var chatAdapter: ChatAdapter

    val getMessagesAction = RequestAction({ anchor: IMMessage ->
        Observable.create<List<IMMessage>> { emitter ->
            NimLib.getMessageList(anchor, {
                emitter.onNext(it.messages)
            }, {
                emitter.onError(it)
            })
        }.compose(RxSchedulers.ioMain()).doOnNext {
            // Send a read receipt for the newest message when the list is first loaded
            it.firstOrNull()?.let {
                // The emptiness check runs before addList below, so pages of older history loaded
                // later never send a receipt.
                if (chatAdapter.dataList.isEmpty()) {
                    NIMClient.getService(MsgService::class.java)
                        .sendMessageReceipt(it.sessionId, it)
                }
            }

            // The adapter gets its own ArrayList copy rather than the list NimLib returned.
            chatAdapter.addList(ArrayList(it))
        }
    }, getDisposable())

    /**
     * The default index of 0 passes the batch to the adapter at the head position.
     */
    fun addMessages(messages: List<IMMessage>, index: Int = 0) {
        chatAdapter.addAll(ArrayList(messages), index, true)
    }

    fun removeMessage(message: IMMessage) {
        // The message is deleted from the local store first. If no adapter row has the same uuid,
        // the adapter is left untouched.
        NimLib.deleteMessage(message)
        val i = chatAdapter.dataList.indexOfFirst {
            it.uuid == message.uuid
        }
        if (i != -1) {
            chatAdapter.remove(i)
        }
    }

    fun updateMessage(message: IMMessage) {
        // Locking on the view model keeps the index lookup and the update together across
        // concurrent updateMessage calls.
        synchronized(this) {
            val i = chatAdapter.dataList.indexOfFirst {
                it.uuid == message.uuid
            }
            if (i != -1) {
                chatAdapter.update(message, i)
            }
        }
    }

    val userInfoAction = RequestAction({ imId: String ->
        ApiService.api.getUserByImId(imId).compose(RxSchedulers.ioMapMain())
    }, getDisposable())

    val groupInfoAction = RequestAction({ id: String ->
        ApiService.api.chatGroupInfo(id).compose(RxSchedulers.ioMapMain())
    }, getDisposable())

    val saveAttachmentAction = RequestAction({ attachment: FileAttachment ->
        Observable.create<FileAttachment> {
            // The file is saved inside the observable. The attachment's path is replaced with the
            // saved file's absolute path before the same object is emitted.
            attachment.path = FileUtil.saveFileAttachment(attachment).absolutePath
            it.onNext(attachment)
        }.compose(RxSchedulers.ioMain())
    }, getDisposable())
}
