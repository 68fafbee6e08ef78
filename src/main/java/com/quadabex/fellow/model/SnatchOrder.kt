/*
 * Order data in which only service can be reassigned, and text, attachment and status are
 * nullable.
 */
package com.quadabex.fellow.model

data class SnatchOrder(
    val id: String,
    var service: Service,
    val user: User,
    val text: String?,
    val attachment: Attachment?,
    val status: String?
)
