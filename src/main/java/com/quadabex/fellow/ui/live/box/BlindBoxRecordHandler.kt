package com.quadabex.fellow.ui.live.box

/**
 * 宝箱记录 Handler 接口
 * 定义宝箱记录界面所需的基础功能
 */
interface BlindBoxRecordHandler {
    /**
     * 返回操作
     */
    fun back()

    /**
     * 显示错误信息
     */
    fun toastError(message: String)
}
