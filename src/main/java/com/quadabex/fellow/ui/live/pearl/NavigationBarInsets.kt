/*
 * Supplies the system navigation bar insets to composables, so layouts can pad around that bar.
 */
package com.quadabex.fellow.ui.live.pearl

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

@Composable
fun navigationBarInsets() = WindowInsets.navigationBars
