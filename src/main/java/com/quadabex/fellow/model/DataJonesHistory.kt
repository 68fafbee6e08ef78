/*
 * Immutable value of an id and a created_at number, compared by both fields.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataJonesHistory(
    val id: String,
    val created_at: Double
) : Parcelable
