/*
 * Shows a gift-sending panel over a chat, with a floating info card above it, and sends the chosen
 * gift to one recipient. `show(context, user, group)` stores the recipient and group, creates the
 * `GiftSource` once and points its request parameters at them, then shows the dialog and refreshes
 * the recipient header. The combo view's callbacks drive everything else: sending, dismissing, and
 * fading the info card in or out. `sendGift` posts to the API, pushes the returned wallet to
 * `CacheManager` and deducts package gifts locally, all before the progress dialog closes.
 */
package com.quadabex.fellow.ui.msg.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BasePresentViewDialog
import com.quadabex.fellow.base.launch
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.GiftSource
import com.quadabex.fellow.manager.GiftsRequestParams
import com.quadabex.fellow.model.GiftInfoCarousel
import com.quadabex.fellow.model.NimGroup
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.Wallet
import com.quadabex.fellow.ui.group.dialog.GroupMemberPickerDialog
import com.quadabex.fellow.ui.live.views.GiftsComboView
import com.quadabex.fellow.ui.live.views.SendGiftParams
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil

import kotlinx.coroutines.rx2.awaitSingle

class ChatSendGiftDialog : BasePresentViewDialog() {

    /**
     * Created lazily in `show` the first time and then reused, so later shows only replace its
     * request parameters.
     */
    lateinit var source: GiftSource
    /**
     * The current recipient. When null, the header shows the picker prompt and `sendGift` refuses
     * to send.
     */
    var user: User? = null
    var group: NimGroup? = null

    private lateinit var contentView: View
    /**
     * Its alpha doubles as visibility state: exactly 0 means hidden and exactly 1 means shown. A
     * card caught mid-fade matches neither check, so no new animation starts.
     */
    private lateinit var toastView: View

    override fun initViews(context: Context) {
        super.initViews(context)
        toastView = LayoutInflater.from(context).inflate(R.layout.toast_gift_info_carousel, null)
        toastView.alpha = 0f
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_send_user_gift, null)
        contentView.id = View.generateViewId()
        contentView.findViewById<GiftsComboView>(R.id.comboView).let {
            it.onSendGift = { params -> sendGift(params) }
            it.onShouldDismissDialog = { dismissAnimated() }
            // This reads the lateinit `source`, so `source` must already be assigned when
            // `initViews` runs; otherwise an `UninitializedPropertyAccessException` is thrown.
            it.configSource(source)
            it.onTabSelected = {
                // Fades the card out only if it is fully visible, so switching tabs while it is
                // hidden starts no animation.
                if (toastView.alpha == 1f) {
                    ObjectAnimator.ofFloat(toastView, View.ALPHA.name, 1f, 0f).start()
                }
            }
            it.onGiftSelected = { gift ->
                val carousel = gift?.info_carousel
                // A gift with a carousel shows or refreshes the card. Selecting a gift without
                // one, or clearing the selection with null, hides the card.
                if (carousel != null) {
                    showToastView(context, carousel)
                } else if (toastView.alpha == 1f) {
                    ObjectAnimator.ofFloat(toastView, View.ALPHA.name, 1f, 0f).start()
                }
            }
        }
        contentView.findViewById<View>(R.id.viewChooseUser).onClick { chooseUser() }
        contentView.findViewById<View>(R.id.viewToUser).onClick { chooseUser() }
        container.addView(contentView, RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        // The card is added after the panel, so it is drawn above it, centred in the container.
        container.addView(toastView, RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
        toastView.alpha = 0f

    }

    private fun showToastView(context: Context, carousel: GiftInfoCarousel) {
        if (toastView.alpha == 0f) {
            ObjectAnimator.ofFloat(toastView, View.ALPHA.name, 0f, 1f).start()
        }
        GlideUtil.loadImage(context, toastView.findViewById<ImageView>(R.id.iv_img), carousel.img.url)
        val title = toastView.findViewById<TextView>(R.id.tv_title)
        title.text = carousel.title.name
        val drawable = GradientDrawable()
        // `Color.parseColor` throws `IllegalArgumentException` unless `background` is a colour
        // string it accepts, such as "#RRGGBB".
        drawable.setColor(Color.parseColor(carousel.title.background))
        // Converts 3 dp to pixels for the title badge's rounded corners.
        drawable.cornerRadius = 3f.dp
        title.background = drawable
        toastView.findViewById<TextView>(R.id.tv_desc).text = carousel.desc
    }

    fun show(
        context: Context,
        user: User?,
        group: NimGroup?
    ) {
        this.user = user
        this.group = group
        if (!this::source.isInitialized) {
            // Ties the source to the lifecycle of whichever activity first shows this dialog.
            source = GiftSource(context.getActivity()!!.lifecycle)
        }
        // With no user, the recipient list is empty. With no group, `group_id` becomes an empty
        // string.
        source.requestParams = GiftsRequestParams(
            user?.let { arrayListOf(it.id) } ?: arrayListOf(),
            groupId = group?.id ?: ""
        )
        show(context)
        // Runs after `show(context)` so the header reflects the user passed in on this call.
        reloadUser()
    }

    override fun didShow() {
        super.didShow()
        // Starts every showing with the card hidden, whatever state the previous showing left it
        // in.
        toastView.alpha = 0f
    }

    private fun chooseUser() {
        // A recipient can only be picked inside a group. Without a group this does nothing.
        group?.let {
            GroupMemberPickerDialog(it.id ?: "").also { dialog ->
                dialog.onPickUser = { user ->
                    this.user = user
                    // Rebuilds the parameters so the source now targets only the newly picked
                    // member.
                    source.requestParams = GiftsRequestParams(arrayListOf(user.id), groupId = group?.id ?: "")
                    reloadUser()
                }
            }.show(context)
        }
    }

    private fun reloadUser() {
        val contentView = this.contentView
        if (user == null) {
            contentView.findViewById<View>(R.id.viewToUser).gone()
            contentView.findViewById<View>(R.id.viewChooseUser).visible()
        } else {
            val context = contentView.context
            val user = user!!
            GlideUtil.loadAvatar(context, contentView.findViewById<ImageView>(R.id.imgAvatar), user.avatar, user.gender)
            contentView.findViewById<TextView>(R.id.txtName).text = user.remark()
            contentView.findViewById<View>(R.id.viewToUser).visible()
            contentView.findViewById<View>(R.id.viewChooseUser).gone()
        }
    }

    private fun sendGift(params: SendGiftParams) {
        // Without a recipient it prompts the user, opens the picker and sends nothing.
        if (user == null) {
            ToastUtil.showInfo("请选择送礼对象")
            chooseUser()
            return
        }
        val dialog = ProgressDialogBuilder.build(context)
        dialog.show()
        context.getActivity()?.let {
            var wallet: Wallet? = null
            // The first block sends the gift and the second handles errors. The trailing block
            // dismisses the progress dialog.
            it.launch({
                wallet = ApiService.api.userSendGift(params.gift.id, mapOf(
                    "user_id" to user!!.id,
                    "count" to params.count,
                    "from_box" to params.fromPackage,
                    "group_id" to (group?.id ?: "")
                )).awaitSingle().data
                wallet?.also { wallet -> CacheManager.onWalletUpdate(wallet) }
                dismissAnimated()
                // The package count is reduced locally only after the server call has returned.
                if (params.fromPackage) {
                    source.consumePackageGift(params.gift,  params.count)
                }
            }, { e ->
                if ((e as? NetworkException)?.code == ServerCode.NEEDS_DIAMOND.code) {
                    RechargeActivity.start(context, 1)
                }
                ToastUtil.showError(e.toString())
            }) {
                dialog.dismiss()
            }
        }
    }

    override fun dismissAnimated(completion: (() -> Unit)?) {
        super.dismissAnimated(completion)
        // Hides the card whenever the dialog is dismissed, so it never lingers after close.
        toastView.alpha = 0f
    }


}
