/*
 * Springs the scale to 1 with damping ratio 0.5, so it overshoots, and stiffness 200.
 */
package com.quadabex.fellow.ui.live.compass

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal suspend fun animateShowProgress(showProgress: Animatable<Float, AnimationVector1D>) {
    showProgress.animateTo(1f, spring(0.5f, 200f))
}
