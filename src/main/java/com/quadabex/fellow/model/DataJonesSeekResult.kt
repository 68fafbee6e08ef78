/*
 * Pairs a Gift list with a has_item flag that is stored on its own, not derived from the list.
 */
package com.quadabex.fellow.model

data class DataJonesSeekResult(val list: List<Gift>, val has_item: Boolean)
