/*
 * Pairs an item with a count; Gson reads the item from key "item" or "gift".
 */
package com.quadabex.fellow.model

import com.google.gson.annotations.SerializedName

data class DataWishGain(@SerializedName(value = "item", alternate = ["gift"]) val item: DataWishItem, val count: Int)
