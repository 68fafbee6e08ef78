/*
 * Bridges a family RTM channel into LiveCenter's Rx subjects. Member-count updates are pushed to
 * familyOnlineCountStream unchanged, so a count of 5 becomes onNext(5). Each text message is
 * parsed as a FamilyMsg and pushed to familyNewMessageStream. The other callbacks do nothing.
 * Unlike the room listener, there is no channel check, so every message on the channel is
 * forwarded.
 */
package com.quadabex.fellow.ui.live

import android.util.Log
import com.quadabex.fellow.model.FamilyMsg
import com.quadabex.fellow.util.GsonUtil
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMessage

class JoinFamilyChannelListener: RtmChannelListener {
    override fun onMemberCountUpdated(count: Int) {
        LiveCenter.familyOnlineCountStream.onNext(count)
    }

    override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) {

    }

    override fun onMessageReceived(message: RtmMessage?, member: RtmChannelMember?) {
        Log.d("LiveCenter","FamilyMsg:${message?.text}")
        // A null message is logged as "null" and otherwise ignored.
        if (message != null) {
            LiveCenter.familyNewMessageStream.onNext(GsonUtil.fromJson(message.text,FamilyMsg::class.java))
        }
    }

    override fun onImageMessageReceived(message: RtmImageMessage?, member: RtmChannelMember?) {

    }

    override fun onFileMessageReceived(message: RtmFileMessage?, member: RtmChannelMember?) {

    }

    override fun onMemberJoined(member: RtmChannelMember?) {

    }

    override fun onMemberLeft(member: RtmChannelMember?) {

    }

}
