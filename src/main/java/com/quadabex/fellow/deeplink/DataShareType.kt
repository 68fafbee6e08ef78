/*
 * Describes a share card by its type, with a required QR icon, QR link and hint, and optional
 * profile fields; only the two count fields are mutable.
 */
package com.quadabex.fellow.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataShareType(
        val type: String,
        val qr_hint: String?,
        val slogan: String?,
        val bg: String?,
        val app_icon: String?,
        val qr_icon: String,
        val qr_link: String,
        val hint: String,
        val nickname: String?,
        val gender: String?,
        val uid: String?,
        val age: Int?,
        val bio: String?,
        val avatar: String?,
        var be_like_count: Int?,
        var be_visited_count: Int?,
        val copy: String?
) : Parcelable
