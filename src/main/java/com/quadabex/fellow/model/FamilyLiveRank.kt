/*
 * One family rank entry with an integer value, and its user list may be null.
 */
package com.quadabex.fellow.model

import java.util.ArrayList

data class FamilyLiveRank(
    val family: DataFamily,
    val users: ArrayList<User>?,
    val value: Int
)
