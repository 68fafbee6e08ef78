/*
 * Opens a room's PK menu. The companion start fetches the menu for the room and shows it in this
 * dialog, which lays out at most two item tiles. Tapping a tile does one of two things. It may
 * replace the dialog with another for the item's sub-menu, passing the current menu as parentMenu.
 * Otherwise it posts the item's action and, if the result carries a friend, opens an invite
 * dialog.
 */
package com.quadabex.fellow.ui.live.pk.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogRoomStartPkBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.model.PKMenu
import com.quadabex.fellow.model.PKMenuItem
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.ui.live.fragment.ChatRoomLiveFragment
import com.quadabex.fellow.util.GlideUtil

import java.lang.ref.WeakReference

class ChatRoomStartPKDialog(val room: Room, val menu: PKMenu, val parentMenu: PKMenu? = null)
    : ChatRoomBaseViewDialog() {
    companion object {
        /**
         * The dialog is built only after the request succeeds. A HUD shows during the call, and
         * failures are reported through toastError.
         */
        fun start(context: Context, room: Room) {
            ApiService.api.roomStartPK(room.id)
                    .compose(RxSchedulers.ioMapMain())
                    .showHUD(context)
                    .toastError()
                    .subscribe({ menu ->
                        ChatRoomStartPKDialog(room, menu)
                                .show(context)
                    }, { })
        }
    }

    override fun initViews(context: Context) {
        super.initViews(context)
        // The binding is inflated without a parent and added to the base container at the end, at
        // full width and pinned to the bottom.
        DialogRoomStartPkBinding.inflate(LayoutInflater.from(context), null, false).apply {
            txtTitle.text = menu.title
            txtSubtitle.text = menu.subtitle

            btnMuteSetting.onClick {
                ChatRoomPKSettingsDialog().show(context)
            }

            // Only indexes 0 and 1 of menu.items get a tile. A missing item hides its tile, so a
            // one-item menu shows just the left tile.
            menu.items.getOrNull(0)?.let { item ->
                configMenuItem(item, txtMenuTypeLeft, imgMenuLeft, txtMenuTitleLeft, txtMenuSubtitleLeft)
                viewMenuLeft.onClick { startItem(item) }
            } ?: viewMenuLeft.gone()
            menu.items.getOrNull(1)?.let { item ->
                configMenuItem(item, txtMenuTypeRight, imgMenuRight, txtMenuTitleRight, txtMenuSubtitleRight)
                viewMenuRight.onClick { startItem(item) }
            } ?: viewMenuRight.gone()

            container.addView(root, RelativeLayout.LayoutParams(matchParent, wrapContent).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })
        }
    }

    private fun startItem(item: PKMenuItem) {
        // A non-null sub_item means a nested menu, so no request is made: this dialog closes and a
        // new one opens for the sub-menu.
        item.sub_item?.let { menu ->
            dismissAnimated()
            ChatRoomStartPKDialog(room, menu, this.menu).show(context)
        } ?: run {
            // Leaf items send their id as the only request field. This dialog closes only once the
            // request succeeds.
            ApiService.api.roomPKAction(room.id, mapOf("id" to item.id))
                    .compose(RxSchedulers.ioMapMain()).showHUD(context).toastError()
                    .subscribe({ result ->
                        dismissAnimated()
                        // The invite dialog is handed to the live fragment, wrapped in a
                        // WeakReference, only when the current fragment is a ChatRoomLiveFragment.
                        result.friend?.let { friend ->
                            val dialog = ChatRoomPKFriendInviteDialog(friend)
                            dialog.show(context)
                            (currentFragment as? ChatRoomLiveFragment)?.friendInviteDialog = WeakReference(dialog)
                        }
                    }, { })
        }
    }

    private fun configMenuItem(item: PKMenuItem, txtType: TextView, imgIcon: ImageView, txtTitle: TextView, txtSubtitle: TextView) {
        // The type label is hidden with invisibleIf when type is null or empty.
        txtType.invisibleIf(item.type.isNullOrEmpty())
        txtType.text = item.type
        GlideUtil.loadImage(context, imgIcon, item.icon)
        txtTitle.text = item.name
        txtSubtitle.text = item.subtitle
    }
}
