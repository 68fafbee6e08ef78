/*
 * Pairs a user with a count and their custom gift strings.
 */
package com.quadabex.fellow.model

class DataGiftWalTopRank(val user: User, val count: Int, val custom_gifts: List<String>)
