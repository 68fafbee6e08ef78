/*
 * Base for one gift cell in a gift overlay: subclasses supply show and dismiss, while this class
 * chooses and starts the gift's animation effect. The VAP and SVGA players are taken from a
 * GiftHUDView two levels up the parent chain, so both lookups return null until the cell sits at
 * that depth. The SVGA callbacks below end the cell through dismiss. Each instance takes the next
 * cellID from a shared counter.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.widget.LinearLayout
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.util.ToastUtil
import java.net.URL

abstract class GiftCellBaseView(val gift: Gift, context: Context) : LinearLayout(context) {

    open var targetHeight = 60.dp

    abstract fun show()
    abstract fun dismiss()

    var onComplete: (() -> Unit)? = null
    fun getVapView(): VAPEffectView? {
        return (parent?.parent as? GiftHUDView)?.vapView
    }

    fun getSvgaView(): SVGAImageView? {
        return (parent?.parent as? GiftHUDView)?.svgaImageView
    }

    var isSVGAGift = false
    var playingSVGA = false

    fun start(delay: Long) {
        isSVGAGift = true
        playingSVGA = true
        // A sender for whom isMineOrMystery holds gets my_effect, falling back to effect when that
        // is null or empty. VAP wins over an SVGA animation, and a gift with neither is dismissed
        // after two seconds.
        var effect = if (gift.from?.isMineOrMystery() == true) gift.my_effect else ""
        if (effect.isNullOrEmpty()) effect = gift.effect
        if (!effect.isNullOrEmpty()) {
            playVAP(effect)
        } else if (!gift.animation.isNullOrEmpty()) {
            playSVGA(gift.animation!!)
        } else {
            isSVGAGift = false
            playingSVGA = false
            delayDismiss()
        }
        invisible()
        this.postDelayed({
            this.visible()
            // show runs only if the cell is still attached when the delay ends.
            if (null != parent) show()
        }, delay)
    }

    fun playVAP(url: String) {
        getVapView()?.visible()
        getVapView()?.play(url)
    }

    private fun playSVGA(url: String) {
        SVGAParser.shareParser().decodeFromURL(
            URL(url),
            SafeSvgaParseCompletion(this)
        )
    }

    fun onSVGALoadError() {
        delayDismiss()
        playingSVGA = false
        ToastUtil.debug("SVGALoadError")
        captureException("SVGError user:${CacheManager.userId}->${gift.animation}|${gift.effect}")
    }

    fun startSVGAAnimation(drawable: SVGADrawable) {
        getSvgaView()?.apply {
            visible()
            setImageDrawable(drawable)
            startAnimation()
        }
    }

    fun onSVGAPlayFinish() {
        if (playingSVGA) {
            playingSVGA = false
            dismiss()
        }
    }

    private fun delayDismiss() {
        postDelayed({ dismiss() }, 2000L)
    }

    companion object {
        var globalID = 0
    }

    var cellID = ++globalID
}
