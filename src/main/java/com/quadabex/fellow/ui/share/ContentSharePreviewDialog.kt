/*
 * Shows a confirmation dialog before content is shared to a group or to users. The dialog has a
 * title, recipient avatars, a preview of the link and a message box. Confirming copies
 * requestData, adds the message and the recipient keys, and posts the map through shareContent.
 * The host BaseActivity shows its loading dialog until the request ends either way. On success the
 * dialog calls onShareComplete and shows a toast, so set the callback before the user confirms.
 */
package com.quadabex.fellow.ui.share

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.databinding.DialogSharePreviewBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserLink
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.ToastUtil

/**
 * 分享预览弹窗
 */
@SuppressLint("SetTextI18n")
class ContentSharePreviewDialog(
    val users: List<User>,
    val group: DataGroup?,
    val link: UserLink,
    val requestData: Map<String, Any>
) : BasePresentViewDialog() {

    /**
     * Builds the content view in one pass and adds it to the container. If a group is set, it wins
     * over users for the title, the label and the avatars.
     */
    override fun initViews(context: Context) {
        super.initViews(context)
        val binding = DialogSharePreviewBinding.inflate(LayoutInflater.from(context), null, false)
        // There are three cases: a group shows its name; more than one user hides the
        // single-recipient label; otherwise the first user's remark is shown. An empty users list
        // leaves the label visible with null text.
        if (null != group) {
            binding.txtShareTitle.text = "发送到群组"

            binding.txtSingleUser.visible()
            binding.txtSingleUser.text = group.name
        } else if (users.size > 1) {
            binding.txtShareTitle.text = "发送给Ta们"

            binding.txtSingleUser.gone()
        } else {
            binding.txtShareTitle.text = "发送给"

            binding.txtSingleUser.visible()
            binding.txtSingleUser.text = users.firstOrNull()?.remark()
        }
        if (null != group) {
            // Every avatar is an oval 40dp square with a 12dp right margin. A group adds exactly
            // one; otherwise one is added per user, in list order.
            RoundedImageView(context).apply {
                isOval = true
                GlideUtil.loadImage(context, this, group.avatar, "mthumb")
            }.apply {
                val layoutParams = LinearLayout.LayoutParams(40.dp, 40.dp)
                layoutParams.rightMargin = 12.dp
                this.layoutParams = layoutParams
            }.let(binding.shareUsers::addView)
        } else {
            users.forEach {
                RoundedImageView(context).apply {
                    isOval = true
                    GlideUtil.loadAvatar(context, this, it.avatar, it.gender)
                }.apply {
                    val layoutParams = LinearLayout.LayoutParams(40.dp, 40.dp)
                    layoutParams.rightMargin = 12.dp
                    this.layoutParams = layoutParams
                }.let(binding.shareUsers::addView)
            }
        }
        // The link preview is told to hide its button.
        binding.linkView.hideButton = true
        binding.linkView.link = link

        binding.btnCancel.onClick {
            dismissAnimated()
        }

        binding.btnDone.onClick {
            // The message is read when the button is clicked, so edits made up to the tap are
            // sent.
            share(binding.txtInputMessage.text.toString())
        }

        // Wrap-content size with CENTER_IN_PARENT centres the card in the container.
        container.addView(
            binding.root,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        )
    }

    @SuppressLint("CheckResult")
    private fun share(text: String) {
        (context as? BaseActivity<*>)?.showLoadingDialog()
        // The merge goes into a new map, so requestData itself is left unchanged. The "text" entry
        // overrides any "text" already in requestData. Exactly one of share_group_id or user_ids
        // is added: for example, users with ids 3 and 7 send user_ids = [3, 7].
        val requestMap = mutableMapOf<String, Any>()
        requestMap.putAll(requestData)
        requestMap["text"] = text
        if (null != group) {
            requestMap["share_group_id"] = group.id
        } else {
            requestMap["user_ids"] = users.map { it.id }
        }
        // doFinally hides the loading dialog after either success or error. Errors are shown as
        // the throwable's toString in an error toast.
        ApiService.api.shareContent(requestMap)
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                (context as? BaseActivity<*>)?.dismissLoadingDialog()
            }
            .subscribe({
                onShareComplete?.invoke()
                ToastUtil.showInfo("分享成功")
            }, {
                ToastUtil.showError(it.toString())
            })
    }

    /**
     * 分享成功后的回调
     */
    var onShareComplete: (() -> Unit)? = null

    override fun onDismiss() {
        super.onDismiss()
        // Hides any soft keyboard left open from the message input when the dialog closes.
        KeyboardUtil.hideKeyboard(container)
    }
}
