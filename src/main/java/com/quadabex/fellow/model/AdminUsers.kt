/*
 * Pairs a list of users with an optional list of permissions, which is null unless given.
 */
package com.quadabex.fellow.model

data class AdminUsers(var list: List<User>, var permissions: List<AdminPermission>? = null)
