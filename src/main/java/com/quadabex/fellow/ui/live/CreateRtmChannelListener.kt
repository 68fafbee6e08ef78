/*
 * Handles text messages on one live room's RTM channel and leaves every other channel callback
 * empty. A message is dropped unless this listener's channel is LiveCenter's current room.
 * Otherwise it is parsed from JSON into MessageEntity. Volume messages are dropped. If the
 * sender's id parses as an integer, or the message fails isValidMessage, the raw text and sender
 * id are posted to the fakeMessage endpoint. Any other message goes to LiveCenter.onNewMessage.
 * Exceptions are caught and printed.
 */
package com.quadabex.fellow.ui.live

import android.util.Log
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GsonUtil
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMessage

class CreateRtmChannelListener(private val channelId: String) : RtmChannelListener {
    override fun onMemberCountUpdated(i: Int) {
    }

    override fun onAttributesUpdated(list: List<RtmChannelAttribute>?) {
    }

    override fun onMessageReceived(message: RtmMessage?, user: RtmChannelMember?) {
        // A listener can still receive messages after the app moves to another room, so those are
        // discarded. When currentRoom is null the id is null and never equals channelId, so
        // everything is dropped.
        if (channelId != LiveCenter.currentRoom?.id) {
            return
        }
        if (message == null) {
            return
        }
        try {
            Log.d("LiveCenter", "OnMessage:${user?.userId}:${message.text}")
            val msg = GsonUtil.gson.fromJson(message.text, MessageEntity::class.java)
            Log.d("LiveCenter", "OnMessage:${user?.userId}>:${msg.type}")
            msg.checkTypes()
            if(msg.type == "volume"){
                return
            }
            // For example, sender "10023" is reported even if valid, while sender "abc" with a
            // valid message reaches onNewMessage. With a null user, nothing is reported. A null
            // userId throws here and lands in the catch below.
            if (user != null && (user.userId!!.toIntOrNull() != null || !msg.isValidMessage())) {
                ApiService.api.fakeMessage(LiveCenter.currentRoom?.id ?: "",mapOf("message" to message.text,"user_id" to user.userId))
                    .compose(RxSchedulers.ioMapMain())
                    .subscribe({

                    }, {

                    })
            } else {
                LiveCenter.onNewMessage(msg)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override fun onImageMessageReceived(message: RtmImageMessage?, user: RtmChannelMember?) {
    }

    override fun onFileMessageReceived(message: RtmFileMessage?, user: RtmChannelMember?) {
    }

    override fun onMemberJoined(user: RtmChannelMember?) {
    }

    override fun onMemberLeft(user: RtmChannelMember?) {
    }
}
