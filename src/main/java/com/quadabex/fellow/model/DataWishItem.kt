/*
 * A wish item with an id, a name and an image; Gson also accepts key "icon" for the thumb.
 */
package com.quadabex.fellow.model

import com.google.gson.annotations.SerializedName

data class DataWishItem(
    val id: String,
    val name: String,
    @SerializedName(value = "thumb", alternate = ["icon"])
    val thumb: String,
    val debris_count: Int?,
    @SerializedName("gold")
    val coin_count: Int?,
    val info: String? = ""
)
