/*
 * Pairs each permission constant with a string equal to its name.
 */
package com.quadabex.fellow.model

// 直播管理员权限
enum class LiveAdminPermission(val value: String) {
    mic("mic"),
    invite("invite")
}
