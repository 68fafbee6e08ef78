/*
 * Holds the user's own treasure-map count as a single integer.
 */
package com.quadabex.fellow.model

data class DataCompassMine(
        val count: Int)
