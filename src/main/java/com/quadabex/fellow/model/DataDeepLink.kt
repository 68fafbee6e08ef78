/*
 * Wraps an optional deeplink string that stays null when none is supplied.
 */
package com.quadabex.fellow.model

data class DataDeepLink(val deeplink: String? = null)
