/*
 * Holds a user's groups in three role lists.
 */
package com.quadabex.fellow.model

class DataUserGroups(var creators: List<DataGroup>,//创建的群
                     var admins: List<DataGroup>,//管理的群
                     var members: List<DataGroup>) {//加入的群
    /**
     * Plain sum of sizes, so a group in two lists counts twice.
     */
    fun getGroupCount(): Int {
        return creators.size + admins.size + members.size
    }
}
