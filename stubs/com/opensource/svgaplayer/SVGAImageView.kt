// Stand-in for SVGAPlayer com.opensource.svgaplayer.SVGAImageView: steps an SVGADrawable through its frames at the movie's rate, once, reporting to its callback.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var callback: SVGACallback? = null
    private val handler = Handler(Looper.getMainLooper())
    private var frame = 0
    private val stepTask = object : Runnable {
        override fun run() {
            val drawable = drawable as? SVGADrawable ?: return
            val frames = drawable.videoItem.frames
            if (frame >= frames) {
                callback?.onFinished()
                return
            }
            drawable.currentFrame = frame
            callback?.onStep(frame, (frame + 1).toDouble() / frames)
            frame++
            handler.postDelayed(this, 1000L / drawable.videoItem.fps.coerceAtLeast(1))
        }
    }

    fun startAnimation() {
        handler.removeCallbacks(stepTask)
        if (drawable !is SVGADrawable) return
        frame = 0
        handler.post(stepTask)
    }

    fun stopAnimation() {
        handler.removeCallbacks(stepTask)
    }

    fun clear() {
        stopAnimation()
        setImageDrawable(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }
}
