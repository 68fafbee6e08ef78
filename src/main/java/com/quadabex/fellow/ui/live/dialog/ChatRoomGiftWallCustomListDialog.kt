/*
 * Shows one user's custom-gift history as a bottom sheet. initViews fills the header from user and
 * giftWall.info.custom_gift.count, attaches the inflated root to container, and applies the gold
 * palette through reload. It then calls refreshList, which fetches the list from the API and hands
 * it to reloadList. reloadList inflates one row per gift into viewList. The giftWall.gold flag is
 * read in both places, so the header and every row share the same palette.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveGiftWallCustomListBinding
import com.quadabex.fellow.databinding.ItemLiveGiftWallCustomListBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataLiveGiftWall
import com.quadabex.fellow.model.DataUserCustomGift
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil

class ChatRoomGiftWallCustomListDialog(val user: User, val giftWall: DataLiveGiftWall) :
    ChatRoomBaseViewDialog() {
    /**
     * Inflated on first access with no parent. initViews touches it first, so refreshList,
     * reloadList and reload all work on that same view tree.
     */
    private val binding by lazy {
        DialogLiveGiftWallCustomListBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun initViews(context: Context) {
        super.initViews(context)

        val b = binding
        b.btnBack.onClick {
            dismissAnimated()
        }
        GlideUtil.loadAvatar(context, b.imgUserAvatar, user.avatar, user.gender, "mthumb")
        b.txtUserNickname.text = user.remark()
        b.txtCustomCount.text =
            "共${giftWall.info.custom_gift.count}款定制礼物在TA的直播间留下了印记"

        b.btnMuseum.onClick {
            //定制列表
            ChatRoomGiftWallAllCustomDialog(giftWall.gold).show(context)
        }
        // Invisible rather than gone, so it keeps its space; it stays hidden while the request is
        // in flight, and only reloadList decides between list and empty state.
        b.viewEmpty.invisible()

        // Height is 80% of contentHeight, so a contentHeight of 1000 px gives an 800 px sheet
        // pinned to the bottom of the container.
        container.addView(
            b.root,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (contentHeight * 0.8).toInt()
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        )

        // reload runs before the request, so the header is recoloured whether or not the network
        // call succeeds.
        reload()
        refreshList()
    }

    private fun refreshList() {

        // doFinally hides the loading view on success and on error alike.
        ApiService.api.userCustomGiftWall(user.id)
            .compose(RxSchedulers.ioMapMain())
            .toastError()
            .doFinally {
                binding.loading.gone()
            }.subscribe({
                // A response that arrives after the dialog is no longer showing is dropped, so
                // rows are never added to a dismissed sheet.
                if (isShowing) {
                    reloadList(it.list)
                }
            }, {
                // errors are already shown by toastError()
            })
    }

    /**
     * Shared by reload and reloadList for the gold variant.
     */
    val colorGold = Color.parseColor("#F5C688")
    private fun reloadList(list: List<DataUserCustomGift>) {

        // An empty list hides the scroll view and shows viewEmpty; a non-empty list does the
        // reverse.
        binding.scrollView.goneIf(list.isEmpty())
        binding.viewEmpty.visibleIf(list.isEmpty())
        for (d in list) {
            // Each row is inflated detached and appended to viewList at the end of the loop;
            // viewList is not cleared here, so every call adds rows after any already present.
            val v = ItemLiveGiftWallCustomListBinding.inflate(LayoutInflater.from(context), null, false)
            v.txtGiftDate.text = TimeUtil.fromNow(d.created_at.toLong())
            GlideUtil.loadAvatar(context, v.imgSenderAvatar, d.active_user.avatar, d.active_user.gender, "mthumb")
            v.txtSenderName.text = d.active_user.remark()
            // Tapping a sender's avatar opens that sender's user dialog; if there is no current
            // fragment, nothing happens.
            v.imgSenderAvatar.onClick {
                getCurrentFragment()?.showUserDialog(d.active_user)
            }
            GlideUtil.loadImage(context, v.imgReceiveGift, d.gift.icon)
            v.txtReceiverGift.text = d.gift.name

            if (giftWall.gold) {
                v.txtGiftDate.setTextColor(colorGold)
                v.imgKnot.setImageResource(R.mipmap.gift_icon_mark_point_gold)
                v.imgGiftLine.setImageResource(R.mipmap.gift_icon_mark_line_gold)
                v.viewKnotLine.setBackgroundColor(colorGold)
                v.txtSenderName.setTextColor(colorGold)
                v.txtReceiverGift.setTextColor(colorGold)
            }

            binding.viewList.addView(v.root)
        }

    }

    private fun reload() {

        // Only the gold case changes anything; otherwise the layout's own colours stay.
        if (giftWall.gold) {
            binding.viewBg.setBackgroundColor(Color.parseColor("#202020"))
            binding.txtUserNickname.setTextColor(colorGold)
            binding.btnBack.setImageResource(R.mipmap.nav_icon_back_gold)
            binding.txtTitle.setTextColor(colorGold)
            binding.btnMuseum.setTextColor(colorGold)
            binding.txtCustomCount.setTextColor(colorGold)
            binding.viewUserLine.setBackgroundColor(colorGold)
        }
    }
}
