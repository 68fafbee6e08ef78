/*
 * One target in the share sheet: its icon, its label and the key the sheet dispatches on. The
 * keys of the third-party platforms map to UMeng's SHARE_MEDIA through getShareWay.
 */
package com.quadabex.fellow.util

import androidx.annotation.DrawableRes
import com.umeng.socialize.bean.SHARE_MEDIA

data class ShareItem(@DrawableRes val icon: Int, val title: String, val shareMedia: String) {

    companion object {
        fun getShareWay(shareMedia: String): SHARE_MEDIA = when (shareMedia) {
            "wexin" -> SHARE_MEDIA.WEIXIN
            "wexin_circle" -> SHARE_MEDIA.WEIXIN_CIRCLE
            "qq" -> SHARE_MEDIA.QQ
            "qzone" -> SHARE_MEDIA.QZONE
            "weibo" -> SHARE_MEDIA.SINA
            else -> throw IllegalArgumentException("no platform for share key $shareMedia")
        }
    }
}
