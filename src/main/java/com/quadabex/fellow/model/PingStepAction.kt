/*
 * Lists the step kinds, each carrying the lowercase text given by its value property.
 */
package com.quadabex.fellow.model

enum class PingStepAction(val value: String) {
    Start("start"),
    Error("error"),
    HTTP_ERROR("http_error"),
    SSL_ERROR("ssl_error"),
    REDIRECT("redirect"),
    FINISH("finish"),
    APP_ACTIVE("app_active"),
    APP_BACKGROUND("app_background");
}
