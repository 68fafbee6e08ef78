/*
 * Carries one flag, id_authed, as a plain immutable value.
 */
package com.quadabex.fellow.model

data class AuthVerify(
    val id_authed: Boolean
)
