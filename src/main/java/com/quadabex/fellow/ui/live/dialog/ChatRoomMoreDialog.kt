/*
 * Builds the live room's "more actions" panel and wires up all of its buttons in initViews. It
 * reads the current room, the session role and whether the user is live to decide which sections
 * and game buttons are shown. Most buttons close the panel and then open another dialog or
 * activity; the mic button instead reports MIC to the caller through onAction. A sprite grid is
 * drawn first from the cached list and then again after a network refresh. Every request is kept
 * in one CompositeDisposable, which is disposed when the panel is dismissed.
 */
package com.quadabex.fellow.ui.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children

import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomMoreActionsBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomSpriteItem
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.family.FamilyActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.compass.CompassDialog
import com.quadabex.fellow.ui.live.dialog.redbag.ChatRoomRedBagDialog
import com.quadabex.fellow.ui.live.jones.JonesMapsDialog
import com.quadabex.fellow.ui.live.pearl.LiveShopDialog
import com.quadabex.fellow.ui.live.pearl.LiveWishDialog
import com.quadabex.fellow.ui.live.pearl.SlotDialog
import com.quadabex.fellow.ui.live.pk.dialog.ChatRoomPKStarRanksDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog

import io.reactivex.disposables.CompositeDisposable

class ChatRoomMoreDialog(val room: Room) : ChatRoomBaseViewDialog() {

    /**
     * Action codes that are passed to onAction; MIC is the only one.
     */
    enum class RoomAdminMoreAction(val value: Int) {
        MIC(0)
    }

    /**
     * Set by the caller and invoked from onClickAction. When it is null, a mic click only closes
     * the panel.
     */
    var onAction: ((RoomAdminMoreAction) -> Unit)? = null
    /**
     * Holds the subscriptions from refreshSprites, sendRedBag and sendSprite. A disposed
     * CompositeDisposable also disposes anything added to it later, so any request started after
     * onDismiss is cancelled at once.
     */
    private var disposable = CompositeDisposable()

    /**
     * Inflated with a null parent, so its layout params come from the container.addView call at
     * the end of initViews.
     */
    private val binding: DialogLiveRoomMoreActionsBinding by lazy {
        DialogLiveRoomMoreActionsBinding.inflate(LayoutInflater.from(context),null,false)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels pending requests so their callbacks cannot touch the views or the cache after
        // dismissal.
        disposable.dispose()
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(context: Context) {
        super.initViews(context)
        LiveCenter.currentRoom?.wheel
        // False when there is no session or no role.
        val isAdmin = LiveCenter.getCurrentRoomSession()?.myRole?.isAdmin() == true
        val living = LiveCenter.isMeLiving()

        // Each cell gets a quarter of the full screen width, not the panel's width. For example, a
        // 1080 px wide screen gives 270 px per cell, so four cells fit in each row.
        binding.usageGrid.children.forEach {
            val params = it.layoutParams
            params.width = Resources.getSystem().displayMetrics.widthPixels / 4
            it.layoutParams = params
        }
        binding.viewSpriteGrids.preferColumnCount = 4
        binding.viewSpriteGrids.gridHeight = 70.dp

        /** 用户 */
        // 分享
        binding.viewShare.goneIf(living || isAdmin)
        // 我是主播
        binding.viewLiver.goneIf(!living)
        // 我是管理
        binding.viewAdmin.goneIf(living || !isAdmin)

        // Selected means muted. A missing session counts as unmuted, and the label follows the
        // selected state.
        binding.btnOpenMic.isSelected = LiveCenter.getCurrentRoomSession()?.mute == true
        binding.btnOpenMic.text = if (binding.btnOpenMic.isSelected) "静音中" else "开麦中"

        // When true, this hides every game and shop button below, whatever the room's flags say.
        var hideGamble = CacheManager.user?.in_review?.hideGamble == true

        // Null when there is no current room.
        val buttons = LiveCenter.currentRoom?.buttons

        // Slot, wish and shop use "?: true", so they show when the flag or the whole buttons
        // object is null. Jones, compass and sky wheel need an explicit true. For example, with
        // buttons null and hideGamble false, slot shows but Jones stays hidden.
        binding.btnSlot.visibleIf((buttons?.treasure ?: true) && !hideGamble)

        // Unlike most handlers, this one does not dismiss, so the panel stays open under
        // SlotDialog. The wish and shop buttons behave the same way.
        binding.btnSlot.setOnClickListener {
            roomActivity?.let {
                SlotDialog.show(it.supportFragmentManager)
            }
        }

        binding.btnJones.visibleIf(buttons?.treasure_hunt == true && !hideGamble)
        binding.btnJones.setOnClickListener {
            dismissAnimated()
            roomActivity?.let {
                JonesMapsDialog.show(it.supportFragmentManager)
            }
        }
        binding.btnCompass.visibleIf(buttons?.lode_runner == true && !hideGamble)
        binding.btnCompass.setOnClickListener {
            dismissAnimated()
            roomActivity?.let {
                CompassDialog.show(it.supportFragmentManager)
            }
        }
        binding.btnWish.visibleIf((buttons?.wish_shop ?: true) && !hideGamble)
        binding.btnWish.setOnClickListener {
            roomActivity?.let {
                // roomActivity only acts as a guard here; the dialog is shown with the panel's
                // context.
                LiveWishDialog().show(context)
            }
        }
        binding.btnShop.visibleIf((buttons?.live_shop ?: true) && !hideGamble)
        binding.btnShop.setOnClickListener {
            roomActivity?.let {
                LiveShopDialog.show(it.supportFragmentManager)
            }
        }
        binding.btnSkyWheel.visibleIf(buttons?.ferris_wheel == true && !hideGamble)
        binding.btnSkyWheel.setOnClickListener {
            dismissAnimated()
            roomActivity?.showSkyWheel()
        }
        binding.btnChat.onClick {
            dismissAnimated()
            roomActivity?.showChatInput()
        }
        binding.btnChatPic.onClick {
            dismissAnimated()
            roomActivity?.addChatImage()
        }
        // Same action as btnChatPic.
        binding.btnChatPicAdmin.onClick {
            dismissAnimated()
            roomActivity?.addChatImage()
        }
        binding.btnGiftSend.onClick {
            dismissAnimated()
            roomActivity?.currentFragment?.sendGiftToHost()
        }
        binding.btnPKRanks.onClick {
            dismissAnimated()
            ChatRoomPKStarRanksDialog().show(context)
        }
        binding.btnNotice.onClick {
            dismissAnimated()
            // The edit dialog opens only if the pre-check with this key calls its callback.
            CommonDialog.interactPreCheck(context,"live_announcement") {
                ChatRoomEditNoticeDialog.newInstance(room).show(context)
            }
        }
        binding.btnFamily.onClick {
            dismissAnimated()
            context.startActivity(Intent(context, FamilyActivity::class.java))
        }
        // Same action as btnNotice.
        binding.btnNotice1.onClick {
            dismissAnimated()
            CommonDialog.interactPreCheck(context,"live_announcement") {
                ChatRoomEditNoticeDialog.newInstance(room).show(context)
            }
        }
        binding.btnMicInvite.onClick {
            dismissAnimated()
            getCurrentFragment()?.showInviteList()
        }
        // Does not change the mute state itself; that is left to the onAction handler.
        binding.btnOpenMic.onClick {
            onClickAction(RoomAdminMoreAction.MIC)
        }
        binding.btnSet.onClick {
            dismissAnimated()
            ChatRoomLiveSeatCountDialog(room).show(context)
        }
        binding.btnAdmin.onClick {
            dismissAnimated()
            // The same dialog class as btnMute, opened with the flag set to false instead of true.
            ChatRoomLiveAdminListDialog(room, false).show(context)
        }
        binding.btnMute.onClick {
            dismissAnimated()
            ChatRoomLiveAdminListDialog(room, true).show(context)
        }
        binding.btnShare.onClick {
            dismissAnimated()
            getCurrentFragment()?.shareAction()
        }
        // Same action as btnShare.
        binding.btnShareAdmin.onClick {
            dismissAnimated()
            getCurrentFragment()?.shareAction()
        }
        binding.btnManage.onClick {
            dismissAnimated()
            ChatRoomUserAdminManageDialog(room).show(context)
        }

        // Full width, wrapping its content height, and pinned to the bottom of the container.
        container.addView(
            binding.root,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        // Shows the cached sprites straight away, then refreshes them. Because reloadSprites
        // clears the grid first, the second load replaces the first instead of adding to it.
        reloadSprites(CacheManager.getRoomSpriteItems())
        refreshSprites()
    }

    /**
     * On success the list is cached for the next time the panel opens and redrawn. Errors are
     * ignored, so the cached grid stays as it was.
     */
    private fun refreshSprites() {
        disposable.add(
            ApiService.api.roomGameSprites()
                .compose(RxSchedulers.ioMapMain())
                .subscribe({
                    CacheManager.setRoomSpriteItems(it.list)
                    reloadSprites(it.list)
                }, {

                })
        )
    }

    /**
     * A null list leaves the grid empty. Each cell is inflated without a parent and then sized by
     * the grid's four columns and 70dp height.
     */
    private fun reloadSprites(items: List<RoomSpriteItem>?) {
        binding.viewSpriteGrids.removeAllViews()
        items?.forEach { item ->
            val v = LayoutInflater.from(context)
                .inflate(R.layout.item_room_sprite_item, null)

            // Shadows the dialog's context with the inflated view's context.
            val context = v.context
            val iconSprite = v.findViewById<ImageView>(R.id.iconSprite)
            GlideUtil.loadImage(context, iconSprite, item.icon)
            v.findViewById<TextView>(R.id.name).text = item.name

            v.onClick {
                // Only an explicit true opens the red bag flow; false or null sends the sprite by
                // its id.
                if (item.is_red_bag == true) {
                    sendRedBag()
                } else {
                    sendSprite(item.id)
                }
            }
            binding.viewSpriteGrids.addView(v)
        }
    }

    /**
     * The progress dialog stays up until the request ends, or until it is disposed through
     * doFinally. On success the panel closes and the red bag dialog opens with the fetched config.
     */
    private fun sendRedBag() {
        val progress = ProgressDialogBuilder.build(context)
        progress.show()
        disposable.add(
            ApiService.api.getRedBagConfig(room.id)
                .compose(RxSchedulers.ioMapMain())
                .doFinally {
                    progress.dismiss()
                }

                .subscribe({
                    dismissAnimated()
                    ChatRoomRedBagDialog(room, it).show(context)
                }, {
                    // Shows the throwable's toString, not just its message.
                    ToastUtil.showError(it.toString())
                })
        )
    }

    /**
     * Posts the sprite id for this room.
     */
    private fun sendSprite(id: String) {
        val progress = ProgressDialogBuilder.build(context)
        progress.show()
        disposable.add(
            ApiService.api.roomSendSprites(room.id, mapOf("sprite_id" to id))
                .compose(RxSchedulers.ioMapMain())
                .doFinally {
                    progress.dismiss()
                }

                .subscribe({
                    // The returned messages are handed to LiveCenter so they appear in the chat.
                    // The panel closes only on success, so after an error it stays open for
                    // another try.
                    LiveCenter.onNewMessageList(it.list)
                    dismissAnimated()
                }, {
                    ToastUtil.showError(it.toString())
                })
        )
    }

    /**
     * Public so that a click path can report an action. The callback runs before the panel is
     * dismissed.
     */
    fun onClickAction(action: RoomAdminMoreAction) {
        onAction?.invoke(action)
        dismissAnimated()
    }
}
