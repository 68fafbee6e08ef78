/*
 * Opens SMSCodeActivity for the phone number in the "phone" query value, passing any "phone_code"
 * along.
 */
package com.quadabex.fellow.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.ui.login.SMSCodeActivity

class SmsCodeHandler : UriHandler() {

  override fun handleInternal(request: UriRequest, callback: UriCallback) {
    val phoneNo = request.uri.getQueryParameter("phone")
    val code = request.uri.getQueryParameter("phone_code") ?: ""
    // No "phone" means nothing opens, yet success is still reported.
    phoneNo?.let {
      SMSCodeActivity.start(request.context, it, code)
    }
    callback.onComplete(UriCallback.CODE_SUCCESS)
  }

  override fun shouldHandle(request: UriRequest): Boolean {
    return true
  }
}
