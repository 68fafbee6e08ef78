/*
 * Links a Room to a list of users, held as a mutable ArrayList.
 */
package com.quadabex.fellow.model

import java.util.ArrayList

data class FamilyLive(
    val room: Room,
    val users: ArrayList<User>
)
