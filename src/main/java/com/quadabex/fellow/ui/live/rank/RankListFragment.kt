/*
 * Shows a paged ranking list of users and their scores for an action (day, month or total) and a
 * status (receive or send), with an optional host user when it is opened from a live room.
 * newInstance packs these into the arguments, and bindViewModel copies them into the view model,
 * hands it the list adapter and observes loading and host-rank data. Pull-to-refresh and the
 * adapter's load-more callback both restart rankListAction, with a HEADER or FOOTER direction.
 * With a host user and the receive status, a host summary panel appears at the top for total or at
 * the bottom for day and month, and each row's score is rewritten relative to the host's rank.
 */
package com.quadabex.fellow.ui.live.rank

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentFollowFansBinding
import com.quadabex.fellow.databinding.ItemRankBinding
import com.quadabex.fellow.ext.*
import com.quadabex.fellow.ext.anko.*
import com.quadabex.fellow.ext.setTextColorResource
import com.quadabex.fellow.model.HostRankInfo
import com.quadabex.fellow.model.Rank
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.widget.LineDividerItemDecoration
import kotlin.math.abs

class RankListFragment : BaseFragment<RankListViewModel>() {

    private lateinit var binding: FragmentFollowFansBinding

    companion object {
        const val DAY = "day"
        const val MONTH = "month"
        const val TOTAL = "total"
        const val RECEIVE = "receive"
        const val SEND = "send"
        private const val EXTRA_STATUS = "status"
        const val EXTRA_ACTION = "action"

        /**
         * hostUser is stored under the key "user" and may be null, which later makes isFromRoom
         * return false.
         */
        fun newInstance(action: String, status: String, hostUser: User? = null): RankListFragment {
            return RankListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ACTION, action)
                    putString(EXTRA_STATUS, status)
                    putParcelable("user", hostUser)
                }
            }
        }
    }

    /**
     * Reflects whatever host user the view model holds, so it is only meaningful after
     * bindViewModel has copied the arguments.
     */
    fun isFromRoom(): Boolean {
        return viewModel.hostUser != null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFollowFansBinding.inflate(inflater,container,false)
        binding.run {
            recyclerView.addItemDecoration(LineDividerItemDecoration(requireContext(), 1, (45).dp, 20.dp))
            recyclerView.adapter = RankListAdapter(requireContext()).apply {
                onLoad {
                    viewModel.rankListAction.start(RefreshDirection.FOOTER)
                }
                // Only whole-set change notifications reach this observer. An empty list drops the
                // list background and shows tvEmpty, and a non-empty one does the reverse.
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        binding.recyclerView.backgroundResource = if (dataList.isEmpty()) 0 else R.drawable.bg_rank_list
                        binding.tvEmpty.visibleIf(dataList.isEmpty())
                    }
                })
            }
            tvEmpty.text = "打赏榜空空，首榜的位置在等你"
            refreshLayout.config()
            refreshLayout.setOnRefreshListener {
                viewModel.rankListAction.start(RefreshDirection.HEADER)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the spinner before the first HEADER load. The loading observer in bindViewModel
        // clears it when loading turns false.
        binding.refreshLayout.isRefreshing = true
        viewModel.rankListAction.start(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        // The adapter is created in onCreateView, so it is handed to the view model only once a
        // view exists.
        if(null != view) {
            viewModel.adapter = binding.recyclerView.adapter as RankListAdapter
        }

        arguments?.let { bundle ->
            viewModel.action = bundle.getString(EXTRA_ACTION, "")
            viewModel.status = bundle.getString(EXTRA_STATUS, "")

            viewModel.hostUser = bundle.getParcelable<User>("user")
        }
        viewModel.rankListAction.loading.observe(this) { loading ->
            if (loading.not()) binding.refreshLayout.isRefreshing = false
        }
        viewModel.hostRankInfo.observe(this){ info->
            if(info != null){
                // For example, RECEIVE with a host and MONTH shows the bottom panel, and TOTAL
                // shows the top panel. SEND, or no host, shows neither.
                val fromRoom = isFromRoom() && viewModel.status == RECEIVE
                binding.viewHostBottom.showIf(fromRoom && (viewModel.action == MONTH || viewModel.action == DAY))
                binding.viewHostTop.showIf(fromRoom && viewModel.action==TOTAL)
                // The non-null assertion holds because a visible panel requires isFromRoom, which
                // means hostUser is non-null.
                if(binding.viewHostBottom.isVisible) updateHostRankInfo(info, viewModel.hostUser!!)
                if(binding.viewHostTop.isVisible){
                    binding.viewTopLevel.clipCorner((8).dp)
                    updateHostTopRankInfo(info, viewModel.hostUser!!)
                }
            }
        }
    }

    private fun updateHostTopRankInfo(info: HostRankInfo?, user: User) {
        binding.txtTopHostName.text = user.nickname
        binding.txtTopHostBio.text = if (user.bio.isNullOrEmpty()) "TA有点懒哦，没写简介呢" else user.bio
        GlideUtil.loadAvatar(requireContext(), binding.imgTopHostAvatar, user.avatar, user.gender, "mthumb")
        // A missing rank becomes -1 and shows "-". A rank of 12345 shows the capped text, and 57
        // shows "57".
        val rank = info?.rank ?: -1
        binding.txtTopHostRank.text = when {
            rank < 0 -> "-"
            rank >= 10000 -> "1万+"
            else -> rank.toString()
        }
        // Here a missing rank counts as 0, which lies outside 1..3, so it gets the plain 16sp grey
        // style.
        val rk = info?.rank ?: 0
        val isTop3 = rk in 1..3
        binding.txtTopHostRank.setTextColorResource(if (isTop3) R.color.mainColor else R.color.lightText)
        binding.txtTopHostRank.textSize = if (isTop3) 30F else 16F

        // Without info, both the level badge and the progress block are removed.
        binding.txtTopHostLevel.goneIf(info == null)
        binding.viewTopLevel.goneIf(info == null)
        info?.let {
            val lvl = it.host_level ?: 0
            binding.txtTopHostLevel.text = "$lvl"
            binding.txtTopHostLevel.background = User.liveLevelBg(it.host_level ?: 0)
            binding.txtTopHostLevel.drawable(User.liveLevelIcon(it.host_level, false))
            binding.txtTopLevelValue.text = "升级还需${User.nextLevelValue(lvl, it.host_value ?: 0)}"
            val progress = binding.viewTopLevelProgress
            progress.updateLayoutParams {
                // The bar's width scales 100dp by the value from nextLevelPercent. A value of 0.4
                // would give a bar 40dp wide.
                width = (User.nextLevelPercent(lvl, it.host_value ?: 0) * 100.dp).toInt()
            }
        }
        binding.viewHostTop.onClick {
            // Inside a ChatRoomActivity with a current fragment, this opens the user dialog. If
            // the safe-call chain yields null, it falls back to UserDetailActivity.
            val fragment = (context as? ChatRoomActivity)?.currentFragment

            fragment?.showUserDialog(user) ?: UserDetailActivity.start(requireContext(), user)
        }
    }

    private fun updateHostRankInfo(info: HostRankInfo?, user: User) {
        binding.txtHostName.text = user.nickname
        binding.txtHostInfo.text = info?.info
        GlideUtil.loadAvatar(requireContext(), binding.imgHostAvatar, user.avatar, user.gender, "mthumb")
        // Unlike the top panel, this panel puts no cap on large ranks.
        val rank = info?.rank ?: -1
        binding.txtHostRank.text = if (rank < 0) "-" else "$rank"
        // An unknown rank is treated as 100000, so only a known rank of 3 or below gets the main
        // color.
        binding.txtHostRank.setTextColorResource(if ((info?.rank ?: 100000) <= 3) R.color.mainColor else R.color.lightText)
        binding.txtHostFav.text = info?.score?.toString() ?: "-"

    }

    inner class RankListAdapter(context: Context) : LoadMoreAdapter<Rank>(context) {

        /**
         * Row binding reads min_rank, score, rank and host_level from this. When it is null, rows
         * start at rank 1 and are compared against score 0 and rank -1.
         */
        var rankInfo: HostRankInfo? = null

        override fun convertView(viewType: Int): Any = R.layout.item_rank

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val allGivenProfit = viewModel.action == TOTAL
            // This is the same condition as the top host panel: total ranking, opened from a room,
            // receive status.
            val fromTotalAndRoom = allGivenProfit && viewModel.hostUser != null && viewModel.status == RECEIVE
            val item: Rank = getItem(position)
            val user: User = item.user
            val fragment = this@RankListFragment
            val b = holder.itemView.findBinding<ItemRankBinding>()!!
            b.run {
                GlideUtil.loadAvatar(context, ivAvatar, user.avatar, user.gender)
                b.tvNickname.text = user.remark()
                b.tvBio.text = if (user.bio.isNullOrEmpty()) "TA有点懒哦，没写简介呢" else user.bio
                val mystery = item.user.is_mystery == true
                b.tvBio.goneIf(mystery)
                b.imgMystery.goneIf(!mystery)

                // absolute rank: position in this list offset by the list's starting rank
                val rk = position + 1 + (rankInfo?.min_rank ?: 0)
                // Visibility is reset on every bind because a recycled row may have been made
                // invisible by the host-row branch below. With min_rank 20, position 0 gets rk 21.
                b.tvScore.visible()
                if (fromTotalAndRoom) {
                    val curScore: Int = rankInfo?.score ?: 0
                    val curRank: Int = rankInfo?.rank ?: -1
                    val hostLevel = rankInfo?.host_level?:0
                    b.tvHostLevel.gone()
                    // The host's own row replaces its score with the host's level badge.
                    if(rk == curRank){
                        b.tvScore.text = ""
                        b.tvScore.invisible()
                        b.tvHostLevel.visible()
                        b.tvHostLevel.text = "$hostLevel"
                        b.tvHostLevel.background = User.liveLevelBg(hostLevel)
                        b.tvHostLevel.drawable(User.liveLevelIcon(hostLevel, false))
                    }else{
                        // Take a host at rank 5 with 800. A row at rk 7 scoring 600 gets the first
                        // text with 200, and a row at rk 2 scoring 1000 gets the second text with
                        // 200. With curRank -1, every row takes the second branch.
                        b.tvScore.text = if (rk > curRank && curRank >= 0) {
                            "领先${curScore - item.score}"
                        } else {
                            "落后${item.score - curScore}"
                        }
                    }
                } else {
                    b.tvScore.text = "${item.score}"
                }
                // Ranks of 10000 and above collapse to the same capped text used in the top panel.
                b.tvRank.text = if (rk < 10000) "$rk" else "1万+"
                // The live icon is kept invisible rather than gone, so the row layout does not
                // shift.
                b.iconLive.invisibleIf(user.playing_room.isNullOrEmpty())
                // A null playing_room makes the click do nothing.
                b.iconLive.onClick {
                    user.playing_room?.let { playingRoomId ->
                        if (fragment.isFromRoom()) {
                            AlertDialog.Builder(context).setTitle("提示").setMessage("是否跳转到TA的直播间")
                                .setPositiveButton("确定") { _, _ -> ChatRoomActivity.start(context, playingRoomId) }
                                .setNegativeButton("取消") { _, _ -> }.show()
                        } else {
                            ChatRoomActivity.start(context, playingRoomId)
                        }
                    }
                }
                // The badge is reset on every bind so recycled rows don't keep it. Only the top-3
                // branch may show it again.
                b.imgNumberBadge.gone()
                // Rows below the top three show their movement since last_rank. A last_rank of 8
                // at rk 10 shows "2" with the down icon, and a last_rank of 12 shows "2" with the
                // up icon. An equal rank hides it.
                if (rk > 3) {
                    b.tvLastRank.visible()
                    b.tvRank.textSize = 16F
                    b.tvRank.textColor = Color.parseColor("#aaaaaa")
                    b.tvLastRank.text = "${abs(item.last_rank - rk)}"
                    if (item.last_rank < rk) {
                        b.tvLastRank.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.rank_dwon, 0, 0, 0)
                        b.tvLastRank.textColor = Color.parseColor("#2DD53B")
                    } else if (item.last_rank > rk) {
                        b.tvLastRank.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.rank_up, 0, 0, 0)
                        b.tvLastRank.textColor = Color.parseColor("#F85543")
                    } else {
                        b.tvLastRank.gone()
                    }
                } else {
                    b.tvLastRank.gone()
                    b.tvRank.textSize = 30F
                    b.tvRank.textColor = ContextCompat.getColor(context, R.color.mainColor)
                    // In the top three, the badge appears only on the host's own row, and only in
                    // total-from-room mode.
                    b.imgNumberBadge.showIf(if(fromTotalAndRoom) rankInfo?.rank == rk else false )
                }
                // This uses the same dialog-or-detail fallback as the host top panel.
                b.root.onClick {
                    val fg = (context as? ChatRoomActivity)?.currentFragment

                    fg?.showUserDialog(user) ?: UserDetailActivity.start(context, user)
                }
            }
        }
    }
}
