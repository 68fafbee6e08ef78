/*
 * Blocking download of a URL as a stream; call it off the main thread. A failed request throws
 * IOException, and the caller closes the stream.
 */
package com.quadabex.fellow.util

import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadUtil {

    private val client by lazy { OkHttpClient() }

    @Throws(IOException::class)
    fun downloadFile(url: String?): InputStream {
        if (url.isNullOrEmpty()) throw IOException("empty url")
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("download failed: ${response.code}")
        }
        return response.body!!.byteStream()
    }
}
