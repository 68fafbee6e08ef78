/*
 * The reply of the single-item shop calls: success tells the outcome, msg carries the server's
 * text and data the payload.
 */
package com.quadabex.fellow.model

data class SingleShopRes<T>(val success: Boolean = false, val msg: Any? = null, val data: T? = null)
