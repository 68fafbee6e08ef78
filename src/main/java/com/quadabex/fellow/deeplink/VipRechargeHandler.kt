/*
 * For logged-in users, shows a members-only dialog with the "text" query value. Its confirm button
 * opens OpenVipDialog at a feature code taken from "type".
 */
package com.quadabex.fellow.deeplink

import androidx.fragment.app.FragmentActivity

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.R
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.setting.OpenVipDialog
import com.quadabex.fellow.util.StringUtils
import com.quadabex.fellow.widget.CommonDialog

class VipRechargeHandler : UriHandler() {

  override fun handleInternal(request: UriRequest, callback: UriCallback) {
    val text = StringUtils.toURLDecoded(request.uri.getQueryParameter("text") ?: "")
    val feature = StringUtils.toURLDecoded(request.uri.getQueryParameter("type") ?: "")
    // Any other kind of context shows no dialog, yet 200 is still reported.
    val activity = request.context as? FragmentActivity
    activity?.let {
      CommonDialog.show(
        it, "会员特权", text, "暂不开通", "开通会员", false, null,
        null, 0, R.mipmap.ic_open_vip_tip, null
      ) {
        // Maps the feature to its code, e.g. "post" gives 1 and "wealth" gives 4; any other or
        // missing type gives 0.
        val type = when(feature) {
          "wealth" -> { 4 }
          "post" -> { 1 }
          "time" -> { 3 }
          "trace" -> { 5 }
          "location" -> { 2 }
          else -> { 0 }
        }
        OpenVipDialog.show(it, "", type)
      }
    }
    callback.onComplete(200)
  }

  /**
   * Logged-out users are not handled here, so the request goes on down the chain.
   */
  override fun shouldHandle(request: UriRequest): Boolean {
    return CacheManager.isLogin()
  }
}
