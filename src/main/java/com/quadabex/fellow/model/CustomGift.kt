/*
 * Pairs a gift's thumbnail and name with its user.
 */
package com.quadabex.fellow.model

data class CustomGift(
        val user: User,
        val thumb: String,
        val name: String
)
