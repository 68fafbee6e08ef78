/*
 * Holds a group's users split into creators, admins and members, and can drop the current user
 * from them.
 */
package com.quadabex.fellow.model

class DataGroupMembers(
    var creators: ArrayList<User>,
    var admins: ArrayList<User>,
    var members: ArrayList<User>
) {
    /**
     * Checks creators, then admins, then members, and removes only the first match, so a user
     * listed twice keeps the later entry.
     */
    fun removeMine() {
        // Returns the first index where isMine is true, or -1; the return exits find.
        fun find(array: ArrayList<User>): Int {
            array.forEachIndexed { index, user ->
                if (user.isMine()) {
                    return index
                }
            }
            return -1
        }

        var i = find(this.creators)
        if (i > -1) {
            this.creators.removeAt(i)
        } else {
            i = find(this.admins)
            if (i > -1) {
                this.admins.removeAt(i)
            } else {
                i = find(this.members)
                if (i > -1) {
                    this.members.removeAt(i)
                }
            }
        }
    }
}
