/*
 * Shows families in a paged, pull-to-refresh list whose data comes from FamilyListViewModel. At
 * bind time the fragment hands its adapter, recycler view and refresh layout to the view model.
 * The first header refresh starts only when the page first becomes visible. Each row shows a
 * family's cover, name, info, member count, an optional level badge and up to three recent liker
 * slots; tapping a row opens the family page.
 */
package com.quadabex.fellow.ui.family.index

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentFamilyListBinding
import com.quadabex.fellow.databinding.ItemFamilyListBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil

class FamilyListFragment : BaseFragment<FamilyListViewModel>() {
    private val binding: FragmentFamilyListBinding by viewBinding(FragmentFamilyListBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_family_list, container, false)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // The adapter is created here, so the later cast of recyclerView.adapter to FamilyAdapter
        // relies on this call having run first.
        viewModel.bind(this, FamilyAdapter(requireContext()), binding.recyclerView, null, binding.refreshLayout)
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // Loading waits for first visibility; the footer is then set to LOADING so progress shows
        // while the header refresh runs.
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        (binding.recyclerView.adapter as FamilyAdapter).setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
    }

    inner class FamilyAdapter(context: Context) : LoadMoreAdapter<DataFamily>(context) {
        init {
            isLight = true
        }

        override fun convertView(viewType: Int): Any = R.layout.item_family_list

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The !! throws if findBinding returns null for this row, so the view must come from
            // the layout given by convertView.
            val binding: ItemFamilyListBinding = holder.itemView.findBinding<ItemFamilyListBinding>()!!
            val item = getItem(position)
            val context = context

            GlideUtil.loadPhoto(context, binding.ivCover,
                item.cover, "mthumb", R.mipmap.family_icon_head)
            binding.tvName.text = item.name
            binding.tvInfo.text = item.info
            // For example, member_count 12 and max_member_count 50 give "共12/50人".
            binding.tvCount.text = "共${item.member_count}/${item.max_member_count}人"
            // A level of zero or below hides the badge; a positive level shows its number on the
            // levelBg background.
            if (item.level > 0) {
                binding.tvLevel.visible()
                binding.tvLevel.background = item.levelBg()
                binding.tvLevel.text = item.level.toString()
            } else {
                binding.tvLevel.gone()
            }
            // getOrNull lets a null or short liker list hide the unused slots; with two users,
            // rankLayout3 is gone.
            setRank(binding.rankLayout1, R.mipmap.family_rank_iocn_no1, item.recent_like_users?.getOrNull(0))
            setRank(binding.rankLayout2, R.mipmap.family_rank_iocn_no2, item.recent_like_users?.getOrNull(1))
            setRank(binding.rankLayout3, R.mipmap.family_rank_iocn_no3, item.recent_like_users?.getOrNull(2))

            binding.root.setOnClickListener {
                FamilyInfoActivity.start(context, item.id)
            }
        }

        private fun setRank(view: View, rank: Int, user: User?) {
            if (user != null) {
                view.visible()
                GlideUtil.loadAvatar(context, view.findViewById(R.id.iv_avatar), user.avatar, user.gender, "mthumb")
                // The live marker goes invisible but keeps its space when playing_room is null or
                // empty.
                view.findViewById<View>(R.id.iv_live).invisibleIf(user.playing_room.isNullOrEmpty())
                view.findViewById<ImageView>(R.id.iv_rank).setImageResource(rank)
                view.setOnClickListener {
                    // A non-empty playing_room opens that chat room; otherwise the tap opens the
                    // user's profile.
                    val playingRoom = user.playing_room
                    if (!playingRoom.isNullOrEmpty()) ChatRoomActivity.start(context, playingRoom)
                    else UserDetailActivity.start(context, user)
                }
            } else {
                view.gone()
            }
        }
    }

}
