/*
 * Holds one nullable, mutable info string from a response.
 */
package com.quadabex.fellow.model

import androidx.compose.runtime.Stable

@Stable
data class InfoResponse(var info: String?)
