/*
 * The network side of XUpdate's version check: sends the check request with OkHttp, as a GET with
 * the parameters in the query or as a POST form, and hands the reply body or the failure back on
 * the main thread. Like ApiService, it sends requests for the app's own host to the base in the
 * system property fellow.api.base while that is set.
 */
package com.quadabex.fellow.helper.update

import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OKHttpUpdateHttpService : IUpdateHttpService {

    companion object {
        private const val APP_BASE_URL = "https://api.example/api/"
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun target(url: String): String {
        val base = System.getProperty("fellow.api.base") ?: return url
        return if (url.startsWith(APP_BASE_URL)) base + url.removePrefix(APP_BASE_URL) else url
    }

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = target(url).toHttpUrl().newBuilder().apply {
            params.forEach { (key, value) -> addQueryParameter(key, value.toString()) }
        }.build()
        enqueue(Request.Builder().url(httpUrl).get().build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = FormBody.Builder().apply {
            params.forEach { (key, value) -> add(key, value.toString()) }
        }.build()
        enqueue(Request.Builder().url(target(url)).post(body).build(), callBack)
    }

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use {
                        if (it.isSuccessful) it.body?.string() else null
                    }
                } catch (e: IOException) {
                    mainHandler.post { callBack.onError(e) }
                    return
                }
                mainHandler.post {
                    if (result != null) {
                        callBack.onSuccess(result)
                    } else {
                        callBack.onError(IOException("HTTP ${response.code}"))
                    }
                }
            }
        })
    }
}
