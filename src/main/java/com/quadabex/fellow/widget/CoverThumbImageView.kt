/*
 * Shows an attachment preview as layered views: a center-cropped image at the back, with a play
 * icon and an audio player centered above it. Children are added in declaration order, so later
 * views draw on top. setAttachment chooses which overlays show. It then either hands the audio
 * player its source or has GlideUtil load a picture decoded at a size worked out from the
 * attachment and the display box.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.ui.service.ServiceAudioView
import com.quadabex.fellow.ui.service.ServiceThumbAudioView
import com.quadabex.fellow.util.GlideUtil
import kotlin.math.max
import kotlin.math.min

class CoverThumbImageView constructor(
    context: Context,
    attrs: AttributeSet?
) :
    RelativeLayout(context, attrs) {
    /**
     * The light background shows through while the image view has nothing to draw.
     */
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.lightBg))
    }

    val imageView = ImageView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
        this@CoverThumbImageView.addView(this)
    }

    val iconVideo = ImageView(context).apply {
        val size = 45.dp
        layoutParams = LayoutParams(size, size).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        this@CoverThumbImageView.addView(this)
        setImageResource(R.mipmap.video_icon_play)
    }

    val audioView: ServiceAudioView = ServiceThumbAudioView(context, null).apply {
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        this@CoverThumbImageView.addView(this)
    }

    /**
     * The icon and the audio player are shown or hidden on every call, so a reused view never
     * keeps the previous attachment's state.
     */
    fun setAttachment(attachment: Attachment, displayWidth: Int, displayHeight: Int) {
        iconVideo.goneIf(!attachment.isVideo)
        // Example: 1000x500 media in a 300x300 box gives max(0.3, 0.6) = 0.6, so the size is
        // 600x300. The min caps the factor at 1, so small media is never upscaled.
        val aspectRatio = attachment.run { min(1f, max(displayWidth / width.toFloat(), displayHeight / height.toFloat())) }
        val ratioWidth = aspectRatio * attachment.width
        val ratioHeight = aspectRatio * attachment.height
        // Very long or very tall media falls back to the display size
        val (width, height) = if (ratioWidth / ratioHeight > 3 || ratioHeight / ratioWidth > 3) {
            displayWidth to displayHeight
        } else {
            ratioWidth.toInt() to ratioHeight.toInt()
        }
        if (attachment.isAudio) {
            imageView.setImageResource(R.mipmap.voice_bg)
            audioView.visible()
            audioView.audio = Pair(attachment.validUrl ?: "", attachment.duration ?: 0)
        } else {
            audioView.gone()
            val url = when {
                // A null thumbnail or url becomes an empty string.
                attachment.isVideo -> attachment.thumbnail
                else -> attachment.validUrl
            } ?: ""
            GlideUtil.loadImage(
                context, imageView, url, "hd", 0, RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(width, height)
            )
        }
    }
}
