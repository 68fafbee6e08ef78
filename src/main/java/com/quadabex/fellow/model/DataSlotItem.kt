/*
 * Slot prize entry parsed with Gson. icon is filled from either the "icon" or the "thumb" JSON
 * key, and is_special and count may be null.
 */
package com.quadabex.fellow.model

import com.google.gson.annotations.SerializedName

data class DataSlotItem(
        val id: String,
        val name: String,
        @SerializedName(value = "icon", alternate = ["thumb"]) val icon: String,
        val info: String,
        val is_special: Boolean?,
        val count: Int?
)
