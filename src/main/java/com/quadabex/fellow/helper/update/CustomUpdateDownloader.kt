/*
 * Plugs into the XUpdate update flow as its IUpdateDownloader, the component that flow calls to
 * start, cancel or background the download of an UpdateEntity.
 */
package com.quadabex.fellow.helper.update

import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateDownloader
import com.xuexiang.xupdate.service.OnFileDownloadListener

class CustomUpdateDownloader : IUpdateDownloader {
    override fun startDownload(
        updateEntity: UpdateEntity,
        downloadListener: OnFileDownloadListener?
    ) {
        
    }

    override fun cancelDownload() {
        
    }

    override fun backgroundDownload() {
        
    }
}
