/*
 * Pairs a member id with whether that member's location is shown.
 */
package com.quadabex.fellow.model

data class FamilyMemberSetting(
    val id: String,
    val location_show: Boolean)
