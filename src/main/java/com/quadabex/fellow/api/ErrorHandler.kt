/*
 * Turns an HTTP error reply into a NetworkException carrying the server's code, message and
 * extra. A reply without a code keeps the HTTP status as its code; other failures pass unchanged.
 */
package com.quadabex.fellow.api

import com.google.gson.JsonParseException
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.util.GsonUtil
import retrofit2.HttpException

object ErrorHandler {

    fun handleHttpException(t: Throwable): Throwable {
        if (t !is HttpException) return t
        val body = try {
            t.response()?.errorBody()?.string()?.let { GsonUtil.gson.fromJson(it, ResBody::class.java) }
        } catch (e: JsonParseException) {
            null
        }
        val code = body?.code?.takeIf { it != 0 } ?: t.code()
        val message = body?.message?.takeIf { it.isNotEmpty() } ?: t.message()
        return NetworkException(code, message, body?.extra)
    }
}
