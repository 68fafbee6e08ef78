/*
 * Pairs one user with an integer value, as FamilyLiveRank does for a family.
 */
package com.quadabex.fellow.model

data class FamilyLiveUser(
    val user: User,
    val value: Int
)
