/*
 * Shows an invite-sharing dialog built from a DataInvite. onViewCreated puts the share text on
 * screen and wires five buttons: two share the invite link as a web card through UMShare, one
 * opens an InviteQrCodeDialog, one copies a link and one closes the dialog. Both share buttons go
 * through shareTo, which builds a UMWeb from the invite's DataShare. The dialog's width is set in
 * onStart rather than taken from the inflated layout.
 */
package com.quadabex.fellow.ui.user

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quadabex.fellow.R
import com.quadabex.fellow.databinding.DialogInviteShareBinding
import com.quadabex.fellow.deeplink.DataInvite
import com.quadabex.fellow.deeplink.DataShare
import com.quadabex.fellow.ext.btnBg
import com.quadabex.fellow.ext.commonBtnBg
import com.quadabex.fellow.ext.copyToClipboard
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.util.UMShare
import com.quadabex.fellow.widget.CommonDialog

/**
 * The invite payload is kept in the arguments that newInstance sets. The QR-code and copy-link
 * buttons read data.qr1 from it, while everything else uses data.share.
 */
class InviteShareDialog : DialogFragment() {
    companion object {
        fun newInstance(data: DataInvite) = InviteShareDialog().apply {
            arguments = Bundle().apply { putParcelable("data", data) }
        }
    }

    val data by lazy { requireArguments().getParcelable<DataInvite>("data")!! }

    override fun getTheme(): Int {
        return R.style.SubDialogFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated with a null parent, so the root layout params from XML are not
        // applied; the window width is set in onStart instead.
        return inflater.inflate(R.layout.dialog_invite_share, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val share = data.share
        // The !! assumes findBinding finds a binding on the inflated view; a null result would
        // throw here.
        view.findBinding<DialogInviteShareBinding>()!!.apply {
            content.background = 16.dp.btnBg(Color.WHITE)
            btnQrCode.background = commonBtnBg(4.dp)
            tvContent.text = share.display

            // WeChat share buttons are only shown when a WeChat app id is configured
            arrayOf(btnWechat, btnCircle).forEach {
                it.visibleIf("WX_APP_ID_PLACEHOLDER".isNotEmpty())
            }

            val dialog = this@InviteShareDialog

            // The platform string is passed unchanged to UMShare.shareWeb as the platform key.
            btnWechat.setOnClickListener { dialog.shareTo(share, dialog, "wexin") }
            btnCircle.setOnClickListener {
                dialog.shareTo(
                    share,
                    dialog,
                    "wexin_circle"
                )
            }

            btnQrCode.setOnClickListener {
                val inviteQrCodeDialog = InviteQrCodeDialog.newInstance(dialog.data)
                inviteQrCodeDialog.show(
                    requireActivity().supportFragmentManager,
                    "invite_qr_code"
                )
                // The QR dialog is shown before this one is dismissed, so requireActivity runs
                // while this fragment is still attached. The state-loss variant avoids an
                // exception if the activity has already saved its state.
                dialog.dismissAllowingStateLoss()
            }

            btnCopyLink.setOnClickListener {
                var copy = dialog.data.qr1.copy

                // The non-empty qr1.copy text is preferred. Otherwise share.link is used, and if
                // that is also empty the click does nothing: no clipboard write and no
                // confirmation dialog.
                copy = if (copy?.isNotEmpty() == true) {
                    copy
                } else {
                    if (share.link.isEmpty()) {
                        return@setOnClickListener
                    }
                    share.link
                }
                val activity = dialog.requireContext()
                activity.copyToClipboard(copy, false)
                // Confirms the copy and warns that the link may not open inside WeChat and should
                // be opened in a browser. The empty lambda means closing the dialog triggers
                // nothing further.
                CommonDialog.show(
                    activity,
                    "链接已复制到剪贴板",
                    "链接在微信中可能无法打开，可提示对方使用浏览器打开",
                    "",
                    "好的",
                    false,
                ) {
                }
            }

            btnClose.setOnClickListener { dialog.dismissAllowingStateLoss() }
        }
    }

    /**
     * Builds the web card from the share's link, title, description and icon thumbnail, then
     * passes it with the platform key to UMShare.shareWeb on the host activity.
     */
    private fun shareTo(share: DataShare, dialog: InviteShareDialog, platform: String) {
        val web = UMWeb(share.link)
        web.title = share.title
        web.description = share.desc
        web.thumb = UMImage(dialog.context, share.icon)
        UMShare.shareWeb(dialog.requireActivity(), web, platform)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. The width passed is the
        // screen width minus 60.dp.
        setFullScreenStyle(requireContext().screenWidth() - 60.dp)
    }
}
