/*
 * Message kinds, each tied to its string on the wire, plus predicates for how each kind is
 * handled.
 */
package com.quadabex.fellow.ui.live

/***
 * 消息类型
 */
enum class LiveMessageType(val type: String) {
    text("text"), gift("gift"), sprite("sprite"), seat_sprite("seat_sprite"), kick("kick"), invite("invite"),
    /**
     * The wire string can differ from the constant name. For example, cannon is sent as
     * "luck_boom".
     */
    system("system"), link("link"), alert("alert"), cannon("luck_boom"), godRedPacket("god_redpacket"),
    join("join"), image("image"), finish("finish"), toast("toast"), barrage("barrage"),
    family_call("family_call"),
    cmd_pk_invite("cmd_pk_invite"), cmd_pk_cancel("cmd_pk_cancel"),
    cmd_pk_again("cmd_pk_again"), cmd_pk_match("cmd_pk_match"), cmd_revoke("cmd_revoke"),
    /**
     * These cmd kinds are routed by onCommandMessage and are absent from canDisplay, so they are
     * never shown as chat.
     */
    cmdSession("cmd_session"), cmdDeeplink("cmd_deeplink");

    fun isInvite(): Boolean = this == invite

    fun isKick(): Boolean = this == kick

    fun isToast(): Boolean = this == toast

    /**
     * 是否需要对象
     */
    val needsFromUser: Boolean
        get() {
            return when (this) {
                text, gift, join, image -> true
                else -> false
            }
        }

    /**
     * 是否展示
     */
    val canDisplay: Boolean
        get() {
            return when (this) {
                text, sprite, gift, system, join, image, finish, alert, link, family_call, cannon, godRedPacket -> true
                else -> false
            }
        }

    companion object {
        /**
         * Does a linear search by wire string and returns null for unknown or newer types instead
         * of throwing.
         */
        fun from(raw: String): LiveMessageType? {
            for (it in values()) {
                if (it.type == raw) return it
            }
            return null
        }
    }
}
