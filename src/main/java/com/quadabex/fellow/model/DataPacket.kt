/*
 * Holds one packet: fixed identity and totals, mutable status, join and countdown fields that
 * update() refreshes from a newer copy, and getters that turn the raw int codes into enum types on
 * each read. The sign property joins the source enum name, a fixed number, the packet id, the
 * cached user's id and the app version code with '#', then passes the string to
 * EncryptUtil.get3DesString.
 */
package com.quadabex.fellow.model

import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketCoinType
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketFrom
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketStatus
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketTask
import com.quadabex.fellow.ui.live.dialog.redbag.EnumPacketType
import com.quadabex.fellow.util.EncryptUtil

data class DataPacket(
        val id: String,
        val type: Int,
        val name: String,
        val total_count: Int,
        val total_coin: Int = 0,
        val total_money: Int = 0,
        val task: Int,
        val user: User,
        var status: Int,
        var countdown: Int,
        var task_status: Boolean = false,
        var is_join: Boolean = false,
        var join_count: Int = 0,

        var task_kw: DataPacketTaskExtra? = null,

        var coin_type: Int,
        var obj_id: String,
        var obj_from: Int,

        val icon: String? = null,
        val msg: String? = null,
        val global_type: Boolean? = false,

        val family_info: DataFamily? = null,

        val award_list: DataPacketAward? = null
) {
    /**
     * Copies only status, is_join, task_status, countdown and join_count, and only when the ids
     * match. A packet with another id changes nothing, and other var fields such as task_kw or
     * obj_id keep their values.
     */
    fun update(other: DataPacket) {
        if (this.id == other.id) {
            status = other.status
            is_join = other.is_join
            task_status = other.task_status
            countdown = other.countdown
            join_count = other.join_count
        }
    }

    val typeEnum: EnumPacketType? get() {
        return EnumPacketType.typeOfValue(type)
    }

    val coinTypeEnum: EnumPacketCoinType? get() {
        return EnumPacketCoinType.typeOfValue(coin_type)
    }

    val fromEnum: EnumPacketFrom? get() {
        return EnumPacketFrom.typeOfValue(obj_from)
    }

    val taskEnum: EnumPacketTask? get() {
        return EnumPacketTask.typeOfValue(task)
    }

    /**
     * Recomputed on every read, so it reflects any status copied in by update().
     */
    val statusEnum: EnumPacketStatus? get() {
        return EnumPacketStatus.typeOfValue(status)
    }

    // 3DES-encrypted "from#1000000000#id#userId#versionCode"
    val sign: String get() {
        val packageInfo = BBApplication.instance.packageManager.getPackageInfo(BBApplication.instance.packageName, 0)
        // If fromEnum gives null, string concatenation writes the text "null" into the signed
        // string. The same happens for userId when no user is cached.
        val fromEnum = this.fromEnum?.name
        val id = this.id
        val randomStr = "1000000000"
        val userId = CacheManager.getUser()?.id
        val versionCode = packageInfo.versionCode

        return EncryptUtil.get3DesString(fromEnum + "#" + randomStr + "#" + id + "#" + userId + "#" + versionCode)
    }
}
