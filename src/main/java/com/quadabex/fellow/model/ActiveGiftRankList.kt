/*
 * A DataList of GiftWallRank entries, plus the caller's own rank in me, which may be null.
 */
package com.quadabex.fellow.model

class ActiveGiftRankList(
    val me: GiftWallRank?
) : DataList<GiftWallRank>()
