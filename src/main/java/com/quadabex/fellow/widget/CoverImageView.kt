/*
 * Stacks a centre-cropped image, a centred play icon and a centred audio view in one
 * RelativeLayout, added in that order so later views draw on top. setAttachment shows the play
 * icon only for video. For audio it shows a background image with the audio view. Otherwise it
 * loads the video thumbnail or image through Glide at a size derived from the display box.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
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
import com.quadabex.fellow.util.GlideUtil
import kotlin.Pair

class CoverImageView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the image fills the layout and the audio
     * view wraps its content.
     */
    val imageView: ImageView = ImageView(context).apply { layoutParams = LayoutParams(-1, -1) }
    val iconVideo: ImageView = ImageView(context)
    val audioView: ServiceAudioView = ServiceAudioView(context, null).apply {
        layoutParams = LayoutParams(-2, -2).apply { addRule(CENTER_IN_PARENT) }
    }

    init {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView)

        iconVideo.layoutParams = LayoutParams(50.dp, 50.dp).apply { addRule(CENTER_IN_PARENT) }
        addView(iconVideo)
        iconVideo.setImageResource(R.mipmap.video_icon_play)

        addView(audioView)
    }

    fun setAttachment(attachment: Attachment, displayWidth: Int, displayHeight: Int) {
        iconVideo.goneIf(!attachment.isVideo)

        // The scale covers the display box without enlarging. A 1000x500 attachment in a 300x300
        // box gives max(0.3, 0.6) = 0.6, so the decode size is 600x300.
        val decodeScale = Math.min(1.0f, Math.max(
                displayWidth.toFloat() / attachment.width,
                displayHeight.toFloat() / attachment.height
        ))
        var decodeWidth = attachment.width * decodeScale
        var decodeHeight = attachment.height * decodeScale
        // Beyond a 3:1 ratio, the display size is used instead. For example, 1000x200 in 300x300
        // scales by min(1, 1.5) = 1 to 1000x200, whose ratio of 5 switches the size to 300x300.
        if (decodeWidth / decodeHeight > 3 || decodeHeight / decodeWidth > 3) {
            decodeWidth = displayWidth.toFloat()
            decodeHeight = displayHeight.toFloat()
        }

        if (attachment.isAudio) {
            imageView.setImageResource(R.mipmap.voice_bg)
            audioView.visible()
            // A missing url becomes an empty string and a missing duration becomes 0.
            audioView.audio = Pair(attachment.validUrl ?: "", attachment.duration ?: 0)
        } else {
            audioView.gone()
            val url = if (attachment.isVideo)
                attachment.thumbnail
            else
                attachment.validUrl
            val finalUrl = url ?: ""
            val options = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(decodeWidth.toInt(), decodeHeight.toInt())
            GlideUtil.loadImage(context, imageView, finalUrl, "hd", 0, options)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
