/*
 * Reports messages and errors to Sentry. The error variants also send the text to the backend log
 * endpoint, firing the request and ignoring both its result and any failure.
 */
package com.quadabex.fellow.ext

import com.quadabex.fellow.api.ApiService
import io.sentry.Sentry
import io.sentry.SentryLevel

fun captureMessage(message: String) {
    Sentry.captureMessage(message)
}

fun captureException(error: String) {
    Sentry.captureMessage(error, SentryLevel.ERROR)

    ApiService.api.log(mapOf("error" to error))
        .subscribe({}, {})
}

fun captureException(throwable: Throwable) {
    Sentry.captureException(throwable)

    ApiService.api.log(mapOf("exception" to throwable.toString()))
        .subscribe({}, {})
}
