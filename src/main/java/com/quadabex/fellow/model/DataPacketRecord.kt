/*
 * Read-only row for one red-packet history entry, where only red_packet_id may be null.
 */
package com.quadabex.fellow.model

data class DataPacketRecord(val id: String, //ID
							val icon: String, //头像
							val name: String, //昵称
							val created_at: Double, //时间
							val subtitle: String, //描述
							val red_packet_id: String? //红包ID
							)
