/*
 * Describes one family chat message that may carry text, an image, audio, a sender, mentioned
 * users, background colors and a link.
 */
package com.quadabex.fellow.model

data class FamilyMsg(val id: String,
                     val ts: Long,
                     val msg_type: String,
                     val msg: String?,
                     val img: Attachment?,
                     val audio: Attachment?,
                     val from_member: FamilyMember?,
                     val at_users: List<String>?,
                     val bg_color: List<String>?,
                     val link: String?
){
    /**
     * True only for the user_msg and system_msg types; any other msg_type cannot be displayed.
     */
    val canDisplay: Boolean
        get() {
            return arrayListOf("user_msg", "system_msg").contains(this.msg_type)
        }
}
