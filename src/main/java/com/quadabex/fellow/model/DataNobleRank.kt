/*
 * Pairs a nullable user with an integer rank and score.
 */
package com.quadabex.fellow.model

data class DataNobleRank(val user: User?, val rank: Int, val score: Int)
