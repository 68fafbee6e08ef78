/*
 * Recursively turns org.json arrays and objects into plain Kotlin lists and maps, with each
 * function calling the other for nested containers.
 */
package com.quadabex.fellow.ext

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray.toList(): List<Any?> {
    return ArrayList<Any?>().apply {
        for (i in 0 until length()) {
            val value: Any? = this@toList[i]
            when {
                // JSONObject.NULL entries become real nulls here.
                value == null || JSONObject.NULL == value -> add(null)
                value is JSONArray -> add(value.toList())
                value is JSONObject -> add(value.toMap())
                else -> add(value)
            }
        }
    }
}

fun JSONObject.toMap(): Map<String?, Any?> {
    return HashMap<String?, Any?>().apply {
        // The HashMap keeps no key order, and scalar values, including JSONObject.NULL, are stored
        // unchanged.
        this@toMap.keys().forEach { key ->
            val value = when (val value: Any? = this@toMap[key]) {
                is JSONObject -> value.toMap()
                is JSONArray -> value.toList()
                else -> value
            }
            put(key, value)
        }
    }
}
