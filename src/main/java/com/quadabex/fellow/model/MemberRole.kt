/*
 * Ranks circle member roles by value, so a larger value holds every right of a smaller one.
 */
package com.quadabex.fellow.model

enum class MemberRole(val value: Int) {
    member(0),
    admin(1),
    creator(2)
}
