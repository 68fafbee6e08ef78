/*
 * A preview page for a picture: a zoomable PhotoView filling the page and, when the media carries
 * one, its watermark text in the lower right corner. setMedia loads the full picture, showing the
 * cached thumbnail bitmap until it arrives.
 */
package com.quadabex.fellow.widget.photoPreview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.util.GlideUtil

/**
 * A FrameLayout stacking two children: the PhotoView, added first, and the watermark TextView,
 * added second so it draws above the picture. Each setMedia call builds fresh Glide options and
 * sets the watermark text again.
 */
class PreviewPhotoView(context: Context) : FrameLayout(context) {

    @JvmField
    val photoView = PhotoView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private val waterMarkView = TextView(context).apply {
        // Alpha 153 of 255 makes the text white at 60% opacity; the half-black shadow keeps it
        // readable on light pictures.
        setTextColor(Color.argb(153, 255, 255, 255))
        textSize = 12f
        setShadowLayer(2f, 0f, 1f, Color.argb(128, 0, 0, 0))
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END or Gravity.BOTTOM
            marginEnd = 16.dp
            bottomMargin = 40.dp
        }
    }

    init {
        addView(photoView)
        addView(waterMarkView)
    }

    fun setMedia(media: SmMedia, cached: Bitmap?, fragment: DialogFragment?) {
        // SIZE_ORIGINAL asks Glide for the full decoded size, so zooming in does not enlarge a
        // downscaled bitmap; DATA keeps the downloaded source in the disk cache.
        var options = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .override(Target.SIZE_ORIGINAL)
        if (cached != null) {
            options = options.placeholder(BitmapDrawable(resources, cached))
        }
        GlideUtil.loadPhoto(context, photoView, media.url, "hd", null, options)
        // The text is set even when it is null, so text from an earlier media does not linger.
        waterMarkView.text = media.waterMark
        waterMarkView.goneIf(media.waterMark.isNullOrEmpty())
    }
}
