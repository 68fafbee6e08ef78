/*
 * Shows a dialog card for one Service, with its picture, name and price, and a row of share
 * targets. The Service arrives as a Parcelable argument built by newInstance and is read in
 * onAttach, so it is set before initViews uses it. initViews inflates the layout and wires every
 * share view to onShareClick, which picks an action by the clicked view's id. Every share option
 * depends on service.share being present.
 */
package com.quadabex.fellow.ui.service

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.view.children
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.FragmentServicePassBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare
import com.quadabex.fellow.util.formatPrice

class ServicePassFragment : BasePresentDialog() {

    lateinit var service: Service

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws if the fragment was created without EXTRA_SERVICE, so callers must go
        // through newInstance.
        service = requireArguments().getParcelable(EXTRA_SERVICE)!!
    }

    override fun initViews() {
        super.initViews()
        // Drag dismissal and background taps are both turned off here, so ivClose is the dismiss
        // path wired in this method.
        enableDragDismiss = false
        bgView.setOnClickListener(null)
        val binding = FragmentServicePassBinding.inflate(layoutInflater, container, true)
        // This runs in post so it happens after layout, when measuredWidth is known. Each child
        // gets a quarter of that width, so 1000 px gives 250 px per item.
        binding.shareItemsLayout.post {
            val width = (binding.shareItemsLayout.measuredWidth / 4.0f).toInt()
            binding.shareItemsLayout.children.forEach {
                val lp = it.layoutParams
                lp.width = width
                it.layoutParams = lp
            }
        }
        binding.ivClose.onClick {
            dismissAllowingStateLoss()
        }
        arrayOf(
            binding.tvSharePost,
            binding.tvShareFriend,
            binding.tvShareWechat,
            binding.tvShareCircle,
            binding.tvShareQq,
            binding.tvShareQzone,
            binding.tvShareWeibo,
            binding.tvShareCopyLink,
            binding.tvShareQrCode,
        ).forEach {
            // Index 1 is the top drawable. It gets fixed 40 dp bounds before being set back,
            // because the relative setter draws drawables at the bounds they already have.
            it.compoundDrawables[1]?.setBounds(0, 0, 40.dp, 40.dp)
            it.setCompoundDrawablesRelative(null, it.compoundDrawables[1], null, null)
            it.onClick {
                onShareClick(it.id)
            }
        }

        // Share targets are shown only when their platform app id is configured
        binding.tvShareWechat.visibleIf("WX_APP_ID_PLACEHOLDER".isNotEmpty())
        binding.tvShareCircle.visibleIf("WX_APP_ID_PLACEHOLDER".isNotEmpty())
        binding.tvShareQq.visibleIf("".isNotEmpty())
        binding.tvShareQzone.visibleIf("".isNotEmpty())
        binding.tvShareWeibo.visibleIf("".isNotEmpty())
        
        // The avatar is null when channel is missing, and it is passed to GlideUtil as is.
        GlideUtil.loadImage(requireContext(), binding.ivServicePicture, service.channel?.avatar)
        binding.tvServiceName.text = service.name
        // The price is shown through formatPrice with the 币/单 suffix.
        binding.tvServicePrice.text = "${service.price.formatPrice()}币/单"

        // The root's params are replaced after inflation so the card spans the width minus 20 dp
        // on each side and sits centred.
        binding.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = 20.dp
            rightMargin = 20.dp
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }

    private fun onShareClick(id: Int) {
        // Every option, including post, friend, link copy and QR code, needs share. When share is
        // null, the click does nothing.
        service.share?.let { share ->
            val activity = requireActivity()
            // A new UMWeb is built on each click. It is used by the web share branches and by link
            // copying.
            val umWeb = UMWeb(share.link).apply {
                title = share.title
                description = share.desc
                setThumb(UMImage(activity, share.thumb))
            }

            when (id) {
                R.id.tv_share_post -> {
                    UMShare.shareToPost(service, activity)
                }
                R.id.tv_share_friend -> {
                    UMShare.shareToFriend(service, activity)
                }
                R.id.tv_share_wechat -> {
                    UMShare.shareWeb(activity, umWeb, "wexin")

                }
                R.id.tv_share_circle -> {
                    UMShare.shareWeb(activity, umWeb, "wexin_circle")
                }
                R.id.tv_share_qq -> {
                    UMShare.shareWeb(activity, umWeb, "qq")
                }
                R.id.tv_share_qzone -> {
                    UMShare.shareWeb(activity, umWeb, "qzone")
                }
                R.id.tv_share_weibo -> {
                    UMShare.shareWeb(activity, umWeb, "weibo")
                }
                R.id.tv_share_copy_link -> {
                    val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clipboard gets the URL string from umWeb, then a toast confirms the
                    // copy.
                    manager.setPrimaryClip(ClipData.newPlainText("label", umWeb.toUrl()))
                    ToastUtil.showInfo("已复制到剪贴板")
                }
                R.id.tv_share_qr_code -> {
                    // The QR code option opens a separate activity with the whole Service rather
                    // than the share link.
                    ServiceQrCodeActivity.start(requireContext(), service)
                }
            }
        }
    }

    companion object {
        const val EXTRA_SERVICE = "service"

        fun newInstance(service: Service): ServicePassFragment {
            val fragment = ServicePassFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_SERVICE, service)
            }
            return fragment
        }
    }
}
