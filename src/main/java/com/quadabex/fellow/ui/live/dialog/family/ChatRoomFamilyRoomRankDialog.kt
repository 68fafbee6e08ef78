/*
 * Shows a bottom panel listing contributors of one family in the current live room, in the order
 * the server returns them. getRanks runs once from initViews. It marks the adapter as loading,
 * then requests the whole list for the family and current room on an io thread, with the result
 * delivered on the main thread. The result replaces the adapter contents in one step. There is no
 * paging: the state is set to NONE on success. Each row shows rank, avatar, name, tags, lord
 * badges and score, and opens the user's profile when tapped.
 */
package com.quadabex.fellow.ui.live.dialog.family

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyRoomRankBinding
import com.quadabex.fellow.databinding.ItemRoomFamilyUsersRankBinding
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.FamilyLiveUser
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

class ChatRoomFamilyRoomRankDialog(val family: DataFamily) : ChatRoomBaseViewDialog() {

    private val binding by lazy { DialogLiveRoomFamilyRoomRankBinding.inflate(LayoutInflater.from(context), null, false) }
    /**
     * One adapter instance, created on first access, is shared by the RecyclerView and getRanks.
     */
    val adapter by lazy { Adapter(context) }

    override fun initViews(context: Context) {
        super.initViews(context)

        binding.apply {
            recyclerView.adapter = adapter
            btnBack.onClick { dismissAnimated() }

            // The title is the family name followed by a fixed suffix.
            title.text = "${family.name} 贡献榜"

            container.addView(binding.root, RelativeLayout.LayoutParams(matchParent, (contentHeight * 0.7).toInt()).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            })

            getRanks()
        }
    }

    private fun getRanks() {
        adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)

        // When no room is current, the room id falls back to an empty string; the last argument is
        // always empty.
        ApiService.api.familyLiveUsers(family.id, LiveCenter.currentRoom?.id ?: "", "")
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ res ->
                adapter.replace(res.list)
                adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.NONE)
            }, { e ->
                adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOAD_MORE)
                ToastUtil.showError(e.message)
            })
    }

    inner class Adapter(context: Context) : LoadMoreAdapter<FamilyLiveUser>(context) {

        override fun convertView(viewType: Int): Any {
            return R.layout.item_room_family_users_rank
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemRoomFamilyUsersRankBinding>()?.apply {
                val item = getItem(position)

                // The rank is 1-based from the list position, so the first row shows 1; every rank
                // uses the same color.
                tvRank.text = "${position + 1}"
                tvRank.setTextColor(Color.parseColor("#FFF74C31"))
                GlideUtil.loadUserAvatar(context, ivAvatar, item.user)
                tvNickname.text = item.user.remark()
                userTags.user = item.user

                (LordLevel.from(item.user.room_extra?.lord?.level)?.iconBadge ?: 0).let {
                    iconLord.goneIf(it == 0)
                    iconLord.setImageResource(it)
                }

                // The ally icon shows only when ally is exactly true; null counts as false.
                iconLordAlly.visibleIf(item.user.room_extra?.lord?.ally == true)

                tvScore.text = "${item.value}"

                root.onClick { currentFragment?.showUserDialog(item.user) }
            }
        }
    }
}
