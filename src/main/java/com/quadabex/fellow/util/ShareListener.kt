/*
 * Tells the user how a share to a third-party platform ended.
 */
package com.quadabex.fellow.util

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener : UMShareListener {

    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onResult(platform: SHARE_MEDIA?) {
        ToastUtil.showInfo("分享成功")
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        ToastUtil.showError("分享失败：${t?.message ?: ""}")
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
        ToastUtil.showInfo("已取消分享")
    }
}
