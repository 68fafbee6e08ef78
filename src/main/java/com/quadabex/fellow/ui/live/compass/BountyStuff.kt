/*
 * Models the bounty view as loading, loaded or failed. Only the loaded state advances.
 */
package com.quadabex.fellow.ui.live.compass

sealed class BountyStuff {

    data object Loading: BountyStuff()

    data class Success(val bounty: Bounty): BountyStuff() {

        /**
         * Each tick returns a new copy with one less second on the countdown and possibly a
         * rotated notice.
         */
        fun tick(index: Int, notices: List<String>): Success {
            val countdown = bounty.countdown - 1
            // Every fourth tick switches to the next notice
            val curNotice = if (index > 0 && index % 4 == 0) {
                // Index 8 gives i = 2 and shows notices[2]. With two notices, index 12 is out of
                // range and clears the notice.
                val i = index / 4
                if (i >= 0 && i < notices.size) {
                    notices[i]
                } else ""
            } else bounty.curNotice
            val b = bounty.copy(
                countdown = countdown,
                curNotice = curNotice
            )
            return copy(b)
        }

    }

    data object Failed: BountyStuff()
}
