package com.quadabex.fellow.model

/**
 * 下载信息
 */
class DownloadInfo(
    var id: String,
    var progress: Int,
    var totalProgress: Int
)
