/*
 * Holds the one Retrofit client of the app and the proxies of its two service interfaces. Paths are
 * resolved against the app's own host; while the system property fellow.api.base is set, each
 * request goes to that base instead. Every request carries the app's user agent and, once signed
 * in, the user's token.
 */
package com.quadabex.fellow.api

import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.util.GsonUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiService {

    private const val BASE_URL = "https://api.example/api/"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val url = chain.request().url.toString()
                val base = System.getProperty("fellow.api.base")
                val request = chain.request().newBuilder()
                    .url(if (base != null && url.startsWith(BASE_URL)) base + url.removePrefix(BASE_URL) else url)
                    .header("User-Agent", BBApplication.userAgent)
                CacheManager.user?.auth_token?.takeIf { it.isNotEmpty() }?.let {
                    request.header("Authorization", "Token $it")
                }
                chain.proceed(request.build())
            }
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
    }

    val api: BBApi by lazy { retrofit.create(BBApi::class.java) }

    val log: LogApi by lazy { retrofit.create(LogApi::class.java) }

    @JvmName("api")
    fun getApi(): BBApi = api
}
