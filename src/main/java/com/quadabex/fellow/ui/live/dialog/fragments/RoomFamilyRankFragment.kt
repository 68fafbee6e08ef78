/*
 * Shows a pull-to-refresh list of families ranked for one room: each row has a cover, a level
 * badge, a score, a medal or rank number, and up to three member avatars. The fragment builds the
 * list and hands its adapter to the view model in bindViewModel. It starts the first request when
 * it first becomes visible, and every refresh restarts that same request. The view model's request
 * writes its results into the shared adapter, and an adapter observer then toggles the empty text
 * and the list background. The spinner stops when the request's loading state turns false.
 */
package com.quadabex.fellow.ui.live.dialog.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentRoomFamilyRankListBinding
import com.quadabex.fellow.databinding.ItemRoomFamilyRankBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.FamilyLiveRank
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.family.FamilyInfoActivity
import com.quadabex.fellow.ui.live.dialog.family.ChatRoomFamilyRoomRankDialog
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.LineDividerItemDecoration

class RoomFamilyRankFragment : BaseFragment<RoomFamilyRankViewModel>() {
    private lateinit var binding: FragmentRoomFamilyRankListBinding

    companion object {
        const val EXTRA_ROOM_ID = "roomId"

        /**
         * Stores roomId, which may be null, in the fragment arguments so it survives fragment
         * recreation; bindViewModel copies it into the view model.
         */
        fun newInstance(roomId: String? = null) = RoomFamilyRankFragment().apply {
            val bundle = Bundle()
            bundle.putString(EXTRA_ROOM_ID, roomId)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRoomFamilyRankListBinding.inflate(inflater, container, false).apply {
            recyclerView.addItemDecoration(
                LineDividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL,
                    50.dp,
                    50.dp,
                )
            )
            recyclerView.adapter = RankListAdapter(
                requireContext()
            ).apply {
                // Only onChanged is overridden, so the empty text and background update on
                // whole-data notifications, not on range insert or remove notifications.
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        // Resource 0 clears the background when there are no rows.
                        recyclerView.setBackgroundResource(if (dataList.isEmpty()) 0 else R.drawable.bg_rank_list)
                        tvEmpty.visibleIf(dataList.isEmpty())
                    }
                })
            }
            tvEmpty.text = "暂无数据"
            refreshLayout.config()
            // Pull-to-refresh reuses the initial request; the loading observer in bindViewModel
            // stops the spinner.
            refreshLayout.setOnRefreshListener {
                viewModel.rankListAction.start(Unit)
            }
        }
        return binding.root
    }

    override fun bindViewModel() {
        // This must run before any request starts, because rankListAction writes into the view
        // model's lateinit adapter.
        if (view != null) {
            viewModel.adapter = binding.recyclerView.adapter as RankListAdapter
        }
        arguments?.let {
            viewModel.roomId = it.getString(EXTRA_ROOM_ID, null)
        }
        // Only the false transition is handled, so the spinner stops after both success and error;
        // callers start the spinner themselves.
        viewModel.rankListAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // The spinner is turned on by hand because starting the request in code does not go
        // through the refresh listener.
        binding.refreshLayout.isRefreshing = true
        viewModel.rankListAction.start(Unit)
    }

    inner class RankListAdapter(context: Context) : LoadMoreAdapter<FamilyLiveRank>(context) {
        private val rankIcons = arrayOf(
            R.mipmap.live_rank_no1,
            R.mipmap.live_rank_no2,
            R.mipmap.live_rank_no3
        )

        /**
         * Every row uses the same layout, whatever the viewType.
         */
        override fun convertView(viewType: Int): Any {
            return R.layout.item_room_family_rank
        }

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemRoomFamilyRankBinding>()!!
            val item = getItem(position)
            val family = item.family
            GlideUtil.loadPhoto(context, binding.ivAvatar, family.cover, "mthumb")
            // A level of 0 or below hides the badge.
            if (family.level > 0) {
                binding.tvLevel.visible()
                binding.tvLevel.background = family.levelBg()
                binding.tvLevel.text = "${family.level}"
            } else {
                binding.tvLevel.gone()
            }
            binding.tvNickname.text = family.name

            binding.tvScore.text = "${item.value}"
            binding.tvRank.text = (position + 1).toString()

            // The first three positions show medal icons instead of text; for example, position 0
            // shows rankIcons[0], and position 3 shows the text "4".
            if (position + 1 > 3) {
                binding.tvRank.visible()
                binding.ivRank.gone()
                binding.tvRank.text = (position + 1).toString()
            } else {
                binding.tvRank.gone()
                binding.ivRank.visible()
                binding.ivRank.setImageResource(rankIcons[position % 3])
            }

            val users = item.users

            // A null or empty user list hides the avatar row. Otherwise the slots are filled in
            // order and unused ones are hidden; for example, two users fill ivAvatar1 and
            // ivAvatar2 and hide ivAvatar3, and any users past the third are not shown.
            if (users?.isEmpty() == false) {
                binding.llUsers.visible()
                val array = arrayOf(binding.ivAvatar1, binding.ivAvatar2, binding.ivAvatar3)
                var index = 0
                for (ivAvatar in array) {
                    // This item shadows the outer rank item and refers to a user.
                    val item = users.getOrNull(index++)
                    if (item != null) {
                        ivAvatar.visible()
                        GlideUtil.loadAvatar(
                            context,
                            ivAvatar,
                            item.avatar,
                            item.gender,
                            "mthumb"
                        )
                    } else {
                        ivAvatar.gone()
                    }
                }
            } else {
                binding.llUsers.gone()
            }
            // Click listeners are set again on every bind, so a recycled view always opens the
            // family of the row it now shows.
            binding.root.onClick {
                FamilyInfoActivity.start(context, family.id)
            }
            binding.llUsers.onClick {
                ChatRoomFamilyRoomRankDialog(family).show(context)
            }
        }
    }
}
