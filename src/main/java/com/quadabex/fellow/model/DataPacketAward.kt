/*
 * Award result: optional info, coin and money totals, and the inherited DataPacketAwardRecord
 * list.
 */
package com.quadabex.fellow.model

class DataPacketAward(val info: DataPacketAwardInfo?,
                      val total_coin: Int,
                      val total_money: Int):DataList<DataPacketAwardRecord>()
