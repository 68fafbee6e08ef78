/*
 * Builds a PoiItem from a JSON object, reading name, an optional address and a comma-separated
 * location string.
 */
package com.quadabex.fellow.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PoiItemDeserializer : JsonDeserializer<PoiItem> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PoiItem {
        val obj = json.asJsonObject
        val name = obj["name"].asString
        var address: String = ""
        // A missing or non-string address is swallowed and stays empty instead of failing the
        // parse.
        try {
            address = obj["address"].asString
        } catch(error:Exception){}
        val location = obj["location"].asString
        // location is "longitude,latitude"
        val latLng_list = location.split(",")
        var latLng: LatLng
        // For "116.4,39.9", 39.9 is passed first and 116.4 second; any count other than two gives
        // 0.0,0.0, and non-numeric parts throw.
        if(latLng_list.size == 2){
            latLng = LatLng(latLng_list[1].toDouble(),latLng_list[0].toDouble())
        }
        else{
            latLng = LatLng(0.0,0.0)
        }
        return PoiItem(address, name, latLng)
    }
}
