/*
 * Describes one first-pay award by its icon, name and description text.
 */
package com.quadabex.fellow.model

data class DataFirstPayAward(val icon: String, val name: String, val desc: String)
