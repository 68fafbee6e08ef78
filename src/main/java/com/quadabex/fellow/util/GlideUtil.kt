/*
 * Loads avatars, photos and images into ImageViews with Glide, and fetches a Bitmap synchronously.
 * Every view loader first returns without starting a request when the context's activity reports
 * isTerminated. It then builds the final URL, where a URL ending in "!" gets a size suffix such as
 * HD or THUMB appended. Avatar loaders use one placeholder as both placeholder and error image.
 * loadImage and loadPhoto attach a listener that shows a fixed image when a failure's first root
 * cause is a FileNotFoundException.
 */
package com.quadabex.fellow.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.isTerminated
import com.quadabex.fellow.model.User

import java.io.FileNotFoundException

/**
 * Glide 图片加载
 */
object GlideUtil {

    @JvmStatic
    fun loadUserAvatar(
        context: Context,
        imageView: ImageView,
        user: User?,
        gender: String? = null,
        size: String = THUMB
    ) {
        // Avatar and gender both come from user. A null user gives a null avatar, which
        // getFinalUrl turns into an empty URL, so the placeholder is what shows because it is also
        // the error image.
        loadAvatar(context, imageView, user?.avatar, user?.gender, size)
    }

    @JvmStatic
    fun loadAvatar(
        context: Context,
        imageView: ImageView,
        avatar: String?,
        gender: String? = null,
        size: String = THUMB,
        bitmapTransformation: Transformation<Bitmap>? = null,
        largePlaceholder: Boolean = false
    ) {
        // If getActivity gives null the load still proceeds; only an activity for which
        // isTerminated is true stops it.
        context.getActivity()?.let {
            if (it.isTerminated()) return
        }
        val imageUrl = getFinalUrl(avatar, size)
        // "g" picks the female placeholder, while "b", null and any other value fall back to the
        // male one; largePlaceholder switches between the default and big variants.
        val placeholder = when (gender) {
            "g" -> if (largePlaceholder.not()) R.mipmap.head_default_woman else R.mipmap.head_big_woman
            "b" -> if (largePlaceholder.not()) R.mipmap.head_default_man else R.mipmap.head_big_man
            else -> if (largePlaceholder.not()) R.mipmap.head_default_man else R.mipmap.head_big_man
        }
        Glide.with(context)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop()
                    .dontAnimate()
                    .apply {
                        // The optional transformation is added after centerCrop on the same
                        // options.
                        bitmapTransformation?.let { this.transform(it) }
                    }
            )
            .into(imageView)
    }

    /**
     * Appends size only when the last character is "!": "a.jpg!" with "hd" becomes "a.jpg!hd",
     * with an empty size it becomes "a.jpg", and "a.jpg" is returned unchanged. Null or empty
     * input returns an empty string.
     */
    fun getFinalUrl(url: String?, size: String): String {
        var imageUrl = url ?: ""
        if (imageUrl.isEmpty()) return ""
        // Without any "!", lastIndexOf gives -1, which cannot equal length - 1 here because the
        // empty case has already returned.
        if (imageUrl.lastIndexOf("!") == imageUrl.length - 1) {
            if (size.isNotEmpty()) {
                imageUrl += size
            } else {
                imageUrl = imageUrl.removeSuffix("!")
            }
        }
        return imageUrl
    }

    @JvmStatic
    fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        size: String = HD,
        corner: Int = 0,
        options: RequestOptions? = null,
        error: Int = R.mipmap.post_pic_del,
        bitmapTransformation: Transformation<Bitmap>? = null,
        transitionOptions: TransitionOptions<*, Drawable>? = null
    ) {
        context.getActivity()?.let {
            if (it.isTerminated()) return
        }
        val imageUrl = getFinalUrl(url, size)
        Glide.with(context)
            .load(imageUrl)
            .addListener(object : RequestListener<Drawable> {
                // Returning true tells Glide the failure is handled, so the error resource set
                // here stays. That happens only for a missing file with a non-empty URL; otherwise
                // false leaves the failure to Glide.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    val isFileNotFound = e?.rootCauses?.firstOrNull() is FileNotFoundException
                    if (isFileNotFound && url.isNullOrEmpty().not()) {
                        imageView.setImageResource(error)
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .apply(
                (options ?: RequestOptions()).apply {
                    format(DecodeFormat.PREFER_RGB_565)
                    if (corner > 0) {
                        transform(CenterCrop(), RoundedCorners(corner))
                    }
                    bitmapTransformation?.let { transform(it) }
                    dontAnimate()
                }
            )
            .apply { transitionOptions?.let { transition(it) } }
            .into(imageView)
    }

    @JvmStatic
    fun loadPhoto(
        context: Context,
        imageView: ImageView,
        photoUrl: String?,
        size: String,
        placeholder: Int? = null,
        options: RequestOptions? = null,
        listener: RequestListener<Drawable>? = null
    ) {
        context.getActivity()?.let {
            if (it.isTerminated()) return
        }
        // Same suffix rule as getFinalUrl, except size is appended even when empty and a null URL
        // reaches Glide as is: "p.png!" with "mthumb" gives "p.png!mthumb".
        val url = if (photoUrl != null && photoUrl.lastIndexOf("!") == photoUrl.lastIndex) {
            "$photoUrl$size"
        } else {
            photoUrl
        }
        // The caller's listener is registered before the built-in one; caller options and
        // placeholder are applied only when non-null.
        Glide.with(context)
            .load(url)
            .apply { listener?.let(this::addListener) }
            .apply { options?.let(this::apply) }
            .apply { placeholder?.let(this::placeholder) }
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    val isFileNotFound = e?.rootCauses?.firstOrNull() is FileNotFoundException
                    // Unlike loadImage, any missing-file failure shows post_pic_del whatever the
                    // URL, returning true so Glide's own error handling is skipped.
                    if (isFileNotFound) {
                        imageView.setImageResource(R.mipmap.post_pic_del)
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)
    }

    fun loadFamilyAvatar(context: Context, image: ImageView, photoUrl: String?, size: String = HD) {
        context.getActivity()?.let {
            if (it.isTerminated()) return
        }
        val url = if (photoUrl != null && photoUrl.lastIndexOf("!") == photoUrl.lastIndex) {
            "$photoUrl$size"
        } else {
            photoUrl
        }
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.family_icon_head)
            .error(R.mipmap.family_icon_head)
            .into(image)
    }

    @JvmStatic
    fun getBitmap(context: Context, url: String?): Bitmap? {
        // A null or empty URL returns null without a request. Otherwise submit().get() blocks the
        // calling thread until the bitmap is decoded and throws if the load fails.
        if (url == null || url.isEmpty()) return null
        return Glide.with(context)
            .asBitmap()
            .load(url).submit().get()
    }

    /**
     * Size suffixes appended to URLs ending in "!"; HD is the default for loadImage and
     * loadFamilyAvatar, THUMB for avatars.
     */
    const val HD = "hd"              // 高清
    const val THUMB = "mthumb"      // 缩略图
    const val STHUMB = "mthumb"     // 小缩略图
}
