/*
 * The server's probe log: tests hands out the current probe task and reportTest takes the results.
 */
package com.quadabex.fellow.api

import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@JvmSuppressWildcards
interface LogApi {

    @GET("log/tests/")
    fun tests(): Observable<LogResBody>

    @POST("log/report_test/")
    fun reportTest(@Body data: Map<String, Any>): Observable<ResBody<Any>>
}
