/*
 * Shows a popup with an image loaded by URL from the chosen LuckyBoxConfig.Prob, plus a close
 * button. prob is read only inside initViews, so it must be assigned before initViews runs; if it
 * is null, the layout is still added but no image is loaded.
 */
package com.quadabex.fellow.ui.live.lucky.alerts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.quadabex.fellow.R
import com.quadabex.fellow.model.LuckyBoxConfig
import com.quadabex.fellow.util.GlideUtil

/**
 * 潘多拉信息，礼物比例等
 */
class LuckyPandoraProbsAlertView(context: Context) : LuckyBaseAlertView(context) {
    var prob: LuckyBoxConfig.Prob? = null

    override fun initViews() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.alert_lucky_box_probs, null).apply {
                prob?.run {
                    GlideUtil.loadImage(
                        context,
                        findViewById<ImageView>(R.id.imgProbs),
                        url
                    )
                }
            }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height that follows the
        // content.
        container.addView(view, ViewGroup.LayoutParams(-1, -2))

        findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismissAnimated() }

    }
}
