/*
 * Checks how ErrorHandler.handleHttpException turns a Retrofit HttpException into a
 * NetworkException. When the JSON body has a code, its code, message and extra deep link are used.
 * When the body has no code, the HTTP status becomes the code. Any other Throwable comes back as
 * the very same object. httpError builds each exception from a status and a raw body, so no server
 * is needed.
 */
package com.quadabex.fellow.api

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The server's error replies as the callers branch on them: code, message and deep link. */
class ErrorHandlerTest {

    /**
     * Wraps an error Response whose body carries a JSON media type. The body is passed through as
     * given, so a non-JSON body such as "Not Found" goes through here too.
     */
    private fun httpError(status: Int, body: String) =
        HttpException(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun errorReplyBecomesNetworkExceptionWithCodeMessageAndDeepLink() {
        val error = ErrorHandler.handleHttpException(
            httpError(400, """{"code":3008,"message":"请先完成认证","extra":{"deep_link":"app://auth"}}""")
        )
        assertTrue(error is NetworkException)
        error as NetworkException
        assertEquals(3008, error.code)
        // A second reply checks that the body code 3010 equals ServerCode.NEEDS_ID_AUTH's code,
        // even under a 403 status.
        assertEquals(ServerCode.NEEDS_ID_AUTH.code, (ErrorHandler.handleHttpException(
            httpError(403, """{"code":3010,"message":"需要实名"}""")
        ) as NetworkException).code)
        assertEquals("请先完成认证", error.message)
        assertEquals("app://auth", error.extra?.deep_link)
        // The toasts show toString(), which is the server's message.
        assertEquals("请先完成认证", error.toString())
    }

    @Test
    fun replyWithoutCodeKeepsTheHttpStatus() {
        val error = ErrorHandler.handleHttpException(httpError(404, "Not Found")) as NetworkException
        assertEquals(404, error.code)
        assertNull(error.extra)
    }

    @Test
    fun otherFailuresPassUnchanged() {
        val failure = IOException("offline")
        assertSame(failure, ErrorHandler.handleHttpException(failure))
    }
}
