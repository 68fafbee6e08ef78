/*
 * A gift inside a blind box, with its gold price and, in records, how many were won.
 */
package com.quadabex.fellow.model

class BlindBoxGiftItem(
    val id: String,
    val name: String,
    val icon: String?,
    val gold: Int,
    val count: Int = 1
)
