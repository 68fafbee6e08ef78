/*
 * Immutable value pairing a rate with a bonus and a count.
 */
package com.quadabex.fellow.ui.live.views

data class CannonBonus(val rate: Int, val bonus: Int, val count: Int)
