/*
 * Resource extra data in which only deep_link is non-null.
 */
package com.quadabex.fellow.model

data class DataResExtra(
		val deep_link: String,
		val show: Boolean?,
		val link: String?,
		val info: String?
		)
