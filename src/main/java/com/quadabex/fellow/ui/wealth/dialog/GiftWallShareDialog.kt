/*
 * Shows a bottom-aligned dialog with a gift-wall gift's image, name and diamond price, plus a
 * share action. newInstance puts the gift into the arguments, and initViews reads it back, binds
 * the text, builds the top overlay icon row and places the optional bottom overlay icon by its
 * size and alignment. The back button only dismisses. The share button passes a block to
 * dismissAnimated that hands the activity, a UMWeb and the gift to UMShare.shareWeb.
 */
package com.quadabex.fellow.ui.wealth.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.DialogShareWallGiftBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.UMShare

class GiftWallShareDialog: BasePresentDialog() {
    companion object {
        fun newInstance(gift: Gift): GiftWallShareDialog {
            val dialog = GiftWallShareDialog()
            val args = Bundle()
            args.putParcelable("gift", gift)
            dialog.arguments = args
            return dialog
        }
    }
    /**
     * This is set first in initViews, and the !! there throws if the "gift" argument is absent.
     */
    lateinit var gift: Gift
    override fun initViews() {
        super.initViews()
        gift = requireArguments().getParcelable("gift")!!

        val binding = DialogShareWallGiftBinding.inflate(
            layoutInflater,
            null, false
        )
        onClick(binding.btnBack) {
            dismissAnimated()
        }
        val ctx = requireContext()
        GlideUtil.loadImage(ctx, binding.imgGift, gift.icon)
        binding.tvGift.text = gift.name
        binding.tvGold.text = "${gift.gold} 钻"
        // The row is hidden when tops is null or empty, so the block below only runs when the row
        // stays visible.
        binding.topIcons.goneIf(gift.overlay?.tops.isNullOrEmpty())
        gift.overlay?.tops?.takeIf { it.isNotEmpty() }?.let {
            // Existing children are cleared first so the row holds exactly one ImageView per
            // entry, in list order.
            binding.topIcons.removeAllViews()
            it.forEach {
                val iv = ImageView(context)
                iv.layoutParams =
                    LinearLayout.LayoutParams(
                        (it.size.getOrNull(0) ?: 0).dp,
                        (it.size.getOrNull(1) ?: 0).dp
                    ).apply {
                        marginStart = it.margin.dp
                    }
                GlideUtil.loadImage(requireContext(), iv, it.icon)
                binding.topIcons.addView(iv)
            }
            // The alignment is always END, because top_align is not consulted here.
            binding.topIcons.gravity = Gravity.END
        }


        binding.iconBottom.goneIf(gift.overlay?.bottom.isNullOrEmpty())
        // This reuses the goneIf result, so the icon is loaded and sized only when bottom is
        // non-empty.
        if (binding.iconBottom.isVisible) {
            GlideUtil.loadImage(requireContext(), binding.iconBottom, gift.overlay?.bottom)
            // An absent bottom_size falls back to an empty list, which gives a 0 by 0 dp icon.
            val bottomIconSize = gift.overlay?.bottom_size ?: mutableListOf()
            binding.iconBottom.layoutParams =
                RelativeLayout.LayoutParams(
                    (bottomIconSize.getOrNull(0) ?: 0).dp,
                    (bottomIconSize.getOrNull(1) ?: 0).dp
                ).apply {
                    // A null or unknown bottom_align falls to ALIGN_PARENT_START, while 1 centers
                    // the icon horizontally and 2 aligns it to the end.
                    when (gift.overlay?.bottom_align) {
                        1 -> addRule(RelativeLayout.CENTER_HORIZONTAL)
                        2 -> addRule(RelativeLayout.ALIGN_PARENT_END)
                        else -> addRule(RelativeLayout.ALIGN_PARENT_START)
                    }

                    // The icon is always pinned to the parent's bottom, whatever the horizontal
                    // rule.
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
        }
        onClick(binding.btnActive) {
            // The share call is placed inside the dismissAnimated block and uses requireActivity
            // for the host.
            dismissAnimated {
                val web = UMWeb("")
                web.title = "" //标题
                web.description = "" //描述
                UMShare.shareWeb(
                    requireActivity(),
                    web,
                    shareInstance = gift
                )
            }
        }
        // The root fills the container's width, wraps its height and sits at the container's
        // bottom.
        container.addView(binding.root,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            })
    }

}
