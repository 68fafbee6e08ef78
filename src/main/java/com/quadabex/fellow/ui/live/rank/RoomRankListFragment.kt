/*
 * Shows one page of a chat room ranking list with pull-to-refresh and load-more, plus a bottom bar
 * holding the viewer's own rank for the "new_contribute" type. The factory stores action, type and
 * room id in arguments, and bindViewModel copies them into the view model before any load runs.
 * Refreshes and footer loads both go through viewModel.rankListAction, whose loading flag stops
 * the spinner and whose data carries my_rank for updateMyRank. For the monthly "new_contribute"
 * list, two selectable buttons switch the view model's action between "month" and "pre_month" and
 * reload from the top.
 */
package com.quadabex.fellow.ui.live.rank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentRoomRankListBinding
import com.quadabex.fellow.databinding.ItemRoomRankBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.backgroundResource
import com.quadabex.fellow.ext.anko.imageResource
import com.quadabex.fellow.ext.anko.textColorResource
import com.quadabex.fellow.model.LordLevel
import com.quadabex.fellow.model.MyRankInfo
import com.quadabex.fellow.model.Rank
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.dialog.ChatRoomPrivilegeDialog
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.LineDividerItemDecoration

class RoomRankListFragment : BaseFragment<RoomRankListViewModel>() {
    companion object {
        private const val EXTRA_TYPE = "type"
        const val EXTRA_ROOM_ID = "roomId"

        /**
         * The status parameter is stored under the "type" key, and a null roomId is stored as
         * null, so bindViewModel later reads it back as null.
         */
        fun newInstance(action: String, status: String, roomId: String? = null): RoomRankListFragment {
            val fragment = RoomRankListFragment()
            val args = Bundle()
            args.putString("action", action)
            args.putString(EXTRA_TYPE, status)
            args.putString(EXTRA_ROOM_ID, roomId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentRoomRankListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRoomRankListBinding.inflate(inflater, container, false).apply {
            recyclerView.addItemDecoration(
                    LineDividerItemDecoration(requireContext(), 1,
                            50.dp, 20.dp)
            )
            // Footer loads continue the same rankListAction, so they use whatever action and type
            // the view model holds at that moment.
            val adapter = RankListAdapter(requireContext()).apply {
                onLoad { viewModel.rankListAction.start(RefreshDirection.FOOTER) }
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    // Only the whole-set change callback is overridden, so the empty text and list
                    // background are updated only when the adapter reports a full data change; an
                    // empty list gets no background (resource 0).
                    override fun onChanged() {
                        recyclerView.backgroundResource = if (dataList.isEmpty()) 0 else R.drawable.bg_rank_list
                        tvEmpty.visibleIf(dataList.isEmpty())
                    }
                })
            }
            recyclerView.adapter = adapter

            tvEmpty.text = "暂无数据"

            refreshLayout.config()
            refreshLayout.setOnRefreshListener { viewModel.rankListAction.start(RefreshDirection.HEADER) }
        }
        return binding.root
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // The spinner is turned on by hand because starting the load from code does not pass
        // through the refresh listener.
        binding.refreshLayout.isRefreshing = true
        viewModel.rankListAction.start(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        // The view model keeps a reference to this adapter; the cast holds because onCreateView
        // always installs a RankListAdapter.
        viewModel.adapter = binding.recyclerView.adapter as RankListAdapter
        // Arguments are copied before the month check below, which reads viewModel.action and
        // viewModel.type.
        arguments?.also {
            viewModel.action = it.getString("action", "")
            viewModel.type = it.getString(EXTRA_TYPE, "")
            viewModel.roomId = it.getString(EXTRA_ROOM_ID)
        }

        // Only the false value matters: the spinner is cleared once loading ends, whether the load
        // came from a pull, a button or a footer load.
        viewModel.rankListAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.rankListAction.data.observe(this) {
            val myRank = it?.my_rank
            // Other types keep the bottom bar hidden, as set at the end of bindViewModel, even
            // when my_rank is present.
            if (viewModel.type == "new_contribute") {
                binding.viewHostBottom.goneIf(myRank == null)
                myRank?.run { updateMyRank(this) }
            }
        }
        // The month switcher and privilege button exist only for the current-month contribution
        // list; "this month" starts selected to match the initial action.
        if (viewModel.action == "month" && viewModel.type == "new_contribute") {
            binding.viewMonthRank.visible()
            binding.btnThisMonthRank.isSelected = true
            binding.btnThisMonthRank.setOnClickListener { changeMonthRank(it) }
            binding.btnPreMonthRank.setOnClickListener { changeMonthRank(it) }

            binding.btnPrivilege.onClick {
                ChatRoomPrivilegeDialog(viewModel.roomId ?: "").show(requireContext())
            }
        }

        binding.viewHostBottom.goneIf(viewModel.type != "new_contribute")
    }

    private fun changeMonthRank(view: View) {
        // Tapping the already selected button does nothing, so no duplicate reload starts.
        if (view.isSelected) {
            return
        }

        if (view == binding.btnThisMonthRank) {
            binding.btnThisMonthRank.isSelected = true
            binding.btnPreMonthRank.isSelected = false
            viewModel.action = "month"
        } else {
            binding.btnThisMonthRank.isSelected = false
            binding.btnPreMonthRank.isSelected = true
            viewModel.action = "pre_month"
        }
        // The reload uses HEADER so the list restarts from the first page under the new action.
        viewModel.rankListAction.start(RefreshDirection.HEADER)
        binding.refreshLayout.isRefreshing = true
    }

    private fun updateMyRank(rank: MyRankInfo) {
        val user = rank.user
        binding.txtHostName.text = user?.nickname
        GlideUtil.loadAvatar(requireContext(), binding.imgHostAvatar, user?.avatar, user?.gender, "mthumb")
        // Negative ranks are markers: -1 and -2 show small light text in place of a number, while
        // any other value shows its digits at 14sp in the main text color.
        binding.txtHostRank.text = when (rank.rank) {
            -1 -> {
                binding.txtHostRank.textSize = 10f
                binding.txtHostRank.textColorResource = R.color.lightText
                "未上榜"
            }
            -2 -> {
                binding.txtHostRank.textSize = 10f
                binding.txtHostRank.textColorResource = R.color.lightText
                "已隐藏"
            }
            else -> {
                binding.txtHostRank.textSize = 14f
                binding.txtHostRank.textColorResource = R.color.mainText
                rank.rank.toString()
            }
        }

        // Ranks 1 to 3 swap the text for a medal icon; for example rank 2 picks icons[1], the
        // second-place medal.
        if (rank.rank in 1..3) {
            binding.txtHostRank.gone()
            binding.imgHostRank.visible()
            val icons = arrayOf(R.mipmap.live_rank_no1, R.mipmap.live_rank_no2, R.mipmap.live_rank_no3)
            binding.imgHostRank.imageResource = icons[rank.rank - 1]
        } else {
            binding.txtHostRank.visible()
            binding.imgHostRank.gone()
        }

        binding.viewHostTags.showIf(viewModel.action == "round" || viewModel.action == "total")
        // Visibility is read back right after showIf, so the lord badges are filled in only when
        // the tags are shown for "round" or "total".
        if (binding.viewHostTags.visibility == View.VISIBLE) {
            binding.viewHostTags.showGender = false
            binding.viewHostTags.user = rank.user

            // A level that LordLevel cannot map gives 0, which hides the badge.
            val level = LordLevel.from(user?.room_extra?.lord?.level)?.iconBadge ?: 0
            binding.iconHostLord.goneIf(level == 0)
            binding.iconHostLord.imageResource = level

            binding.iconHostLordAlly.visibleIf(user?.room_extra?.lord?.ally == true)
        } else {
            binding.iconHostLord.gone()
            binding.iconHostLordAlly.gone()
        }

        // Under "month" a positive score shows with the charm icon and info moves to the second
        // line, while a score of 0 or less puts info in the score slot and clears its icon; any
        // other action, including "pre_month", shows only the score.
        if (viewModel.action == "month") {
            if (rank.score > 0) {
                binding.txtHostFav.text = rank.score.toString()
                binding.txtHostFav.drawable(right = R.mipmap.live_icon_charm_small)
                binding.txtHostInfo.text = rank.info
            } else {
                binding.txtHostFav.text = rank.info
                binding.txtHostFav.drawable()
                binding.txtHostInfo.text = ""
            }
        } else {
            binding.txtHostInfo.text = ""
            binding.txtHostFav.text = rank.score.toString()
            binding.txtHostFav.drawable()
        }

        binding.imgBottomMystery.goneIf(user?.is_mystery != true)

        // Hiding on empty text means the info line takes no space whenever it was cleared above.
        binding.txtHostInfo.goneIf(binding.txtHostInfo.text.isNullOrEmpty())
    }

    inner class RankListAdapter(context: Context) : LoadMoreAdapter<Rank>(context) {
        private val rankIcons = arrayOf(R.mipmap.live_rank_no1, R.mipmap.live_rank_no2, R.mipmap.live_rank_no3)

        override fun convertView(viewType: Int) = R.layout.item_room_rank

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // A row whose view has no ItemRoomRankBinding is left unbound.
            val binding = holder.itemView.findBinding<ItemRoomRankBinding>() ?: return
            val rank = getItem(position)
            val user = rank.user

            GlideUtil.loadAvatar(context, binding.ivAvatar, user.avatar, user.gender)
            binding.viewTags.setUser(user)

            // A hidden user takes precedence over a mystery user; when either icon shows, the
            // regular tags view is hidden in its place.
            val specialRes = when {
                user.isRankHidden -> R.mipmap.icon_lv_hidden
                user.is_mystery == true -> R.mipmap.icon_mystery
                else -> 0
            }
            binding.imgSpecial.imageResource = specialRes
            binding.imgSpecial.goneIf(specialRes == 0)
            binding.viewTags.goneIf(binding.imgSpecial.visibility == View.VISIBLE)


            user.decorateBadges(binding.tvNickname, binding.imgVip)
            binding.tvNickname.text = user.remark()
            binding.tvScore.text = rank.score.toString()
            binding.tvRank.text = (position + 1).toString()
            // Invisible rather than gone, so the row layout keeps the live icon's space.
            binding.iconLive.invisibleIf(user.playing_room.isNullOrEmpty())
            // Rank is the list position plus one; positions 0 to 2 show medals, for example
            // position 1 gives rankIcons[1], and position 3 onward shows the number "4" and up.
            if (position + 1 > 3) {
                binding.tvRank.visible()
                binding.ivRank.gone()
                binding.tvRank.text = (position + 1).toString()
            } else {
                binding.tvRank.gone()
                binding.ivRank.visible()
                binding.ivRank.imageResource = rankIcons[position % 3]
            }

            // Tapping the live icon opens the room only when playing_room is not null.
            binding.iconLive.onClick {
                user.playing_room?.run {
                    ChatRoomActivity.start(context, this)
                }
            }

            val lordBadge = LordLevel.from(user.room_extra?.lord?.level)?.iconBadge ?: 0
            binding.iconLord.goneIf(lordBadge == 0)
            binding.iconLord.imageResource = lordBadge
            binding.iconLordAlly.visibleIf(user.room_extra?.lord?.ally == true)

            // Hidden users only get a toast; otherwise the user dialog opens in the chat room's
            // current fragment when hosted there, and the user detail screen opens in any other
            // case.
            binding.root.onClick {
                if (user.isRankHidden) {
                    ToastUtil.showInfo("该用户已开启隐身")
                } else {
                    val currentFragment = (context as? ChatRoomActivity)?.currentFragment
                    if (currentFragment != null) {
                        currentFragment.showUserDialog(user)
                    } else {
                        UserDetailActivity.start(context, user)
                    }
                }
            }
        }
    }
}
