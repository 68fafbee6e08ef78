/*
 * Shows a bottom-aligned dialog for one package card gift and lets the user use it through the
 * wealthCardUse API. newInstance puts the gift and an optional userId into the arguments, and
 * initViews reads them back, fills in the card image, overlay icons, title, description and
 * expiry, and adds the view to the base container. Tapping the use button calls send, which posts
 * the request straight away or after a confirmation dialog. On success it shows the server's info
 * text, dismisses the dialog, posts OnGiftsNeedRefresh(1) on EventBus and then calls onUsed.
 */
package com.quadabex.fellow.ui.wealth.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.quadabex.fellow.OnGiftsNeedRefresh
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.DialogPackageCardUseBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date

class GiftPackageCardUseDialog: BasePresentDialog() {




    /**
     * The bundle keys "gift" and "userId" must match the ones initViews reads. Passing the values
     * as arguments lets them survive when the fragment is recreated.
     */
    companion object {
        fun newInstance(gift: Gift, userId: String?): GiftPackageCardUseDialog {
            val dialog = GiftPackageCardUseDialog()
            val args = Bundle()
            args.putParcelable("gift", gift)
            args.putString("userId", userId)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * This is assigned at the start of initViews, so reading it earlier throws.
     */
    lateinit var gift: Gift
    var userId: String? = null

    /**
     * Called only after a successful use, once the dismiss and the refresh event have already run.
     */
    var onUsed: (() -> Unit)? = null

    override fun initViews() {
        super.initViews()
        // The !! throws if the dialog was built without newInstance or without a gift.
        gift = requireArguments().getParcelable("gift")!!
        userId = requireArguments().getString("userId")

        val binding = DialogPackageCardUseBinding.inflate(layoutInflater, null, false)

        val ctx = requireContext()

        GlideUtil.loadImage(ctx, binding.imgCard, gift.icon)

        // Overlay icons are added only when the list is non-empty, one ImageView per entry,
        // appended in list order.
        gift.overlay?.tops?.takeIf { it.isNotEmpty() }?.let { tops ->
            tops.forEach {
                val iv = ImageView(context)
                // The width and height come from size[0] and size[1] in dp, and a missing entry
                // becomes 0. For example, size [20] gives a 20dp wide, 0dp high icon.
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
            // A missing overlay or top_align counts as 0, so 0 maps to START, 1 to CENTER and 2 to
            // END.
            binding.topIcons.gravity = when (gift.overlay?.top_align ?: 0) {
                1 -> Gravity.CENTER
                2 -> Gravity.END
                else -> Gravity.START
            }
        }

        binding.txtTitle.text = gift.name
        binding.txtDesc.text = gift.item?.desc
        val expireAt = gift.item?.expire_at
        if (expireAt != null) {
            val dateFormat = SimpleDateFormat("MM/dd HH:mm到期")
            // expire_at is read as seconds and scaled to milliseconds. For example, 1700000000
            // becomes 1700000000000, and the pattern appends its literal suffix after the time.
            binding.txtExpire.text = dateFormat.format(Date(expireAt.toLong() * 1000))
        } else {
            binding.txtExpire.text = null
        }

        onClick(binding.btnUse) {
            send()
        }
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            this@apply.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
    }

    private fun send() {
        // Without an item there is nothing to send, so the tap does nothing.
        val item = gift.item ?: return
        // prompt is nullable, so only an explicit false skips confirmation. Both null and true go
        // through the dialog.
        if (item.prompt == false) {
            ApiService.api.wealthCardUse(
                mapOf(
                    "item_type" to item.item_type,
                    "item_id" to item.id,
                    "user_id" to (userId ?: "")
                )
            )
                .compose(RxSchedulers.ioMapMain())
                .showHUD(requireContext())
                .toastError()
                .subscribe({
                    ToastUtil.showInfo(it.info)
                    dismissAnimated()
                    EventBus.getDefault().post(OnGiftsNeedRefresh(1))
                    onUsed?.invoke()
                }, { })
        } else {
            // Only the positive button sends the request. The negative button has a null listener
            // and just closes the alert.
            AlertDialog.Builder(requireContext())
                .setTitle("确定要使用${gift.name}吗?")
                .setMessage(gift.item?.desc)
                .setPositiveButton("确定") { _, _ ->
                    ApiService.api.wealthCardUse(
                        mapOf(
                            "item_type" to item.item_type,
                            "item_id" to item.id,
                            "user_id" to (userId ?: "")
                        )
                    )
                        .compose(RxSchedulers.ioMapMain())
                        .showHUD(requireContext())
                        .toastError()
                        .subscribe({
                            ToastUtil.showInfo(it.info)
                            dismissAnimated()
                            EventBus.getDefault().post(OnGiftsNeedRefresh(1))
                            onUsed?.invoke()
                        }, { })
                }.setNegativeButton("取消", null)
                .show()
        }
    }
}
