/*
 * Holds the details of one red-packet claim; an empty id stands for no record, which isEmpty
 * checks.
 */
package com.quadabex.fellow.model

data class DataPacketAwardRecord(//id	string	红包领取信息id
	val id: String,
	var user: User? = null,
	var icon: String = "",
	var subtitle: String = "",
	var created_at: Double = 0.0,
	var is_luck: Boolean = false,

	var gift_coin: Int = 0,

	//coin	int	领取到的金币数量
	var coin: Int = 0,

	//money	int	当前用户钱包金额
	var money: Int = 0
	) {
	fun isEmpty(): Boolean {
		return id.isEmpty()
	}

	companion object {
		/**
		 * A getter, so each access builds a new instance whose id is empty.
		 */
		val empty: DataPacketAwardRecord
			get() = DataPacketAwardRecord("")
	}
}
