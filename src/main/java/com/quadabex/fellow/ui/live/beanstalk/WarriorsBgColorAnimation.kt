/*
 * Animates a shared Color animatable toward one fixed target color each time it is invoked.
 */
package com.quadabex.fellow.ui.live.beanstalk

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

/**
     * 背景颜色变化动画
     */
    private class WarriorsBgColorAnimation(
        private val bgColor: Animatable<Color, AnimationVector4D>
    ) {
        suspend operator fun invoke() {
            // Suspends until the animation ends; a later animateTo on the same animatable cancels
            // this one.
            bgColor.animateTo(Color(0x60000000))
        }
    }
