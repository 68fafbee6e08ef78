/*
 * Holds an optional info text and an optional group, both nullable.
 */
package com.quadabex.fellow.model

data class DataGroupAcceptInvite(
    var info: String?,
    var group: DataGroup?
)
