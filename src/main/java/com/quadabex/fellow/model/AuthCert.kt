/*
 * Pairs a required cert_id with a check_url that may be null.
 */
package com.quadabex.fellow.model

data class AuthCert(
    val cert_id: String,
    val check_url: String?
)
