/*
 * Carries a consume rank, coins spent and text; rank defaults to -1.
 */
package com.quadabex.fellow.model

class DataConsumeRankInfo(var rank: Int = -1, var consume_coins: Int, var text: String)
