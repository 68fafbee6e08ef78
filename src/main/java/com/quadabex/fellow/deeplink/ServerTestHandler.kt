/*
 * Reads a ServerTest from the request's "json" query value and passes it with the request context
 * to ServerTestManager.
 */
package com.quadabex.fellow.deeplink

import android.util.Base64

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.manager.ServerTestManager
import com.quadabex.fellow.model.ServerTest
import com.quadabex.fellow.util.GsonUtil
import com.quadabex.fellow.util.StringUtils

import kotlin.text.Charsets

class ServerTestHandler : UriHandler() {

  private fun getTest(request: UriRequest): ServerTest? {
    val uri = request.uri

    uri.getQueryParameter("json")?.let {
      // The value is URL-decoded first, then Base64-decoded and read as UTF-8 JSON.
      val decoded = StringUtils.toURLDecoded(it)
      val b64decoded = String(Base64.decode(decoded, Base64.DEFAULT), Charsets.UTF_8)
      return GsonUtil.fromJson(b64decoded, ServerTest::class.java)
    }

    return null
  }

  override fun handleInternal(request: UriRequest, callback: UriCallback) {
    getTest(request)?.let {
      ServerTestManager.test(it, request.context)
    }

    // Success is reported even when "json" was missing or no test was built.
    callback.onComplete(UriCallback.CODE_SUCCESS)
  }

  override fun shouldHandle(request: UriRequest) = true
}
