/*
 * One gift record for a user; every other field may be null.
 */
package com.quadabex.fellow.model

data class DataGiftRecord(val user: User, val coins: Int?, val gift: Gift?,val count: Int?,
                          val rank: Int?,val info: String?)
