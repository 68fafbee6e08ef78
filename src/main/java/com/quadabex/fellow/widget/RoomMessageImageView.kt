/*
 * Shows a message's image or video thumbnail in a cropped ImageView on a light background.
 * setAttachment works out a decode size from the attachment's dimensions and the display box, then
 * hands the URL and that size to GlideUtil.
 */
package com.quadabex.fellow.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quadabex.fellow.R
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.util.GlideUtil

class RoomMessageImageView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val imageView: ImageView

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.lightBg))
        imageView = ImageView(context)
        imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView)
    }

    fun setAttachment(attachment: Attachment, displayWidth: Int, displayHeight: Int) {
        var width: Int = 0;
        var height: Int = 0;
        val widthRatio: Float = displayWidth / attachment.width.toFloat()
        val heightRatio: Float = displayHeight / attachment.height.toFloat()
        // The larger ratio makes the image cover the box and the cap of 1 stops upscaling:
        // 1000x500 into 300x300 gives ratios 0.3 and 0.6, so the scale is 0.6 and the size
        // 600x300.
        val scale: Float = Math.min(1f, Math.max(widthRatio, heightRatio))
        val scaledWidth: Float = attachment.width * scale
        val scaledHeight: Float = attachment.height * scale
        width = scaledWidth.toInt()
        height = scaledHeight.toInt()
        // Very elongated images fall back to the display size: 1000x200 into 300x300 keeps a scale
        // of 1, its ratio of 5 exceeds 3, so 300x300 is used.
        if (scaledWidth / scaledHeight > 3f || scaledHeight / scaledWidth > 3f) {
            width = displayWidth
            height = displayHeight
        }
        val url: String? = if (attachment.isVideo) attachment.thumbnail else attachment.validUrl

        val options = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(width, height)
        GlideUtil.loadImage(context, imageView, (url ?: ""), "hd", 0, options)
    }


}
