package com.quadabex.fellow.nim

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.toMap
import com.quadabex.fellow.model.toNimGroup
import com.quadabex.fellow.util.GsonUtil

internal fun NimLib.updateGroupContact(group: DataGroup) {
    if (group.tid == null) return
    val tid = group.tid!!
    val gInfo = group.settings

    if (gInfo != null) {
        UserRemarkManager.updateChatStick(
            tid, gInfo.stick ?: false
        )
        UserRemarkManager.updateChatMute(
            tid, gInfo.mute ?: false
        )
    }

    val oldContact = getContact(tid, SessionTypeEnum.Team)
    if (oldContact != null) {
        var isChanged = false
        val ext = oldContact.extension ?: hashMapOf<String, Any?>()
        if (gInfo != null) {
            val nick = gInfo.nickname ?: ""
            if (ext["nick"] != nick) {
                ext["nick"] = nick
                isChanged = true
            }
        }
        val p = group.toNimGroup().toMap()
        if (ext["group"] != p) {
            ext["group"] = p
            isChanged = true
        }
        // ?增加原始group信息
        ext["raw_group"] = GsonUtil.toJson(group)

        oldContact.apply {
            extension = ext
        }

        if (isChanged) {
            NIMClient.getService(MsgService::class.java).updateRecentAndNotify(oldContact)
        } else {
            NIMClient.getService(MsgService::class.java).updateRecent(oldContact)
        }
    }
}

internal fun NimLib.markAtRead(recentContact: RecentContact) {
    if (!recentContact.hasAt() && !recentContact.hasPacket() && !recentContact.hasAtAll()) return
    val ext = recentContact.extension ?: null
    ext ?: return
    ext.remove("has_at")
    ext.remove("has_at_all")
    ext.remove("has_packet")
    recentContact.apply {
        extension = ext
    }
    val msgSer = NIMClient.getService(MsgService::class.java)
    msgSer.updateRecentAndNotify(recentContact)
}
