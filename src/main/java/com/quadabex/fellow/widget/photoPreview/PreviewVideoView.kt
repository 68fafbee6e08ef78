/*
 * A preview view that stacks a zoomable PhotoView for the thumbnail, a PlayerView over it and a
 * close button on top. setMedia loads the thumbnail, showing a cached bitmap first when one is
 * given, and passes the video URL to the player, which then starts or stays paused. The owner
 * controls the player through pausePlayer and releasePlayer and receives close taps through
 * onBackListener.
 */
package com.quadabex.fellow.widget.photoPreview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.util.GlideUtil

class PreviewVideoView constructor(
    context: Context
): FrameLayout(context) {
    val photoView = PhotoView(context).apply {

        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    private val playerView = PlayerView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private val back = ImageView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 30.dp
            topMargin = 30.dp
        }

        setImageResource(R.mipmap.camera_icon_close)

    }

    /**
     * Children draw in the order they are added, so the back button sits above both full-size
     * views and receives taps in its area.
     */
    init {
        addView(photoView)
        addView(playerView)

        addView(back)

        back.onClick {
            this.onBackListener?.onClick(back)
        }
    }

    @JvmField
    var onBackListener: OnClickListener? = null

    fun pausePlayer() {
        playerView.pause()
    }

    /**
     * Stops playback before destroying the render view.
     */
    fun releasePlayer() {
        playerView.stop()
        playerView.release()
    }

    fun setMedia(
        media: SmMedia, cached: Bitmap?,
        autoPlay: Boolean,
        fragment: DialogFragment?
    ) {
        // Decodes at full source size in ARGB_8888 and caches the original data on disk; when a
        // cached bitmap is given, it shows until the thumbnail loads.
        var options = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .optionalCenterCrop()
            .override(Target.SIZE_ORIGINAL)

        if (cached != null) {
            options = options.placeholder(BitmapDrawable(resources, cached))
        }
        GlideUtil.loadPhoto(context, photoView, media.thumb, "hd", null, options)

        // Throws when media.url is null.
        playerView.setDataSource(media.url!!)

        // With autoPlay false the player is only paused, which shows its play button; the video
        // starts on a later resume, such as a tap on the player.
        if (autoPlay) {
            playerView.resume()
        } else {
            playerView.pause()
        }


    }


    private var mCustomLongClickListener: OnClickListener? = null
    fun setCustomLongClickListener(listener: OnClickListener?) {
        mCustomLongClickListener = listener
    }

    /**
     * An inner class, so each instance holds a reference to this view. onTouch feeds the gesture
     * detector and returns false, so the touched view still handles the event itself. Override
     * onLongClick to act on a long press.
     */
    open inner class OnLongTouchListener(context: Context?) : OnTouchListener {
        private val mDetector: GestureDetectorCompat

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            mDetector.onTouchEvent(motionEvent)
            return false
        }

        open fun onLongClick() {}

        init {
            val listener: GestureDetector.OnGestureListener =
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onLongPress(e: MotionEvent) {
                        onLongClick()
                        super.onLongPress(e)
                    }
                }
            // Throws if context is null.
            mDetector = GestureDetectorCompat(context!!, listener)
        }
    }

}
