/*
 * Sealed set of group events; each subclass forwards its own id to the shared groupId.
 */
package com.quadabex.fellow

import com.quadabex.fellow.model.DataGroup

sealed class GroupEvent (var groupId : String){
    data class OnGroupUpdate(
        var id : String,
        var group : DataGroup
    ): GroupEvent (id)
    data class OnGroupQuit(
        var id : String
    ): GroupEvent (id)
    data class OnGroupInvoke(
        var id : String
    ): GroupEvent (id)
    data class OnGroupDissolve(
        var id : String
    ): GroupEvent (id)

}
