/*
 * The particle the slot's Emitter creates, moves and draws.
 */
package com.quadabex.fellow.ui.live.pearl

/**
 * One rising spark of the slot's light strip: it starts at ([x], [y]) with [radius], moves by
 * ([vx], -[vy]) each 10 ms unit and fades from [alpha].
 */
class Particle(var x: Float, var y: Float, val radius: Float, val vx: Float, val vy: Float, var alpha: Float) {
    fun update(dt: Float) {
        x += vx * dt
        y -= vy * dt
        alpha = (alpha - 0.005f * dt).coerceAtLeast(0f)
    }
}
