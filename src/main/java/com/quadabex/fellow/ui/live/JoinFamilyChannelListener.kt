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
    override fun onMemberCountUpdated(p0: Int) {
        LiveCenter.familyOnlineCountStream.onNext(p0)
    }

    override fun onAttributesUpdated(p0: MutableList<RtmChannelAttribute>?) {

    }

    override fun onMessageReceived(p0: RtmMessage?, p1: RtmChannelMember?) {
        Log.d("LiveCenter","FamilyMsg:${p0?.text}")
        if (p0 != null) {
            LiveCenter.familyNewMessageStream.onNext(GsonUtil.fromJson(p0.text,FamilyMsg::class.java))
        }
    }

    override fun onImageMessageReceived(p0: RtmImageMessage?, p1: RtmChannelMember?) {

    }

    override fun onFileMessageReceived(p0: RtmFileMessage?, p1: RtmChannelMember?) {

    }

    override fun onMemberJoined(p0: RtmChannelMember?) {

    }

    override fun onMemberLeft(p0: RtmChannelMember?) {

    }

}
