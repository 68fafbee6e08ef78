/*
 * Sealed set of group member events; each subclass forwards its own id to the shared groupId.
 */
package com.quadabex.fellow

sealed class MemberEvent (var groupId : String){
    data class OnMemberMute(
        var id : String,
        var userId : String
    ): MemberEvent (id)
    data class OnMemberKick(
        var id : String,
        var userId : String
    ): MemberEvent (id)
    data class OnMemberAdmin(
        var id : String,
        var userId : String,
        var isAdmin: Boolean
    ): MemberEvent (id)

}
