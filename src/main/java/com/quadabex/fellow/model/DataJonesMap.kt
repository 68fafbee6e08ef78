/*
 * Immutable record of id, name, cover, counts, countdown, bg, and an optional gift.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataJonesMap(
    val id: String,
    val name: String,
    val cover: String,
    val max_count: Int,
    val count: Int,
    val countdown: Int,
    val gift: Gift?,
    val bg: String,
    val status: Int = 0,
    val user: User? = null
) : Parcelable
