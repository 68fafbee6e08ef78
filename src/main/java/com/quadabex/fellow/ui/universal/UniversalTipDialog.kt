/*
 * Shows a UniversalTipMsg as a centred dialog built from the message passed in by newInstance. In
 * initViews it registers itself in UniversalNotification.tipDialogRef so that later tips can find
 * it. When dismissed, it clears that reference only if the reference still points to this dialog.
 */
package com.quadabex.fellow.ui.universal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.DialogUniversalTipBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.model.UniversalTipMsg
import com.quadabex.fellow.util.GlideUtil
import java.lang.ref.WeakReference

class UniversalTipDialog : BasePresentDialog() {
    companion object {
        fun newInstance(msg: UniversalTipMsg): UniversalTipDialog {
            return UniversalTipDialog().also {
                it.arguments = Bundle().apply {
                    putParcelable("msg", msg)
                }
            }
        }
    }

    /**
     * Set in initViews, so reading it earlier throws.
     */
    lateinit var msg: UniversalTipMsg

    override fun initViews() {
        super.initViews()
        // This throws if the dialog was not made through newInstance.
        msg = arguments?.getParcelable("msg")!!

        UniversalNotification.tipDialogRef = WeakReference(this)

        val binding = DialogUniversalTipBinding.inflate(layoutInflater, null, false)

        binding.txtTitle.text = msg.title
        binding.txtDesc.text = msg.subtitle

        // The image loads only when the visibility set just above is VISIBLE.
        binding.imgTip.goneIf(msg.img.isNullOrEmpty())
        if (binding.imgTip.visibility == View.VISIBLE) {
            GlideUtil.loadImage(requireContext(), binding.imgTip, msg.img, "hd")
        }

        binding.btnDone.text = msg.btn
        binding.btnBack.showIf(msg.can_close)

        // A tip that cannot be closed can be dismissed only through btnDone.
        if (!msg.can_close) {
            setEnableDragDismiss(false)
            disableBgDismiss = true
            isCancellable = false
        }

        binding.btnBack.onClick {
            dismissAnimated()
        }

        binding.btnDone.onClick {
            // The dialog is dismissed first, then the link, if present, is opened.
            dismissAnimated()
            msg.link?.let {
                Router.startUri(context, it)
            }
        }

        container.addView(binding.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
    }

    override fun dismissAnimated(completion: (() -> Unit)?) {
        super.dismissAnimated(completion)
        // A newer dialog may already have registered itself, so the reference is cleared only
        // while it still points here.
        if (UniversalNotification.tipDialogRef.get() == this) {
            UniversalNotification.tipDialogRef = WeakReference(null)
        }
    }
}
