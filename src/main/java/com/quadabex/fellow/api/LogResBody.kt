/*
 * A server reply whose data is kept as raw JSON until the reader names the type it wants.
 */
package com.quadabex.fellow.api

import com.google.gson.JsonElement
import com.quadabex.fellow.util.GsonUtil

class LogResBody(val code: Int = 0, val message: String = "", val data: JsonElement? = null) {

    inline fun <reified T> getData(): T? = data?.takeIf { !it.isJsonNull }?.let { GsonUtil.gson.fromJson(it, T::class.java) }
}
