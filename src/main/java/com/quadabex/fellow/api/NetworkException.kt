/*
 * An error reply of the server: its code, its message and the extra data some codes carry.
 */
package com.quadabex.fellow.api

import com.quadabex.fellow.model.DataResExtra

class NetworkException(val code: Int, override val message: String, val extra: DataResExtra? = null) : RuntimeException(message) {

    override fun toString(): String = message
}
