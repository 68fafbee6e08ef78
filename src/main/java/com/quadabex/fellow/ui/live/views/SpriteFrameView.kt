/*
 * Plays a sprite-sheet animation by drawing one cell of a grid bitmap at a time, scaled to fill
 * the view. Setting sprite clears the current state and loads the sheet with Glide. When the
 * bitmap arrives, an Rx interval steps through the frame sequence on the main thread, and each
 * step invalidates so onDraw crops out the current cell. Detaching stops the timer, and
 * reattaching resumes it if a bitmap and sprite are present. Non-looping sprites stop on their
 * last frame, mark has_played, and can remove the view when finished.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.removeFromSuperview
import com.quadabex.fellow.model.MessageSprite
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.max

class SpriteFrameView(context: Context?, attrs: AttributeSet?): View(context, attrs) {

    companion object{
        /**
         * Shared across all instances; each view takes the next value as its log tag.
         */
        var id = 0
    }

    private var disposable: Disposable?=null

    /**
     * Every assignment restarts loading, even when the same sprite is assigned again.
     */
    var sprite: MessageSprite?=null
        set(value){
            field = value
            reload()
        }
    var removeOnFinished=false

    var showBgColor=false

    var bitmap: Bitmap?=null
    set(value) {
        field=value
        invalidate()
    }

    /**
     * Stays -1 until the first frame is chosen, and onDraw draws nothing while it is negative.
     */
    private var currentFrame=-1
    private var sequenceIndex=-1
    private var srcFrame=Rect()
    private val dstFrame=Rect()


    private var  _id= ++SpriteFrameView.id

    private fun reload(){

        bitmap=null
        sequenceIndex=-1
        invalidate()
        Log.d("###","$_id, reload, ${sprite?.url}")
        stopAnimate()
        // The state is cleared before this return, so a null sprite or url leaves a blank, stopped
        // view.
        val spriteURL=sprite?.url?:return
        Glide.with(context).asBitmap().load(spriteURL)
            .listener(object: RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    post {
                        if(removeOnFinished){
                            removeFromSuperview()
                        }
                    }
                    // Returning false lets Glide go on with its default handling after the
                    // listener.
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Drops results that are stale: the sprite changed to another url while
                    // loading, or a bitmap is already set.
                    if(spriteURL==sprite?.url && sprite!=null && bitmap==null){
                        post {
                            val current = sprite
                            if(current!=null && spriteURL==current.url && bitmap==null){
                                bitmap=resource
                                startAnimate(current)
                            }
                        }
                    }
                    return false
                }

            }).submit()
    }


    private fun startAnimate(sprite: MessageSprite){
        Log.d("###","$_id, startAnimate:${currentFrame}")
        disposable?.dispose()
        // An interval first emits only after one duration, so the direct playNext call below shows
        // the first frame at once.
        disposable=Observable.interval(sprite.duration, TimeUnit.MILLISECONDS)
            .onMain().subscribe {
                playNext(sprite)
            }
        playNext(sprite)
    }

    private fun playNext(sprite: MessageSprite){
        // Without a non-empty sequence, frames play in index order; e.g. frames = 4 gives [0, 1,
        // 2, 3].
        var sequence=sprite.sequence?.takeIf { it.isNotEmpty() }
            ?:
            (0 until sprite.frames).toList()

        // has_played 考虑在sequence先消耗光的情况
        if(sprite.has_played){
            sequenceIndex=sequence.size-1
            stopAnimate("HasPlayed")
        }else{
            sequenceIndex++
            if(sequenceIndex>=sequence.size){
                // A null loop counts as looping, so only an explicit false stops at the end.
                if(sprite.loop!=false){
                    sequenceIndex=0
                }else{
                    sequenceIndex=sequence.size-1
                    sprite.has_played=true
                    stopAnimate("Finished")

                    if(removeOnFinished){
                        removeFromSuperview()
                    }
                }
            }
        }
        val frame = sequence[sequenceIndex]

        // Redraws only when the frame index actually changes, e.g. when a sequence repeats a
        // frame.
        if(frame!=currentFrame){
            currentFrame=frame
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Resumes after reattachment, because onDetachedFromWindow disposed the timer and set it
        // to null.
        if(bitmap!=null && sprite!=null && disposable==null){
            startAnimate(sprite!!)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimate("detachFromWindow")
    }

    private fun stopAnimate(reason: String?=null){
        disposable?.apply {
            dispose()
            disposable=null
        }
    }

    override fun onDraw(canvas: Canvas) {
        if(currentFrame<0){
            return
        }

        val bitmap=bitmap?:return
        val sprite = sprite?:return

        if(showBgColor){
            sprite.bg_color?.also {
                val colorInt = Color.parseColor(it)
                val paint = Paint()
                paint.style=Paint.Style.FILL
                paint.color=colorInt

                // The circle is centred at half the width on both axes, with a radius 1dp larger
                // than half the width.
                canvas.drawCircle((width/2).toFloat(),(width/2).toFloat(),(width/2+1.dp).toFloat(), paint)
            }
        }

        // Cells are an even grid over the bitmap. E.g. a 400x200 sheet with column 4 and row 2
        // gives 100x100 cells, and frame 5 maps to column 1, row 1, so src is (100,100,200,200).
        // max(1, …) avoids division by zero when column or row is 0.
        val frameWidth = (bitmap.width.toFloat()/ max(1,sprite.column))
        val frameHeight = (bitmap.height.toFloat()/ max(1,sprite.row))

        val currentColumn = currentFrame%max(1,sprite.column)
        val rowIndex = currentFrame / max(1,sprite.column)

        srcFrame.apply {
            left=(currentColumn* frameWidth).toInt()
            top=(rowIndex* frameHeight).toInt()
            right=((currentColumn+1)* frameWidth).toInt()
            bottom=((rowIndex+1)* frameHeight).toInt()
        }

        dstFrame.apply {
            left=0
            top=0
            right=width
            bottom=height
        }

        val paint = Paint()
        paint.isAntiAlias=true
        paint.isFilterBitmap=true
        paint.isDither=true

        canvas.drawBitmap(bitmap,srcFrame,dstFrame,paint)
    }

}
