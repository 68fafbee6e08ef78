/*
 * Runs the gift panel inside a chat room, sending gifts either to one user or to a group of people
 * on seats. initViews builds a GiftSource tied to the activity lifecycle, wires the combo view
 * callbacks, and stacks three views in the container: the gift panel, a centred carousel toast and
 * a detail chip. onShow builds the seat list from LiveCenter's current session and picks the
 * one-user header or the group header. Each selection change runs reloadSelectGroups and
 * reloadPackageEntry, which write the recipient ids into source.requestParams. sendGift posts the
 * order and applies the wallet, message and package updates on success; initViews must run before
 * show, because source, toastView and giftDetailView are lateinit.
 */
package com.quadabex.fellow.ui.live.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.databinding.DialogSendGiftBinding
import com.quadabex.fellow.databinding.DlgViewerGiftDetailBinding
import com.quadabex.fellow.databinding.ItemGiftSeatBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.getActivity
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.ifTrue
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.GiftSource
import com.quadabex.fellow.manager.GiftsRequestParams
import com.quadabex.fellow.model.Gift
import com.quadabex.fellow.model.GiftInfoCarousel
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.GodPacketDialog
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.beanstalk.BeanstalkDialog
import com.quadabex.fellow.ui.live.box.BlindBoxFragment
import com.quadabex.fellow.ui.live.cannon.CannonRuleDialog
import com.quadabex.fellow.ui.live.views.SendGiftParams
import com.quadabex.fellow.ui.me.wallet.RechargeActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog

/**
 * 房间礼物弹窗
 */
class ChatRoomSendGiftDialog(
    val room: Room
) : ChatRoomBaseViewDialog() {
    /**
     * Single recipient. If onShow finds this user among the seats, it marks that seat selected and
     * sets this to null, which switches the dialog to group mode.
     */
    var user: User? = null
    /**
     * Recipients in group mode. Adapter clicks and toggleGiftAll flip each seat's selected flag in
     * place, and those flags decide which user ids are sent.
     */
    var seats: ArrayList<GiftUserSeat> = arrayListOf()
    /**
     * Assigned in initViews, so any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var source: GiftSource

    /**
     * Group mode needs both no single user and at least one seat.
     */
    private val isGroupGift: Boolean
        get() {
            return user == null && seats.isNotEmpty()
        }

    private lateinit var toastView: View
    private lateinit var giftDetailView: View

    /**
     * Lazy, so inflation waits until initViews first touches it with a usable context.
     */
    val binding by lazy {
        DialogSendGiftBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        // The !! makes initViews throw if the context does not resolve to an activity.
        val lifecycle = context.getActivity()!!.lifecycle
        source = GiftSource(lifecycle)
        // Carries only the room id at first; reloadPackageEntry later replaces it with one that
        // also lists the recipients.
        source.requestParams = GiftsRequestParams(roomId = room.id)
        super.initViews(context)
        toastView = LayoutInflater.from(context).inflate(R.layout.toast_gift_info_carousel, null)
        giftDetailView = LayoutInflater.from(context)
            .inflate(R.layout.layout_viewer_gift_detail, null).apply {
                isVisible = false
            }

        // A generated id lets the ABOVE rule on giftDetailView anchor to this panel.
        binding.root.id = View.generateViewId()

        binding.comboView.configSource(source)
        binding.comboView.isActivityTabVisible(room.buttons?.tree_box == true)

        val dialog = this@ChatRoomSendGiftDialog
        // A canShowDetail gift is never sent. Instead it opens a feature in ChatRoomActivity: a
        // barrage card after a confirm dialog, the slot, or the wish shop. In any other activity
        // nothing happens.
        binding.comboView.onSendGift = { params ->
            if (params.gift.canShowDetail) {
                val activity = context.getActivity()
                if (activity != null && activity is ChatRoomActivity) {
                    if (params.gift.isBarrageCard()) {
                        CommonDialog.show(context, "确定使用一张弹幕卡") {
                            activity.showKeyboardWithBarrageFree(params.gift)
                        }
                    } else if (params.gift.isLottery()) {
                        activity.currentFragment?.showSlot()
                    } else if (params.gift.isWishShop()) {
                        activity.currentFragment?.showWishShop()
                    }
                }
            } else {
                dialog.sendGift(params)
            }
        }
        binding.comboView.onShouldDismissDialog = {
            dialog.dismissAnimated()
        }
        // Both callbacks re-run onShowExtra, so the send button label and the overlays follow the
        // current selection.
        binding.comboView.onTabSelected = {
            dialog.onShowExtra()
        }
        binding.comboView.onGiftSelected = {
            dialog.onShowExtra()
        }

        // Views added later draw on top, so the toast and the detail chip sit above the panel.
        container.addView(
            binding.root,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })

        container.addView(
            toastView,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            })
        container.addView(
            giftDetailView,
            RelativeLayout.LayoutParams(
                wrapContent, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ABOVE, binding.root.id)
                bottomMargin = 12.dp
                rightMargin = 15.dp
            })

        // Alpha starts at 0 so the first showToastView fades in. The show and hide helpers test
        // for exactly 0 and exactly 1.
        toastView.alpha = 0f
    }

    /**
     * A carousel takes priority over the detail chip. For example, a gift with both info_carousel
     * and canShowDetail shows only the toast, and the button keeps "赠送". The label is reset on
     * every call and becomes "使用" only for a canShowDetail gift.
     */
    fun onShowExtra() {
        val button = binding.comboView.findViewById<Button>(R.id.sendButton)
        val gift = binding.comboView.realSelectGift
        button.text = "赠送"
        Log.d("ChatRoomSendGiftDialog", "onShowExtra: ${gift?.id}")
        if (gift?.info_carousel != null) {
            showToastView(gift.info_carousel!!)
            giftDetailView.isVisible = false
        } else {
            hideToastView()
            if (gift?.canShowDetail == true) {
                button.text = "使用"
                showGiftDetailView(gift)
            } else if (!gift?.long_tap_link.isNullOrEmpty()) {
                showGiftDetailView(gift!!)
            } else {
                giftDetailView.isVisible = false
            }
        }
    }

    /**
     * Tab selection and the wallet refresh are posted to the view's queue, so they run after show
     * has returned.
     */
    fun show(context: Context, type: Int = 0) {
        super.show(context)
        binding.comboView.post {
            binding.comboView.selectTab(type)
            CacheManager.refreshWallet()
        }
    }

    private fun showToastView(carousel: GiftInfoCarousel) {
        // Fades in only from fully hidden. If an animation is midway, no new animator starts, but
        // the content below is still updated.
        if (toastView.alpha == 0f) {
            ObjectAnimator.ofFloat(
                toastView, View.ALPHA.name, 0f, 1f
            ).start()
        }
        GlideUtil.loadImage(context, toastView.findViewById<ImageView>(R.id.iv_img), carousel.img.url)
        toastView.findViewById<TextView>(R.id.tv_title).apply {
            text = carousel.title.name
            background = GradientDrawable().apply {
                // Color.parseColor throws IllegalArgumentException on an unparseable color string.
                setColor(Color.parseColor(carousel.title.background))
                cornerRadius = 3f.dp
            }
        }
        toastView.findViewById<TextView>(R.id.tv_desc).apply {
            text = carousel.desc
        }
    }

    private fun hideToastView() {
        if (toastView.alpha == 1f) {
            ObjectAnimator.ofFloat(
                toastView, View.ALPHA.name, 1f, 0f
            ).start()
        }
    }

    /**
     * Dispatches on the exact long_tap_link string, and every matched branch returns. A null or
     * unmatched link falls through to the upgrade-client error toast.
     */
    private fun showGiftDetail(gift: Gift, dialog: ChatRoomSendGiftDialog) {
        if (gift.long_tap_link != null) {
            when (gift.long_tap_link) {
                "taowo://long_tap_gift/luck_boom/" -> {
                    // Casts the dialog's context to AppCompatActivity, so any other context throws
                    // ClassCastException.
                    CannonRuleDialog.show((dialog.context as AppCompatActivity).supportFragmentManager)
                    return
                }
                "taowo://long_tap_gift/entry/" -> {
                    val binding =
                        DlgViewerGiftDetailBinding.inflate(
                            LayoutInflater.from(dialog.context),
                            null,
                            false
                        )
                    val detailDialog = AlertDialog.Builder(
                        dialog.context,
                        R.style.CommonDialog1
                    )
                        .setView(binding.root)
                        .setCancelable(false)
                        .show()
                    detailDialog.show()
                    detailDialog.window?.apply {
                        setGravity(Gravity.CENTER)
                        attributes = attributes.apply {
                            // Width is 80% of the screen; for example, 1080 px gives 864.
                            width = (context.screenWidth() * 0.8).toInt()
                        }
                    }
                    GlideUtil.loadImage(dialog.context, binding.ivGiftThumb, gift.icon)
                    binding.tvTitle.text = gift.name
                    binding.tvDesc.text = gift.item?.desc

                    // Because the dialog is not cancelable, only these two buttons close it.
                    arrayOf(binding.ivClose, binding.btnOk).forEach {
                        it.setOnClickListener {
                            detailDialog.dismiss()
                        }
                    }
                    return
                }
                "taowo://long_tap_gift/magic_box/" -> {
                    val activity = dialog.context.getActivity()
                    // Opens only from ChatRoomActivity; anywhere else the branch returns without
                    // showing anything.
                    if (activity != null && activity is ChatRoomActivity) {
                        BeanstalkDialog().show(activity.supportFragmentManager, "")
                    }
                    return
                }
                //神豪页面
                "taowo://long_tap_gift/shenhao/" -> {
                    val activity = dialog.context.getActivity()
                    if (activity != null) GodPacketDialog().show(
                        activity.supportFragmentManager,
                        ""
                    )
                    return
                }
                //盲盒
                "taowo://long_tap_gift/gift_luck_box/" -> {
                    val activity = dialog.context.getActivity()
                    activity?.apply {
                        // Opens only when requestParams is set, and passes the current room and
                        // recipient params to the fragment.
                        dialog.source.requestParams?.let { params ->
                            BlindBoxFragment.newInstance(gift.name, params)
                                .show(supportFragmentManager, "")
                        }
                    }
                    return
                }
                else -> Unit
            }
        }
        ToastUtil.showError("版本过低，请升级客户端版本")
    }

    private fun showGiftDetailView(gift: Gift) {
        // The listener is replaced on each call, so a click always uses the gift most recently
        // shown.
        giftDetailView.setOnClickListener {
            showGiftDetail(gift, this@ChatRoomSendGiftDialog)
        }
        giftDetailView.isVisible = true
        GlideUtil.loadImage(context, giftDetailView.findViewById<ImageView>(R.id.ivGiftThumb), gift.icon)
        giftDetailView.findViewById<TextView>(R.id.tvGiftName).text = gift.name
    }

    /**
     * Builds the seat list: host first as "主播", then each occupied seat tagged by its 1-based
     * position, skipping users already present. For example, host A with seats [B, empty, A, C]
     * gives A "主播", B "1号", C "4号".
     */
    override fun onShow() {
        super.onShow()

        val session = LiveCenter.currentRoomSession
        val seats = session?.seat_list ?: emptyList()
        val finalSeats = arrayListOf<GiftUserSeat>()
        // The host is added only when the session has at least one seat.
        if (seats.isNotEmpty()) {
            session?.user?.let {
                finalSeats.add(GiftUserSeat(it, "主播"))
            }
            seats.forEachIndexed { index, seat ->
                if (seat.user != null && !finalSeats.any { it.user.id == seat.user.id }) {
                    finalSeats.add(GiftUserSeat(seat.user, "${index + 1}号"))
                }
            }
        }
        this.seats = finalSeats
        if (finalSeats.isNotEmpty()) {
            // If the preset user is among the seats, that seat is marked and the dialog switches
            // to group mode.
            val selectSeat = finalSeats.find { it.user.id == user?.id }
            if (selectSeat != null) {
                finalSeats.forEach {
                    if (it.user.id == user?.id) {
                        it.selected = true
                    }
                }
                this.seats = finalSeats
                this.user = null
            }
        }

        binding.apply {
            // The send count is reset every time the dialog is shown.
            comboView.resetCount()
            user?.let { user ->
                GlideUtil.loadAvatar(context, imgAvatar, user.avatar, user.gender)
                txtName.text = user.remark()
                btnProfile.onClick { ChatRoomUserInfoDialog.showUser(context, user) }
                viewToUser.visible()
                viewToGroup.gone()
            } ?: run {
                viewToUser.gone()
                viewToGroup.visible()
                // The group header's adapter receives this call's freshly built seat list.
                recyclerViewSeats.adapter = GiftSeatAdapter(context).also {
                    it.replace(finalSeats)
                }
                btnProfileAll.onClick {
                    showGroupUserInfo()
                }
                btnGiftAll.onClick {
                    toggleGiftAll()
                }
            }
        }

        // Only group mode syncs the all/profile buttons and scrolls to the first selected seat.
        if (isGroupGift) {
            reloadSelectGroups(true)
        }
        reloadPackageEntry()
        // Charm display is set only when the live session belongs to this dialog's room, compared
        // with ==.
        val roomSession = LiveCenter.currentRoomSession?.takeIf { LiveCenter.currentRoom == room }
        if (roomSession !== null) {
            binding.comboView.showCharm = roomSession.seat_list?.isNotEmpty() == true
        }
    }

    /**
     * Hides the overlays so the next show starts clean. The toast fades out only if it is fully
     * visible.
     */
    override fun onDismiss() {
        super.onDismiss()
        hideToastView()
        giftDetailView.isVisible = false
    }


    private fun reloadPackageEntry() {
        // Recipient ids are the single user or else every selected seat. With nothing selected,
        // the list is empty.
        val userIds = arrayListOf<String>()
        if (user != null) {
            userIds.add(user!!.id)
        } else {
            userIds.addAll(seats.filter { it.selected }.map { it.user.id })
        }
        source.requestParams = GiftsRequestParams(
            roomId = room.id,
            userIds = userIds
        )
    }

    private fun reloadSelectGroups(scrollToSelected: Boolean = false) {
        binding.apply {
            // all is true on an empty list, so with no seats the all button shows as selected. The
            // profile button is enabled only when exactly one seat is selected.
            btnGiftAll.isSelected = seats.all { it.selected }
            btnProfileAll.isEnabled = seats.count { it.selected } == 1

            if (scrollToSelected) {
                val firstSelect =
                    seats.indexOfFirst { it.selected }
                if (firstSelect >= 0) {
                    binding.recyclerViewSeats.scrollToPosition(
                        firstSelect
                    )
                }
            }
        }
    }

    private fun toggleGiftAll() {
        // Branches on the button's state rather than the seats. The adapter is then redrawn and
        // the header and request params are recomputed.
        if (binding.btnGiftAll.isSelected) {
            seats.forEach {
                it.selected = false
            }
        } else {
            seats.forEach {
                it.selected = true
            }
        }
        binding.recyclerViewSeats.adapter?.notifyDataSetChanged()
        reloadSelectGroups()
        reloadPackageEntry()
    }

    private fun showGroupUserInfo() {
        // Uses the first selected seat; reloadSelectGroups enables this button only when exactly
        // one seat is selected.
        seats.firstOrNull { it.selected }?.let {
            ChatRoomUserInfoDialog.showUser(context, it.user)
        }
    }

    private fun sendGift(params: SendGiftParams) {
        // Group mode refuses to send with no seat selected.
        if (isGroupGift && seats.none { it.selected }) {
            showToast("请至少选择一个送礼麦位")
            return
        }

        // Every recipient goes in one request; for example, three selected seats send three ids
        // under user_id.
        val userIds = if (user != null) {
            arrayListOf(user!!.id)
        } else {
            seats.filter { it.selected }.map { it.user.id }
        }

        val progress = ProgressDialogBuilder.build(context)
        progress.show()

        ApiService.api.roomSendGift(
            room.id, mapOf(
                "user_id" to userIds,
                "gift_id" to params.gift.id,
                "count" to params.count,
                "from_box" to params.fromPackage
            )
        ).compose(RxSchedulers.ioMapMain()).doFinally {
            // doFinally dismisses the progress dialog on both success and error.
            progress.dismiss()
        }.subscribe({
            // When resend is true, the returned msg is relayed through LiveCenter, with null
            // treated as empty.
            it.resend.ifTrue {
                LiveCenter.sendMessage(it.msg.orEmpty())
            }
            it.wallet?.let {
                CacheManager.onWalletUpdate(it)
            }

            // Closes the dialog before the returned messages are handed to LiveCenter.
            dismissAnimated()
            it.messages?.let {
                LiveCenter.onNewMessageList(it)
            }
            // Package stock is reduced locally only for package gifts, and only after the server
            // accepts.
            if (params.fromPackage) {
                source.consumePackageGift(params.gift, params.count)
            }
        }) {
            // A NEEDS_DIAMOND error also opens recharge; the error toast below is shown for every
            // failure.
            if ((it as? NetworkException)?.code == ServerCode.NEEDS_DIAMOND.code) {
                RechargeActivity.start(context, 1)
            } else if ((it as? NetworkException)?.code == ServerCode.NEEDS_PACKAGE.code) {

            }
            showToast(it.toString())
        }
    }

    /**
     * Binds the GiftUserSeat objects it was given. A click flips that seat's selected flag in
     * place, redraws only this item's views, then recomputes the header buttons and the request
     * params.
     */
    inner class GiftSeatAdapter(context: Context) : BaseAdapter<GiftUserSeat>(context) {
        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_gift_seat
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemGiftSeatBinding>()?.apply {
                // Layout params are forced to wrap_content on every bind.
                root.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val seat = getItem(position)
                GlideUtil.loadAvatar(context, imgAvatar, seat.user.avatar, seat.user.gender)
                txtTag.text = seat.tag

                viewSelected.visibleIf(seat.selected)
                txtTag.isSelected = seat.selected

                root.onClick {
                    seat.selected = !seat.selected
                    viewSelected.visibleIf(seat.selected)
                    txtTag.isSelected = seat.selected
                    reloadSelectGroups()
                    reloadPackageEntry()
                }
            }
        }
    }
}
