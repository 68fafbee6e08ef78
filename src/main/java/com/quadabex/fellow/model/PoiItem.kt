/*
 * A named place with address and coordinates, read from JSON by PoiItemDeserializer.
 */
package com.quadabex.fellow.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(PoiItemDeserializer::class)
data class PoiItem (
        val address: String,
        val name:String,
        val latLng:LatLng
        )
