/*
 * Shows the lucky box configuration fetched from the API, with a loading dialog covering the
 * request. A successful response is stored in config and expanded into one inflated card per box,
 * each holding a grid of gift items. The rules and probability buttons open alert views built from
 * that stored config, so they only respond once a load has succeeded. Request errors are shown as
 * a toast, and the config stays unchanged.
 */
package com.quadabex.fellow.ui.live.lucky

import android.os.Bundle
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityLuckyBoxTipsBinding
import com.quadabex.fellow.databinding.ItemPandoraBoxBinding
import com.quadabex.fellow.databinding.ItemPandoraBoxGiftBinding
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.LuckyBoxConfig
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.lucky.alerts.LuckyPandoraProbsAlertView
import com.quadabex.fellow.ui.live.lucky.alerts.LuckyPandoraRulesAlertView
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

class LuckyBoxTipsActivity : BaseActivity<NoViewModel>() {

    /**
     * Stays null until the first successful response; both dialog buttons test it before opening
     * anything.
     */
    private var config: LuckyBoxConfig? = null
    private val binding: ActivityLuckyBoxTipsBinding by viewBinding(ActivityLuckyBoxTipsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_box_tips)

        binding.back.onClick {
            finish()
        }

        binding.btnBuyTips.setOnClickListener {
            val cfg = config ?: return@setOnClickListener
            LuckyPandoraRulesAlertView(this).apply {
                rules = cfg.rules
                show(decorContentView())
            }
        }

        binding.btnProbs.setOnClickListener {
            val cfg = config ?: return@setOnClickListener
            LuckyPandoraProbsAlertView(this).apply {
                prob = cfg.prob
                show(decorContentView())
            }
        }

        refreshConfig()
    }

    private fun reloadConfig(cfg: LuckyBoxConfig) {
        // Assigned before the boxes check, so the rules and probability dialogs still work when
        // the response has no boxes.
        config = cfg

        // A null box list returns early, which also skips loading the top image.
        val boxes = cfg.boxes ?: return

        // An empty image string is turned into null before it reaches GlideUtil.
        GlideUtil.loadImage(this, binding.topImage, cfg.top_img.takeIf { !it.isNullOrEmpty() }, "hd")

        for (box in boxes) {
            val containerBinding = ItemPandoraBoxBinding.inflate(layoutInflater, null, false)

            containerBinding.txtTitle.text = box.title
            GlideUtil.loadImage(this, containerBinding.imgBox, box.icon)
            containerBinding.txtBoxTitle.text = box.title
            containerBinding.txtBoxPrice.text = box.price
            containerBinding.txtTips.text = box.tips

            with(containerBinding.viewGifts) {
                gridHeight = 110.dp
                preferColumnCount = box.column
                rowSpacing = 2.dp
                // Reads back preferColumnCount after setting it, so the 30dp side insets follow
                // the grid's own value rather than box.column directly.
                if (preferColumnCount <= 3) {
                    setPadding(30.dp, 0, 30.dp, 0)
                }
            }

            for (g in box.gifts) {
                val giftBinding = ItemPandoraBoxGiftBinding.inflate(layoutInflater, null, false)
                GlideUtil.loadImage(this, giftBinding.imgGift, g.icon)
                giftBinding.tvShine.text = g.type
                // The type tag is hidden when the type is null or empty, so only gifts that have a
                // type show it.
                giftBinding.tvShine.goneIf(g.type.isNullOrEmpty())
                giftBinding.txtPrice.text = "${g.gold}钻石"
                giftBinding.txtGiftName.text = g.name
                containerBinding.viewGifts.addView(giftBinding.root)
            }

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each card fills the width and wraps its
            // gift grid's height.
            binding.containerBoxes.addView(containerBinding.root, ViewGroup.LayoutParams(-1, -2))
        }
    }

    private fun refreshConfig() {
        showLoadingDialog()

        compositeDisposable.add(ApiService.api.luckyPandoraConfig()
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe({
                reloadConfig(it)
            }, {
                ToastUtil.showError(it.toString())
            }))
    }

}
