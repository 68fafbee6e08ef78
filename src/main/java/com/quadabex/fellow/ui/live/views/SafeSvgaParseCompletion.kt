/*
 * Receives SVGA parse results and forwards them to a gift cell view held through a weak reference,
 * starting the animation on success or reporting a load error. If the view has already been
 * collected, both callbacks do nothing.
 */
package com.quadabex.fellow.ui.live.views

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

class SafeSvgaParseCompletion(cellView: GiftCellBaseView) : SVGAParser.ParseCompletion {

    var ref = WeakReference(cellView)

    override fun onComplete(videoItem: SVGAVideoEntity) {
        ref.get()?.startSVGAAnimation(SVGADrawable(videoItem))
    }

    override fun onError() {
        ref.get()?.onSVGALoadError()
    }
}
