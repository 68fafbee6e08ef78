/*
 * Shows a bottom-anchored panel listing every custom gift in a two-column grid, optionally in a
 * dark-gold theme. initViews attaches the lazily inflated layout at 80% of contentHeight, applies
 * the theme through reload, then calls refreshList. refreshList fetches the gifts via ApiService
 * off the main thread and passes the result to reloadList on the main thread. Each gift becomes an
 * inflated card whose gift block floats up and down endlessly.
 */
package com.quadabex.fellow.ui.live.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveGiftWallAllCustomBinding
import com.quadabex.fellow.databinding.ItemCustomGiftMuseumBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.model.DataCustomGift
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GlideUtil

class ChatRoomGiftWallAllCustomDialog(val gold: Boolean) : ChatRoomBaseViewDialog() {

    val colorGold = Color.parseColor("#F5C688")

    private val binding: DialogLiveGiftWallAllCustomBinding by lazy {
        DialogLiveGiftWallAllCustomBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)

        binding.btnBack.onClick { dismissAnimated() }

        container.addView(binding.root, RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (contentHeight * 0.8).toInt()
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        reload()
        refreshList()
    }

    /**
     * The loader is hidden in doFinally, so it goes away on both success and failure. Errors are
     * shown by toastError, and the empty error callback adds no further handling.
     */
    private fun refreshList() {
        ApiService.api.allCustomGift()
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                binding.loading.gone()
            }
            .toastError()
            .subscribe({
                reloadList(it.list)
            }, {
            })
    }

    /**
     * Sets the grid to two columns of 193dp-high cells with 13dp spacing, then appends one card
     * per gift. An empty list adds no cards.
     */
    private fun reloadList(list: List<DataCustomGift>) {
        binding.viewGiftGrid.run {
            preferColumnCount = 2
            gridHeight = 193.dp
            columnSpacing = 13.dp

            list.forEach {
                val itemBinding = ItemCustomGiftMuseumBinding.inflate(LayoutInflater.from(context), null, false)
                itemBinding.run {
                    // The card's bottom image follows the same gold flag as the panel theme.
                    imgCustomBgBottom.setImageResource(if (gold) R.mipmap.gift_big_bg_gold else R.mipmap.gift_big_bg)

                    txtCustomGift.text = it.name
                    GlideUtil.loadImage(context, imgCustomGift, it.icon)
                    // The caption shows the gift owner's remark() rather than a raw field.
                    txtCustomUsername.text = it.user.remark()

                    // Moves llGift from -40 to 0 and back to -40 pixels over 3 seconds, reversing
                    // and repeating without end. The animator is not stored; it runs while llGift
                    // is attached to a window and is cancelled when llGift is detached.
                    ObjectAnimator.ofFloat(llGift, "translationY", -40f, 0f, -40f).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ValueAnimator.REVERSE
                        duration = 3000
                        llGift.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                this@apply.start()
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                this@apply.cancel()
                            }
                        })
                        if (llGift.isAttachedToWindow) start()
                    }
                }

                binding.viewGiftGrid.addView(itemBinding.root)
            }
        }
    }

    /**
     * Only the gold case changes the background, back icon and title color; otherwise the layout's
     * own styling remains.
     */
    private fun reload() {
        if (gold) {
            binding.viewBg.setBackgroundColor(Color.parseColor("#202020"))
            binding.btnBack.setImageResource(R.mipmap.nav_icon_back_gold)
            binding.txtTitle.setTextColor(colorGold)
        }
    }
}
