/*
 * Flattens a compass bounty payload into the fields the UI reads.
 */
package com.quadabex.fellow.ui.live.compass

import com.quadabex.fellow.model.DataCompassAward
import com.quadabex.fellow.model.DataCompassBounty
import com.quadabex.fellow.model.DataCompassGift

data class Bounty(
    val item: DataCompassGift,
    val awards: List<DataCompassAward>,
    val countdown: Int,
    val totalCountdown: Int,
    val curNotice: String
) {
    companion object {
        /**
         * The first history entry becomes the current notice, and an empty history gives an empty
         * notice instead of throwing.
         */
        fun from(data: DataCompassBounty) : Bounty {
            return with(data) {
                Bounty(
                    offer,
                    offer_award,
                    countdown,
                    total_countdown,
                    history.getOrElse(0) { "" }
                )
            }
        }
    }
}
