/*
 * Records one probe of url with its start time, DNS value and ordered steps.
 */
package com.quadabex.fellow.model

import java.util.ArrayList

data class PingResult(
    var url: String,
    var start: Long,
    var dns: String,
    var steps: ArrayList<PingStep>,
)
