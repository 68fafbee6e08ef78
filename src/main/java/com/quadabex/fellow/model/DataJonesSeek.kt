/*
 * Bundles a required item list with a history list that may be null.
 */
package com.quadabex.fellow.model

data class DataJonesSeek(val list: List<DataJonesSeekItem>, val history: List<DataJonesHistory>?)
