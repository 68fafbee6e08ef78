/*
 * Describes one admin permission; only key is required, and name and desc default to null.
 */
package com.quadabex.fellow.model

data class AdminPermission(var key: String, var name: String? = null, var desc: String? = null)
