/*
 * Maps each chat-room seat or member action to the icon and title that the action sheet shows for
 * it. Both properties are exhaustive `when` expressions over the enum, so adding a constant
 * without a branch in each one fails to compile.
 */
package com.quadabex.fellow.ui.live.dialog

import com.quadabex.fellow.R

enum class ChatRoomAction {
    PROFILE, SEND_GIFT, MANAGE, KICK, MUTE_MIC, OPEN_MIC, HANGUP, CLEAR_CHARM,
    LOCK, UNLOCK,
    MUTE_USER, UN_MUTE_USER,
    ADD_ADMIN, REMOVE_ADMIN,
    ADMIN_LIST, EDIT_ADMIN_PERMISSION,
    GUARD_HANGUP,
    BLOCK, UN_BLOCK;

    /**
     * Several actions share one drawable: BLOCK and UN_BLOCK, MUTE_USER and UN_MUTE_USER,
     * ADD_ADMIN and REMOVE_ADMIN, LOCK and UNLOCK, and OPEN_MIC, HANGUP and GUARD_HANGUP. For
     * those pairs only the title tells the actions apart.
     */
    val imgResource: Int
        get() = when (this) {
            PROFILE -> R.mipmap.manage_useinfo
            SEND_GIFT -> R.mipmap.mai_user_gift
            MANAGE -> R.mipmap.mai_user_set
            KICK -> R.mipmap.manage_kick
            BLOCK, UN_BLOCK -> R.mipmap.manage_block
            MUTE_MIC -> R.mipmap.mai_user_mute
            OPEN_MIC -> R.mipmap.mai_user_down
            HANGUP -> R.mipmap.mai_user_down
            CLEAR_CHARM -> R.mipmap.mai_user_empty_charm
            LOCK -> R.mipmap.host_set_lock
            UNLOCK -> R.mipmap.host_set_lock
            MUTE_USER, UN_MUTE_USER -> R.mipmap.manage_mute
            ADD_ADMIN, REMOVE_ADMIN -> R.mipmap.manage_set
            ADMIN_LIST -> R.mipmap.manage_list
            EDIT_ADMIN_PERMISSION -> R.mipmap.mai_user_set
            GUARD_HANGUP -> R.mipmap.mai_user_down
        }

    /**
     * Every constant has its own title, hard-coded here rather than read from string resources.
     */
    val title: String
        get() = when (this) {
            PROFILE -> "资料"
            SEND_GIFT -> "送礼"
            MANAGE -> "管理"
            KICK -> "踢出房间"
            BLOCK -> "拉黑"
            UN_BLOCK -> "取消拉黑"
            MUTE_MIC -> "关闭麦克风"
            OPEN_MIC -> "开启麦克风"
            HANGUP -> "下麦"
            CLEAR_CHARM -> "清空魅力值"
            LOCK -> "锁定座位"
            UNLOCK -> "解锁座位"
            MUTE_USER -> "禁言"
            UN_MUTE_USER -> "解除禁言"
            ADD_ADMIN -> "设置为管理员"
            REMOVE_ADMIN -> "移除管理员"
            ADMIN_LIST -> "管理员列表"
            EDIT_ADMIN_PERMISSION -> "设置权限"
            GUARD_HANGUP -> "巡查强制下麦"
        }
}
