/*
 * Represents one mount animation and reports its end through onComplete. start marks the cell as
 * playing, hands the effect to the parent MountHUDView's vapView or schedules a dismiss when there
 * is no effect, and hides the cell until the delay has passed. The playingSVGA flag lets a finish
 * callback dismiss the cell only once, while a load error dismisses after 100 ms regardless.
 */
package com.quadabex.fellow.ui.live.views

import android.content.Context
import android.widget.LinearLayout
import com.umeng.analytics.MobclickAgent
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.DataUserMount
import com.quadabex.fellow.util.ToastUtil

/**
 * 挂件动画Cell
 */
class MountCellBaseView(val mount: DataUserMount, context: Context) : LinearLayout(context) {

    companion object {
        /**
         * Shared by all cells, so each new cell takes the next id, starting at 1.
         */
        var globalID = 0
    }
    var cellID = ++globalID

    var onComplete: (() -> Unit)? = null

    var isSVGAGift = false
    var playingSVGA = false


    fun show() {
    }

    fun start(delay: Long) {
        isSVGAGift = true
        playingSVGA = true
        val effect = mount.effect
        if(effect.isNullOrEmpty()){
            isSVGAGift = false
            playingSVGA = false
            delayDismiss()
        }else{
            playVAP(effect, mount.effect_kw)
        }

        invisible()
        // show() runs only if the cell is still attached when the delay ends.
        postDelayed({
            visible()
            if (parent != null) {
                show()
            }
        }, delay)
    }

    fun playVAP(url: String, kw: Map<String, String>?) {
        vapView?.visible()
        vapView?.play(url, kw)
    }

    fun onSVGAPlayFinish() {
        if(playingSVGA){
            playingSVGA = false
            dismiss()
        }
    }

    fun onSVGALoadError() {
        //SVG加载失败 则延迟安全dismiss
        delayDismiss()
        playingSVGA = false
        ToastUtil.debug("SVGALoadError")
        MobclickAgent.reportError(context, "SVGError user:${CacheManager.userId}->${mount.effect}, ${mount.effect_kw}")
    }

    private fun delayDismiss(){
        postDelayed({dismiss()}, 100)
    }

    fun dismiss() {
        // Dismissing only invokes the callback, so with no onComplete set nothing happens.
        onComplete?.invoke()
    }

    /**
     * Looked up on every access; it is null, and playVAP does nothing, unless the parent is a
     * MountHUDView.
     */
    val vapView get() = (parent as? MountHUDView)?.vapView
}
