/*
 * Spawns and draws small white particles inside an inset rectangle on a Compose canvas. Until
 * updateRect sets a non-empty rectangle, updateAndDraw draws nothing. After that, each call
 * advances a spawn timer, then updates and draws every pooled particle, and finally drops any that
 * left the rectangle.
 */
package com.quadabex.fellow.ui.live.pearl

import android.graphics.RectF

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import kotlin.math.sin
import kotlin.random.Random

class Emitter {
    private val particlePool = mutableListOf<Particle>()
    private var elapsedTimeParticleCreation = 0.0f
    private val rectF: RectF = RectF(0f, 0f, 0f, 0f)


    private fun createParticle(): Particle {
        // The angle lies in [0, π), so the sine term is never negative. The x value falls in the
        // middle half of the width; for example, a width of 400 gives x between 100 and 300.
        val angle = Random.nextFloat() * Math.PI
        return Particle(
            rectF.width() * (1 + 2f * Random.nextFloat()) / 4,
            0.98f * rectF.bottom,
            dp(2f) * (3..10).random() / 10f,
            2f * kotlin.math.cos(angle).toFloat(),
            sin(angle).toFloat() * 2f,
            (3..9).random().toFloat() / 10
        )
    }

    fun updateRect(width: Int, height: Int) {
        val base = width - dp(6f)
        // Insets the area by 3 dp on the left, 6 dp at the top and 6 dp on the right.
        rectF.set(dp(3f), dp(6f), base, height.toFloat())
    }

    fun updateAndDraw(drawScope: DrawScope, dt: Float) {
        if (rectF.isEmpty) {
            return
        }
        elapsedTimeParticleCreation += dt
        // Adds at most one particle per call, every 10 dt units. For example, 11.5 becomes 1.5
        // after the modulo.
        if (elapsedTimeParticleCreation >= 10) {
            particlePool.add(createParticle())
            elapsedTimeParticleCreation %= 10
        }
        for (i in particlePool.lastIndex downTo 0) {
            val particle = particlePool[i]
            particle.update(dt)
            drawScope.drawCircle(
                radius = particle.radius,
                center = Offset(particle.x, particle.y),
                color = Color.White,
                alpha = particle.alpha
            )
        }
        // Particles that are no longer inside the rectangle are discarded.
        particlePool.removeAll { !rectF.contains(it.x, it.y) }
    }

}
