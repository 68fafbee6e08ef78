/*
 * Holds one suit parsed by Gson, with its gift and task lists read from the JSON keys gift and
 * task.
 */
package com.quadabex.fellow.model

import com.google.gson.annotations.SerializedName

data class DataSuit(
        val suit_id: String,
        val name: String,//成套信息的名称
        val tilte: String,//标题
        val sub_title: String,//子标题
        val countdown: Int,  //倒计时时间
        val give: List<DataSuitGain>,//赠送列表
        @SerializedName("gift") val gifts: List<Gift>,//套装的商品（礼物）
        @SerializedName("task") val tasks: List<DataSuitTask> //任务
)
