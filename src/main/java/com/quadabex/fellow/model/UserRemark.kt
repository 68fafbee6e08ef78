/*
 * Pairs a user_id with the remark text attached to it.
 */
package com.quadabex.fellow.model

data class UserRemark(val user_id: String, val remark: String)
