/*
 * Holds the display text, title, description, icon and link of one share item as read-only values.
 */
package com.quadabex.fellow.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataShare(
        val display: String,
        val title: String,
        val desc: String,
        val icon: String,
        val link: String
) : Parcelable
