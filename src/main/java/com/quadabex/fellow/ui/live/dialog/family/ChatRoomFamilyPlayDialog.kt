/*
 * Shows a bottom sheet listing family rooms that are live right now, in a two-column grid, with
 * buttons to close it or open the play settings sheet. initViews builds the view, stores the
 * binding and attaches it to the base dialog's container. It then calls loadMore, which reads the
 * adapter back from the recycler view, so it must run after the binding is assigned. Each fetch
 * replaces the whole list and ends paging, so rows are never appended page by page. The inner
 * Adapter binds one room card per entry.
 */
package com.quadabex.fellow.ui.live.dialog.family

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyPlayBinding
import com.quadabex.fellow.databinding.ItemFamilyInLiveBinding
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.model.FamilyLive
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil
import java.util.ArrayList

class ChatRoomFamilyPlayDialog : ChatRoomBaseViewDialog() {

    /**
     * Assigned once in initViews; loadMore reads it, so loadMore must not run before initViews.
     */
    private lateinit var binding: DialogLiveRoomFamilyPlayBinding

    override fun initViews(context: Context) {
        super.initViews(context)
        val binding = DialogLiveRoomFamilyPlayBinding.inflate(LayoutInflater.from(context), null, false).apply {
            btnBack.onClick {
                dismissAnimated()
            }
            val adapter = Adapter().apply {
                // Load-more runs the same full fetch again; after a success calls loadMoreEnd it
                // does not fire, but after a failure loadMoreComplete lets it trigger again.
                loadMoreModule.setOnLoadMoreListener {
                    loadMore()
                }
            }
            btnSettings.onClick {
                ChatRoomFamilyPlaySettingsDialog().show(context)
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        }
        this.binding = binding
        // Height is 70% of contentHeight, pinned to the bottom; for example, 2000 px gives a 1400
        // px sheet.
        container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, (contentHeight * 0.7).toInt()).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        // Initial fetch; binding has been assigned just above, which loadMore needs.
        loadMore()
    }

    private fun loadMore() {
        // Hidden while the request runs, so the label only appears after a successful empty
        // result.
        binding.txtEmpty.invisible()
        val adapter = binding.recyclerView.adapter as Adapter
        adapter.loadMoreModule.loadMoreToLoading()
        ApiService.api.familyInLive()
            .configUI(context, false, true)
            .subscribe({
                // setList replaces every row with a copy of the response list instead of
                // appending, so each call reloads everything.
                adapter.setList(ArrayList(it.list))
                // Ends paging after any success, so no further load is requested until a failure
                // resets the state.
                adapter.loadMoreModule.loadMoreEnd(true)
                binding.txtEmpty.visibleIf(adapter.data.isEmpty())
            }, {
                // On failure the existing rows stay and the empty label stays hidden.
                adapter.loadMoreModule.loadMoreComplete()
            })
    }

    /**
     * Implements LoadMoreModule so the adapter exposes the loadMoreModule used by initViews and
     * loadMore.
     */
    inner class Adapter : BaseQuickAdapter<FamilyLive, BaseDataBindingHolder<ItemFamilyInLiveBinding>>(R.layout.item_family_in_live), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemFamilyInLiveBinding>, item: FamilyLive) {
            // The non-null assertion depends on item_family_in_live being a data binding layout.
            val binding = holder.dataBinding!!
            val room = item.room
            binding.apply {
                GlideUtil.loadAvatar(context, imgCover, room.cover, room.user?.gender, "hd")
                txtTitle.text = room.name
                txtName.text = room.user?.remark()

                // Prefer the category icon; fall back to the category name
                if (!room.category?.icon.isNullOrEmpty()) {
                    txtCategory.gone()
                    imgCategory.visible()
                    GlideUtil.loadImage(context, imgCategory, room.category?.icon, "mthumb")
                } else {
                    txtCategory.text = room.category?.name
                    txtCategory.goneIf(txtCategory.text.isNullOrEmpty())
                    imgCategory.gone()
                }

                // A missing visit count is shown as 0.
                txtVisitCount.text = "参与${room.session.visit_count ?: 0}"
                txtVisitCount.goneIf(room.session.visit_count ?: 0 == 0)

                // The three avatar slots show the first three users; an empty slot is gone, so
                // with two users slots 1 and 2 show and slot 3 is hidden.
                item.users.getOrNull(0).let {
                    if (it != null) {
                        ivAvatar1.visible()
                        GlideUtil.loadAvatar(context, ivAvatar1, it.avatar, it.gender, "mthumb")
                    } else {
                        ivAvatar1.gone()
                    }
                }

                item.users.getOrNull(1).let {
                    if (it != null) {
                        ivAvatar2.visible()
                        GlideUtil.loadAvatar(context, ivAvatar2, it.avatar, it.gender, "mthumb")
                    } else {
                        ivAvatar2.gone()
                    }
                }

                item.users.getOrNull(2).let {
                    if (it != null) {
                        ivAvatar3.visible()
                        GlideUtil.loadAvatar(context, ivAvatar3, it.avatar, it.gender, "mthumb")
                    } else {
                        ivAvatar3.gone()
                    }
                }

                // Shown only past three users; with four users, three avatars show plus ivMore.
                ivMore.visibleIf(item.users.size > 3)
                // Tapping a card opens that room in ChatRoomActivity with fromPlay = true.
                binding.root.onClick {
                    ChatRoomActivity.start(context, room.id)
                }
            }
        }
    }
}
