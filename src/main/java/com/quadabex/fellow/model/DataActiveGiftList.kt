/*
 * A DataList of DataActiveGift entries with nullable gift_count, total_count and month_rank
 * values.
 */
package com.quadabex.fellow.model

class DataActiveGiftList(val gift_count: Int?, val total_count: Int?, val month_rank: Int?) : DataList<DataActiveGift>()
