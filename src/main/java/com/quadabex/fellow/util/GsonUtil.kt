/*
 * Wraps one shared Gson instance to turn objects into JSON and back, and to read a JSON array into
 * a list element by element.
 */
package com.quadabex.fellow.util

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser

/**
 * Gson 解析工具
 */
object GsonUtil {

    val gson = Gson()

    // json 数组转 List
    fun <T> toList(json: String?, cls: Class<T>): List<T> {
        // Null or empty input gives an empty list; any other text must parse as a JSON array, or
        // asJsonArray throws.
        if (json.isNullOrEmpty()) {
            return ArrayList()
        }
        val array: JsonArray = JsonParser().parse(json).asJsonArray
        val list = ArrayList<T>()
        array.iterator().forEach {
            val item = gson.fromJson(it, cls)
            list.add(item)
        }
        return list
    }

    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

    fun <T> fromJson(json: String, cls: Class<T>): T {
        return gson.fromJson(json, cls)
    }

    fun <T> fromJsonNullable(json: String?, cls: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return gson.fromJson(json, cls)
    }
}
