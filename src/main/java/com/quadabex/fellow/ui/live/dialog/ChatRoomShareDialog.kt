/*
 * Presents a bottom share sheet for a room. initViews sizes each share item to a quarter of the
 * screen width. Only when the context is a FragmentActivity does it wire every button, and each
 * one first dismisses the sheet with animation. Each button then hands the room to UMShare for
 * post or friend sharing, passes the UMWeb with a channel key to UMShare.shareWeb, or copies the
 * web URL to the clipboard. Channel visibility is set last, and the sheet is added full width and
 * content height at the bottom of the container.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.BuildConfig
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.FragmentShareBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.UMShare
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

/**
 * web is a var, and the click handlers read the property when tapped, so a replacement set before
 * a tap is what gets shared.
 */
open class ChatRoomShareDialog(
    var web: UMWeb,
    val room: Room
) : BasePresentViewDialog() {



    override fun initViews(context: Context) {
        super.initViews(context)

        val screenWidth = context.screenWidth()
        val dialogView = FragmentShareBinding.inflate(LayoutInflater.from(context), null, false)

        // Every direct child of shareItemsLayout gets width screenWidth / 4; for example, 1080 px
        // gives 270 px each, and 1081 px also gives 270 after truncation.
        dialogView.shareItemsLayout.children.forEach {
            it.updateLayoutParams<ViewGroup.LayoutParams> {
                width = (screenWidth / 4f).toInt()
            }
        }

        // If the context is not a FragmentActivity, the whole block is skipped, and the buttons
        // keep no handlers and the layout's default visibility.
        val fragmentActivity = context as? FragmentActivity

        fragmentActivity?.run {

            val tvSharePost = dialogView.tvSharePost
            val tvShareFriend = dialogView.tvShareFriend
            val tvShareWechat = dialogView.tvShareWechat
            val tvShareWxcircle = dialogView.tvShareWxcircle
            val tvShareQq = dialogView.tvShareQq
            val tvShareQzone = dialogView.tvShareQzone
            val tvShareWeibo = dialogView.tvShareWeibo
            val tvShareQrCode = dialogView.tvShareQrCode
            val tvShareCopyLink = dialogView.tvShareCopyLink
            val btnCancel = dialogView.btnCancel

            tvSharePost.onClick {
                dismissAnimated()
                UMShare.shareToPost(room, context)
            }
            tvShareFriend.onClick {
                dismissAnimated()
                UMShare.shareToFriend(room, context)
            }
            tvShareWechat.onClick {
                dismissAnimated()
                UMShare.shareWeb(fragmentActivity, web, "wexin")
            }
            tvShareWxcircle.onClick {
                dismissAnimated()
                UMShare.shareWeb(fragmentActivity, web, "wexin_circle")
            }
            tvShareQq.onClick {
                dismissAnimated()
                UMShare.shareWeb(fragmentActivity, web, "qq")
            }
            tvShareQzone.onClick {
                dismissAnimated()
                UMShare.shareWeb(fragmentActivity, web, "qzone")
            }
            tvShareWeibo.onClick {
                dismissAnimated()
                UMShare.shareWeb(fragmentActivity, web, "weibo")
            }
            tvShareCopyLink.onClick {
                dismissAnimated()
                (fragmentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                    val clip = ClipData.newPlainText("label", web.toUrl())
                    it.setPrimaryClip(clip)
                    ToastUtil.showInfo("已复制到剪贴板")
                }
            }
            btnCancel.onClick {
                dismissAnimated()
            }

            // a share channel is shown only when its app id is configured
            tvShareWechat.visibleIf("YOUR_WECHAT_APP_ID".isNotEmpty())
            tvShareWxcircle.visibleIf("YOUR_WECHAT_APP_ID".isNotEmpty())
            tvShareQq.visibleIf(BuildConfig.QQ_APPKEY.isNotEmpty())
            tvShareQzone.visibleIf(BuildConfig.QQ_APPKEY.isNotEmpty())
            tvShareWeibo.visibleIf(BuildConfig.SINA_APPKEY.isNotEmpty())
            // The QR code item is hidden whenever this block runs.
            tvShareQrCode.gone()
        }

        getContainer().addView(
            dialogView.root,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

    }

}
