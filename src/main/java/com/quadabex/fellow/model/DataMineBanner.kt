/*
 * Parcelable banner holding an image, a link and a ratio, all mutable vars.
 */
package com.quadabex.fellow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataMineBanner(
    var image: String,
    var link: String,
    var ratio: Double
) : Parcelable
