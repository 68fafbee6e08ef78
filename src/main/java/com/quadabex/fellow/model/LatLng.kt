/*
 * Immutable latitude and longitude pair, both stored as Double.
 */
package com.quadabex.fellow.model

import androidx.compose.runtime.Immutable

@Immutable
data class LatLng(val lat: Double, val lng: Double)
