/*
 * One family join request: its id and the user who sent it.
 */
package com.quadabex.fellow.model

data class FamilyJoinRequest(
    val id: String,
    val user: User
)
