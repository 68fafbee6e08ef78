/*
 * Composes one lucky box into the gift its recipe names: the user picks how many to make (each
 * takes compose_count boxes), luckyCompose does it, and doneBlock gets the new list of boxes.
 */
package com.quadabex.fellow.ui.live.lucky.alerts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.ToastUtil

/**
 * Both lateinit fields must be set before show, because initViews reads them once to fill the
 * views; [gift] is the box the user holds and [compose] is the gift it turns into.
 */
class LuckyComposeAlertView(context: Context) : LuckyBaseAlertView(context) {
    lateinit var gift: Gift
    lateinit var compose: Gift
    /**
     * Called once per successful compose with the list from the response, just before the alert
     * fades out.
     */
    var doneBlock: ((List<Gift>) -> Unit)? = null

    /** How many composed gifts the boxes held allow. */
    private val maxCount get() = gift.count / (compose.compose_count ?: Int.MAX_VALUE).coerceAtLeast(1)

    override fun initViews() {
        // Inflated without attaching, then added to the container at the end of initViews.
        val view = LayoutInflater.from(context).inflate(R.layout.alert_lucky_compose, container, false)
        GlideUtil.loadImage(context, view.findViewById<ImageView>(R.id.imgGift), gift.icon)
        view.findViewById<TextView>(R.id.txtGift).text = "${gift.name} x${gift.count}"
        view.findViewById<TextView>(R.id.txtType).text = gift.type ?: ""
        GlideUtil.loadImage(context, view.findViewById<ImageView>(R.id.imgComposeGift), compose.icon)
        view.findViewById<TextView>(R.id.txtComposeGift).text = compose.name
        view.findViewById<TextView>(R.id.txtComposeType).text = compose.type ?: ""
        view.findViewById<TextView>(R.id.txtTips).text = "${compose.compose_count}个${gift.name}可合成1个${compose.name}"
        val txtCount = view.findViewById<EditText>(R.id.txtCount)
        txtCount.setText("1")
        // Reads the field as typed; an empty or non-numeric entry counts as 0.
        fun count() = txtCount.text.toString().toIntOrNull() ?: 0
        // The minus button never goes below 1, so a tap on an empty field sets it to 1.
        view.findViewById<ImageView>(R.id.btnMinus).setOnClickListener { txtCount.setText("${(count() - 1).coerceAtLeast(1)}") }
        // The plus button stops at maxCount but never below 1. With 7 boxes and compose_count 3,
        // maxCount is 7 / 3 = 2, so taps go 1, 2, 2. With maxCount 0 the field stays at 1.
        view.findViewById<ImageView>(R.id.btnAdd).setOnClickListener { txtCount.setText("${(count() + 1).coerceAtMost(maxOf(1, maxCount))}") }
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismissAnimated() }
        view.findViewById<TextView>(R.id.btnDone).setOnClickListener {
            val n = count()
            // Typed values skip the buttons' limits, so they are checked here: with maxCount 2, an
            // entry of 3 or 0 only shows the toast and sends nothing.
            if (n <= 0 || n > maxCount) {
                ToastUtil.showInfo("礼物数量不足，无法合成")
                return@setOnClickListener
            }
            ApiService.api.luckyCompose(gift.id, n)
                .compose(RxSchedulers.ioMapMain())
                .subscribe({ data ->
                    ToastUtil.showInfo("合成成功")
                    doneBlock?.invoke(data.list)
                    // The alert closes only on success; on an error the toast shows and the alert
                    // stays open for another try.
                    dismissAnimated()
                }, { ToastUtil.showError(it.message) })
        }
        container.addView(view, ViewGroup.LayoutParams(-1, -2))
    }
}
