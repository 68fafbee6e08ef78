/*
 * Shows a bottom panel of family reviews split into two tabs, each backed by its own grid list and
 * its own paging cursor. Selecting a tab switches which list is visible and, if that list is still
 * empty, fetches its first page. Scrolling to the end of a list calls loadMore for that same tab.
 * loadMore reads the tab's cursor, requests the next page for familyId, appends the results and
 * stores the returned cursor, so the next call continues from there. Each item can open a user
 * profile or toggle a like, which updates the item in place before the server replies.
 */
package com.quadabex.fellow.ui.live.dialog.family

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyReviewBinding
import com.quadabex.fellow.databinding.ItemFamilyReviewBinding
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.FamilyReview
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil
import kotlin.math.max

/**
 * familyId scopes both the review list requests and the like requests.
 */
class ChatRoomFamilyReviewDialog(val familyId: String) : ChatRoomBaseViewDialog() {

    private val binding by lazy { DialogLiveRoomFamilyReviewBinding.inflate(LayoutInflater.from(context), null, false) }
    /**
     * Paging cursors for the "new" and "hot" tabs; each is null before its first page, then
     * replaced by the next value from each response.
     */
    private var newNext: String? = null
    private var hotNext: String? = null

    override fun initViews(context: Context) {
        super.initViews(context)

        binding.apply {
            btnBack.onClick { dismissAnimated() }
            // Reselect and unselect are ignored, so tapping the current tab again does not reload
            // it.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    onPageSelect(tabLayout.selectedTabPosition)
                }
                override fun onTabReselected(tab: TabLayout.Tab) { }
                override fun onTabUnselected(tab: TabLayout.Tab) { }
            })
            // Each tab keeps a separate adapter, so switching tabs keeps the items already loaded
            // in the other tab.
            recyclerViewNew.adapter = Adapter(context).apply {
                onLoadMore = {
                    loadMore(true)
                }
            }
            recyclerViewHot.adapter = Adapter(context).apply {
                onLoadMore = {
                    loadMore(false)
                }
            }
            (recyclerViewNew.layoutManager as? GridLayoutManager)?.spanCount = 2
            (recyclerViewHot.layoutManager as? GridLayoutManager)?.spanCount = 2

            // The panel height is 70% of contentHeight, pinned to the bottom of the container.
            container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, (contentHeight * 0.7).toInt()).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })

            // Starting on index 0 makes the "new" tab visible and loads its first page.
            onPageSelect(0)
        }
    }

    private fun onPageSelect(index: Int) {
        binding.apply {
            // Index 0 shows the new list; any other index shows the hot list.
            recyclerViewNew.goneIf(index > 0)
            recyclerViewHot.goneIf(index == 0)
            val recyclerView = if (index == 0) recyclerViewNew else recyclerViewHot
            val adapter: Adapter = recyclerView.adapter as Adapter
            // Load the first page only when this tab has nothing yet
            if (adapter.dataList.isEmpty()) {
                (recyclerView.adapter as Adapter).setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
                loadMore(index == 0)
            }
        }
    }

    private fun loadMore(isNew: Boolean) {
        binding.apply {
            // The empty text is hidden while a request is in flight and is shown again only after
            // a successful response leaves the list empty.
            txtEmpty.invisible()
            val tab = if (isNew) "new" else "hot"
            val next = if (isNew) newNext else hotNext
            val recyclerView = if (isNew) recyclerViewNew else recyclerViewHot
            (recyclerView.adapter as Adapter).let { adapter ->
                ApiService.api.familyReviewList(familyId, tab, next)
                    .configUI(context, false, true)
                    .subscribe({ res ->
                        adapter.addList(ArrayList(res.list))
                        // The cursor is stored for the tab that made the request, captured in
                        // isNew, not the tab now visible, so a late response for a hidden tab
                        // still updates the right cursor.
                        if (isNew) newNext = res.next else hotNext = res.next
                        // The returned cursor is handed to the adapter to set its load-more state;
                        // on failure the state is set to COMPLETED instead.
                        adapter.setLoadMoreState(res.next)

                        txtEmpty.visibleIf(adapter.dataList.isEmpty())
                    }, { e ->
                        adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.COMPLETED)
                    })
            }
        }
    }
    
    inner class Adapter(context: Context) : LoadMoreAdapter<FamilyReview>(context) {

        /**
         * Every item uses the same layout, whatever the viewType.
         */
        override fun convertView(viewType: Int): Any {
            return R.layout.item_family_review
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = getItem(position)
            holder.itemView.findBinding<ItemFamilyReviewBinding>()?.apply {
                GlideUtil.loadImage(context, imgFamilyReview, item.img, "hd")

                GlideUtil.loadUserAvatar(context, imgOwnerAvatar, item.owner)

                txtOwnerNickname.text = item.owner.remark()

                // The caption shows the nominating user's name followed by a fixed suffix.
                txtCommentNickname.text = "${item.user.remark()}提名"

                txtOwnerNickname.onClick { currentFragment?.showUserDialog(item.owner) }

                imgOwnerAvatar.onClick { currentFragment?.showUserDialog(item.owner) }

                txtCommentNickname.onClick { currentFragment?.showUserDialog(item.user) }

                txtLikeCount.apply {
                    text = item.like_count.toString()
                    drawable(if (item.is_like) R.mipmap.family_icon_like_s else R.mipmap.family_icon_like_n)
                    onClick {
                        // The action is chosen from is_like before it is flipped below, so a liked
                        // item sends "dislike" and an unliked one sends "like"; the response and
                        // any error are ignored.
                        ApiService.api.familyReviewLike(familyId, mapOf("review_id" to item.id, "action" to (if (item.is_like) "dislike" else "like")))
                            .subscribe({}, {})
                        // Update the like state locally without waiting for the response
                        item.is_like = !item.is_like
                        // Example: a liked item at 5 becomes unliked at 4, and an unliked item at
                        // 0 becomes liked at 1; max keeps a liked item at 0 from dropping to -1
                        // when unliked.
                        item.like_count = if (item.is_like) item.like_count + 1 else max(0, item.like_count - 1)
                        // The text and icon are refreshed directly on this view, with no adapter
                        // notification, so the change shows at once.
                        text = item.like_count.toString()
                        drawable(if (item.is_like) R.mipmap.family_icon_like_s else R.mipmap.family_icon_like_n)
                    }
                }
            }
        }
    }
}
