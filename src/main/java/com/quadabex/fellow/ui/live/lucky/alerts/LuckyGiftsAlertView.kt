/*
 * Shows the gifts a lucky-wheel draw won, their total value and a retry button that draws again at
 * the same price.
 */
package com.quadabex.fellow.ui.live.lucky.alerts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.util.GlideUtil

/**
 * The setters only store values, and initViews reads them once when show runs, so they must be
 * called before show; later calls don't change the views.
 */
class LuckyGiftsAlertView(context: Context) : LuckyBaseAlertView(context) {
    private var gifts: List<Gift> = emptyList()
    private var price = ""
    private var totalDiamond = ""
    private var onRetry: (() -> Unit)? = null

    fun setGifts(list: List<Gift>) { gifts = list }
    fun setPrice(p: String) { price = p }
    fun setTotalDiamond(text: String) { totalDiamond = text }
    fun setOnRetry(block: () -> Unit) { onRetry = block }

    override fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.alert_lucky_gifts, container, false)
        val giftsContainer = view.findViewById<LinearLayout>(R.id.gifts_container)
        // One result row per gift, in list order; an empty list leaves the gifts container empty.
        for (gift in gifts) {
            val item = LayoutInflater.from(context).inflate(R.layout.item_lucky_gift_result, giftsContainer, false)
            GlideUtil.loadImage(context, item.findViewById<ImageView>(R.id.imgGift), gift.icon)
            item.findViewById<TextView>(R.id.txtGiftName).text = "${gift.name} x${gift.count}"
            // Each row shows the gift's gold value with the diamond unit, while the retry label
            // below uses the stored price string.
            item.findViewById<TextView>(R.id.txtGiftCoins).text = "${gift.gold}钻"
            item.findViewById<TextView>(R.id.txtType).text = gift.type ?: ""
            giftsContainer.addView(item)
        }
        view.findViewById<TextView>(R.id.txt_retry_coins).text = "${price}钻"
        // The total is shown exactly as the caller formatted it.
        view.findViewById<TextView>(R.id.txt_total_coins).text = totalDiamond
        view.findViewById<TextView>(R.id.btn_retry).setOnClickListener {
            // The fade-out starts first, but onRetry runs at once without waiting for it; if no
            // retry block was set, the button only closes the alert.
            dismissAnimated()
            onRetry?.invoke()
        }
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismissAnimated() }
        container.addView(view, ViewGroup.LayoutParams(-1, -2))
    }
}
