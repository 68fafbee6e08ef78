/*
 * Runs a spring animation that brings showProgress to 1f, suspending the caller until the motion
 * settles.
 */
package com.quadabex.fellow.ui.live.jones

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

suspend fun animateShowProgress(showProgress: Animatable<Float, AnimationVector1D>) {
    // Medium-bouncy damping lets the value overshoot 1f briefly, and low stiffness makes the
    // motion slow.
    showProgress.animateTo(targetValue = 1f, animationSpec = spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessLow))
}
