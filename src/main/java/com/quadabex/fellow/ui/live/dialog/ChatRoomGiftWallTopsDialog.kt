/*
 * Shows a bottom sheet ranking users on the gift wall. initViews inflates the layout, attaches a
 * load-more list adapter and immediately calls refresh. refresh fetches the ranks on an IO thread
 * and replaces the list on the main thread. Each row shows rank, avatar, nickname and lit count,
 * plus a strip of custom gift icons. Tapping the strip fetches that user's gift wall info and
 * opens a custom list dialog, while tapping the row opens the user dialog through currentFragment.
 */
package com.quadabex.fellow.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.ItemGiftWallTopRankBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showHUD
import com.quadabex.fellow.ext.toastError
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.model.DataGiftWalTopRank
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.util.GlideUtil

class ChatRoomGiftWallTopsDialog : ChatRoomBaseViewDialog() {
    /**
     * Lazy, so the adapter is built from context only on first access, which happens in initViews
     * after the super call.
     */
    private val adapter by lazy { ListAdapter(context) }

    override fun initViews(context: Context) {
        super.initViews(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_live_gift_wall_tops, null)
        contentView.findViewById<View>(R.id.btnBack).onClick {
            dismissAnimated()
        }

        contentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        container.addView(contentView, RelativeLayout.LayoutParams(matchParent, Math.min(550.dp, (contentHeight * 0.8).toInt())).also {
            it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        refresh()
    }

    private fun refresh() {
        // The state is set to LOADING before the request and reset to NONE in doFinally, so it
        // clears after both success and error.
        adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
        ApiService.api.giftWallTopRanks()
                .compose(RxSchedulers.ioMapMain())
                .doFinally { adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.NONE) }
                .toastError()
                .subscribe({ adapter.replace(it.list) }, {

                })
    }

    inner class ListAdapter(context: Context) : LoadMoreAdapter<DataGiftWalTopRank>(context) {
        override fun convertView(viewType: Int): Any = R.layout.item_gift_wall_top_rank
        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.findBinding<ItemGiftWallTopRankBinding>()?.let {
                // Ranks are 1-based: positions 0 to 9 (ranks 1 to 10) get the first color, and
                // rank 11 onward gets the second.
                it.txtRank.setTextColor(Color.parseColor(if (position + 1 <= 10) "#F74C31" else "#222222"))
                it.txtRank.text = (position + 1).toString()
                GlideUtil.loadAvatar(context, it.imgAvatar, item.user.avatar, item.user.gender, "mthumb")
                it.txtNickname.text = item.user.remark()
                it.txtGiftCount.text = "点亮数${item.count}"

                // The arrow and the strip are hidden together when the user has no custom gifts.
                it.imgArrow.goneIf(item.custom_gifts.isEmpty())
                it.viewCustom.goneIf(item.custom_gifts.isEmpty())
                // Holders are recycled, so the previous icons are removed before this item's icons
                // are added. Without this, a reused row would pile up icons from earlier items.
                it.viewGiftIcons.removeAllViews()
                item.custom_gifts.forEach {icon ->
                    val imageView = ImageView(context)
                    // Each icon is a fixed 28dp square with a 6dp start margin.
                    imageView.layoutParams = LinearLayout.LayoutParams(28.dp, 28.dp).also {params ->
                        params.marginStart = 6.dp
                    }
                    GlideUtil.loadImage(context, imageView, icon)
                    it.viewGiftIcons.addView(imageView)
                }
                it.viewCustom.onClick {
                    // The click handler captures item, so the request uses the user bound when the
                    // row was bound. The result is passed, together with that user, to the custom
                    // list dialog.
                    ApiService.api.liveGiftWallInfo(item.user.id)
                            .compose(RxSchedulers.ioMapMain())
                            .showHUD(context)
                            .toastError()
                            .subscribe({
                                ChatRoomGiftWallCustomListDialog(item.user, it).show(context)
                            }, System.out::print)
                }
                it.root.onClick {
                    // currentFragment may be null, and in that case the tap does nothing.
                    currentFragment?.showUserDialog(item.user)
                }
            }
        }
    }
}
