/*
 * Handles a router link by opening the store listing for this app's own package, records whether
 * the link asked for an award, and reports success either way.
 */
package com.quadabex.fellow.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest

class AppRateHandler : UriHandler() {
    companion object {
        const val REQ_APP_RATE_CODE = 999
        /**
         * Overwritten on every handled link: true only when the award query parameter is exactly
         * "1".
         */
        var AWARD: Boolean = false
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {

        val award = request.uri.getQueryParameter("award")

        AWARD = award == "1"

        val context: Context = request.context
        try {
            val devUri = Uri.parse("market://details?id=${context.packageName}")
            val intent = Intent(Intent.ACTION_VIEW, devUri)
            // Only an Activity can start the store for a result under REQ_APP_RATE_CODE; other
            // contexts open nothing.
            if (context is Activity) {
                context.startActivityForResult(intent, REQ_APP_RATE_CODE)
            }
        } catch (e: Exception) {
            Toast.makeText(request.context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
        callback.onComplete(UriCallback.CODE_SUCCESS)
    }
}
