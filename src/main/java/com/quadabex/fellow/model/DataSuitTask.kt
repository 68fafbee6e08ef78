/*
 * Tracks task progress as done_count against total_count, with an optional icon and note.
 */
package com.quadabex.fellow.model

data class DataSuitTask(
        val name: String, //任务名字
        val total_count: Int, //任务总进度
        val done_count: Int, //任务已完成的进度
        val thumb: String?, //展示图标
        val info: String? //温馨提醒
)
