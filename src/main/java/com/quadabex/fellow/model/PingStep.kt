/*
 * One timestamped probe event; fields with defaults stay null when a caller leaves them out.
 */
package com.quadabex.fellow.model

data class PingStep(
    var ts: Long,
    var action: String,
    var url: String?,
    var original: String? = null,
    var stepUrl: String? = null,
    var code: Int? = null,
    var err: String? = null,
)
