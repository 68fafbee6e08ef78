/*
 * Builds a bottom-anchored detail sheet for one gift-wall gift. It inflates a binding, loads the
 * gift icon and info text, and lays out optional overlay icons above and below the gift from the
 * gift's overlay data. It optionally recolors the sheet when gold is set, then adds the root to
 * the base dialog's container. All of this runs in initViews, which uses container and
 * contentHeight after the superclass's initViews has run.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DialogLiveGiftWallGiftDetailBinding
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.DataActiveGift
import com.quadabex.fellow.util.GlideUtil

class ChatRoomGiftWallGiftDetailDialog(val gift: DataActiveGift, val gold: Boolean) : ChatRoomBaseViewDialog() {
    val colorGold = Color.parseColor("#F5C688")

    override fun initViews(context: Context) {
        super.initViews(context)
        val binding = DialogLiveGiftWallGiftDetailBinding.inflate(LayoutInflater.from(context), null, false)
        binding.btnDismissGiftInfo.onClick {
            dismissAnimated()
        }

        GlideUtil.loadImage(context, binding.imgGiftInactive, gift.gift.icon)
        binding.txtGiftInfo.text = gift.info

        // top overlay icons
        val overlay = gift.gift.overlay
        // The row is hidden when overlay is null or tops is null or empty. The following check
        // repeats that condition, so the !! dereferences only run when both are non-null.
        binding.topIcons.goneIf(overlay?.tops.isNullOrEmpty())
        if (!overlay?.tops.isNullOrEmpty()) {
            // Clearing first keeps the row from holding icons left over from the layout or an
            // earlier pass.
            binding.topIcons.removeAllViews()
            overlay!!.tops!!.forEach {
                val imageView = ImageView(context)
                // size is read as width then height in dp, and a missing entry falls back to 0.
                // For example, size [20] gives a view 20dp wide and 0dp high.
                imageView.layoutParams = LinearLayout.LayoutParams(it.size.getOrElse(0){0}.dp, it.size.getOrElse(1){0}.dp).also {params ->
                    params.marginStart = it.margin.dp
                }
                GlideUtil.loadImage(context, imageView, it.icon)
                binding.topIcons.addView(imageView)
            }
            binding.topIcons.gravity = Gravity.END
        }

        // bottom overlay icons
        val iconBottom = binding.iconBottom
        iconBottom.goneIf(overlay?.bottom.isNullOrEmpty())
        // The visibility set by goneIf decides this branch, so it only runs when overlay.bottom is
        // non-empty.
        if (iconBottom.visibility == View.VISIBLE) {
            GlideUtil.loadImage(context, iconBottom, overlay?.bottom)
            val bottomSize = overlay?.bottom_size ?: listOf()
            val bottomLayoutParams = RelativeLayout.LayoutParams(bottomSize.getOrElse(0) { 0 }.dp, bottomSize.getOrElse(1){0}.dp)
            // bottom_align 2 pins the icon to the end and 1 centers it. Any other value, including
            // null, pins it to the start, and the icon is pinned to the parent bottom in every
            // case.
            overlay?.bottom_align.let {
                if (it == 2) {
                    bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                } else if (it == 1) {
                    bottomLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                } else {
                    bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                }
            }
            bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            iconBottom.layoutParams = bottomLayoutParams
        }

        // set color as GOLD
        if (gold) {
            binding.viewBg.setBackgroundColor(Color.parseColor("#E6202020"))
            binding.txtGiftInfo.setTextColor(colorGold)
            binding.btnDismissGiftInfo.setTextColor(colorGold)
            binding.btnDismissGiftInfo.background = btnBg(22.dp, Color.parseColor("#623A18"))
            binding.imgGiftEffect.setImageResource(R.mipmap.gift_big_bg_gold)
        }

        // Height is the smaller of 550dp and 80% of contentHeight. For example, a contentHeight
        // equal to 600dp gives 480dp.
        container.addView(binding.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Math.min(550.dp, (contentHeight * 0.8).toInt())).also {
            it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }
}
