/*
 * Carries one link as the input for a probe.
 */
package com.quadabex.fellow.model

data class PingTask(
    var link: String,
)
