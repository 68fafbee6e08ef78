/*
 * The picture selector's image loader, backed by Glide: full images, sized previews, album covers
 * and grid thumbnails. Nothing is loaded into a view whose activity is finishing.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.isTerminated

/**
 * Because the constructor is private, callers get the one lazily built instance through
 * createGlideEngine.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }

    /**
     * A context with no activity makes getActivity() null, and null != true lets the load go
     * ahead. Only a finishing or destroyed activity blocks it, because Glide.with rejects a
     * destroyed activity.
     */
    private fun canLoad(context: Context): Boolean = context.getActivity()?.isTerminated() != true

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The image is decoded at maxWidth × maxHeight instead of the view's measured size.
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!canLoad(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) return
        // asBitmap gives a still frame even for animated sources. sizeMultiplier 0.5 halves the
        // 180 px target to 90 px. RoundedCorners runs after CenterCrop, so the corners are cut on
        // the cropped square.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8.dp))
            .placeholder(R.mipmap.post_pic_del)
            .into(imageView)
    }

    /**
     * The image is always decoded at 200 × 200 and centre-cropped, whatever the cell's size.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!canLoad(context)) return
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.mipmap.post_pic_del)
            .into(imageView)
    }

    /**
     * Pausing and resuming pass through the same guard, so a finishing activity is skipped here
     * too.
     */
    override fun pauseRequests(context: Context) {
        if (!canLoad(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!canLoad(context)) return
        Glide.with(context).resumeRequests()
    }
}
