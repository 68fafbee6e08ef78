/*
 * Pairs a banner value with a link as an immutable data holder.
 */
package com.quadabex.fellow.model

data class QuickBanner(
    val banner: String,
    val link: String
)
