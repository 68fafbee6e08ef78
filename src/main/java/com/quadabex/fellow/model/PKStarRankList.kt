/*
 * A star PK ranking: the ranked rows, the first of which may be the champion (is_top), and the
 * viewer's own row.
 */
package com.quadabex.fellow.model

data class PKStarRankList(
        val list: List<Rank>? = null,
        val my_rank: Rank
) {
    data class Rank(
            val user: User? = null,
            val mvp: User? = null,
            val exp: Int = 0,
            val level: Int = 0,
            val is_top: Boolean = false
    )
}
