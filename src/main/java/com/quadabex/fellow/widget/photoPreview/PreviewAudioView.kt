/*
 * A preview page for a voice clip: the cover (the media's thumbnail) fills the page behind a play
 * button and the clip's length. A tap on the button plays the clip through the shared service
 * audio player, or stops it while it plays; the button follows the player's state while the page
 * is attached.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.quadabex.fellow.R
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.manager.ServiceAudioPlayerManager
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import io.reactivex.disposables.Disposable

class PreviewAudioView(context: Context) : FrameLayout(context) {

    @JvmField
    val photoView = PhotoView(context).apply {
        // CENTER_CROP fills the page and crops the cover rather than leaving bars around it.
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private val playButton = ImageView(context).apply {
        setImageResource(R.mipmap.music_play)
    }

    private val durationView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
    }

    /**
     * Null until setMedia is called, and while it is null togglePlay returns at once.
     */
    private var media: SmMedia? = null
    /**
     * Kept from attach to detach so the subscription can be disposed when the page leaves the
     * window.
     */
    private var statusDisposable: Disposable? = null

    init {
        addView(photoView)
        val controls = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }
        controls.addView(playButton, LinearLayout.LayoutParams(64.dp, 64.dp))
        controls.addView(durationView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 8.dp
        })
        addView(controls)
        playButton.onClick { togglePlay() }
    }

    fun setMedia(media: SmMedia, cached: Bitmap?, fragment: DialogFragment?) {
        this.media = media
        // A bitmap that is already at hand serves as the placeholder while Glide loads the
        // thumbnail, so the cover is not blank meanwhile.
        val options = if (cached != null) RequestOptions().placeholder(BitmapDrawable(resources, cached)) else null
        GlideUtil.loadPhoto(context, photoView, media.thumb, "hd", null, options)
        durationView.text = TimeUtil.displayDuration(media.duration) + "″"
    }

    private fun isPlayingThis(): Boolean {
        val status = ServiceAudioPlayerManager.shared.status.value
        // Any state other than FINISHED for the same URL counts as this clip playing, so a tap
        // stops the clip instead of starting it again.
        return status.soundURL == media?.url && status.state != ServiceAudioPlayerManager.State.FINISHED
    }

    private fun togglePlay() {
        val url = media?.url ?: return
        if (isPlayingThis()) {
            ServiceAudioPlayerManager.shared.stop()
        } else {
            // Starting this clip replaces whatever the shared player held. Any other page's button
            // then reads a different URL and shows play again.
            ServiceAudioPlayerManager.shared.playAudio(url)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each emission re-reads the manager's current status through isPlayingThis and ignores
        // the emitted item. Until the first emission the button keeps the icon it last showed.
        statusDisposable = ServiceAudioPlayerManager.shared.status.behaviorObserver.subscribe {
            playButton.setImageResource(if (isPlayingThis()) R.mipmap.music_suspend else R.mipmap.music_play)
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing here ends updates while the page is off screen. onAttachedToWindow subscribes
        // again when the page returns, so one subscription is held per attachment.
        statusDisposable?.dispose()
        statusDisposable = null
        super.onDetachedFromWindow()
    }
}
