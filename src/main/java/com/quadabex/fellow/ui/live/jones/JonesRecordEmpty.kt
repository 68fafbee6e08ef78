/*
 * Shows the empty-record state by calling JonesEmptyPage with no arguments.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.runtime.Composable

@Composable
fun JonesRecordEmpty() {
    JonesEmptyPage()
}
