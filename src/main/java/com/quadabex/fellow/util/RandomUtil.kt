/*
 * Draws a random int below max. A draw equal to exclusion steps up by one, and a step that reaches
 * max wraps to 0.
 */
package com.quadabex.fellow.util

import kotlin.random.Random

object RandomUtil {

    fun nextIntWithExclusion(max: Int, exclusion: Int): Int {
        if (max == 1) {
            return 0
        }
        var num = Random.nextInt(max)
        if (num == exclusion) {
            num++
        }
        // With max 5 and exclusion 4, a draw of 4 becomes 5 and returns 0.
        return if (num < max) num else 0
    }

}
