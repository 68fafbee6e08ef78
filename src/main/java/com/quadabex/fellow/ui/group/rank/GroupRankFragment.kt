/*
 * Loads a ranking of groups for one ranking type and shows it in a pull-to-refresh list, with a
 * footer that shows where the fragment's own group stands. The type and group come in through the
 * arguments Bundle built by newInstance, and lazy properties read them on first use. onViewCreated
 * attaches the adapter and the refresh listener, and initialize starts the first load. Each
 * successful getGroups response replaces the adapter's list and then calls updateRank. updateRank
 * looks up the group in that new list by id.
 */
package com.quadabex.fellow.ui.group.rank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.LazyFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.FragmentGroupRankBinding
import com.quadabex.fellow.databinding.ItemGroupRankBinding
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.formatHotValue
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.group.GroupDetailActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

class GroupRankFragment : LazyFragment<NoViewModel>() {

    /**
     * Fails with a null assertion if the fragment was created without a "type" argument, so
     * instances should come from newInstance.
     */
    val mType by lazy { requireArguments().getString("type")!! }

    val group by lazy { requireArguments().getParcelable<DataGroup>("group")!! }

    /**
     * Created lazily with the fragment's context, so it must first be touched after the fragment
     * is attached; onViewCreated does this.
     */
    val adapter by lazy { GroupRankAdapter(requireContext()) }

    private val binding: FragmentGroupRankBinding by viewBinding(FragmentGroupRankBinding::bind)

    companion object {

        fun newInstance(type: String, group: DataGroup) = GroupRankFragment().also {
            it.arguments = bundleOf(
                "type" to type,
                "group" to group,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_group_rank, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { getGroups() }
    }

    override fun initialize() {
        super.initialize()
        // Turns the spinner on before the first request; the success and error branches are what
        // turn it off.
        binding.refreshLayout.isRefreshing = true
        getGroups()
    }

    private fun getGroups() {
        // Both a pull-to-refresh and initialize call this method, and every response fully
        // replaces the adapter's list rather than appending to it.
        ApiService.api.searchGroupsByType(mType, null, true)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ data ->
                if (view == null) return@subscribe
                binding.refreshLayout.isRefreshing = false
                adapter.replace(data.list!!)
                // Must run after replace, because it searches adapter.dataList for the group.
                updateRank()
            }, { err ->
                if (view == null) return@subscribe
                binding.refreshLayout.isRefreshing = false
                ToastUtil.showError(err.message)
            })
    }

    private fun updateRank() {
        binding.footer.visible()
        //查找用户加入的群是否在排行榜
        val index = adapter.dataList.indexOfFirst { group.id == it.id }
        // An index of -1 means the group is not in the returned list, so only the "no rank" text
        // is shown.
        if (index == -1) {
            binding.tvNoRank.visible()
            binding.rankGroup.gone()
        } else {
            binding.rankGroup.visible()
            binding.tvNoRank.gone()
            GlideUtil.loadImage(requireContext(), binding.ivAvatar, group.avatar, "mthumb")
            binding.tvGroupName.text = group.name
            // The index is zero-based, so a group found at index 0 is shown as "TOP.1".
            binding.tvGroupRank.text = "TOP.${index + 1}"
        }
    }

    /**
     * It is inner so that row binding can read the fragment's mType.
     */
    inner class GroupRankAdapter(context: Context) : BaseAdapter<DataGroup>(context) {

        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_group_rank
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemGroupRankBinding>() ?: return
            val type = mType
            getItem(position).also { data ->
                GlideUtil.loadImage(context, binding.ivAvatar, data.avatar, "mthumb")
                binding.tvGroupName.text = data.name
                // Types other than these two leave tvCoins as it was. A null hot value is shown as
                // 0.
                when (type) {
                    "week_rank" -> {
                        binding.tvCoins.text = "周钻石数：${(data.hot ?: 0).formatHotValue()}"
                    }
                    "total_rank" -> {
                        binding.tvCoins.text = "总钻石数：${(data.hot ?: 0).formatHotValue()}"
                    }
                }
                // Positions 0 to 2 index directly into the three medal images, and later rows show
                // their one-based number as text.
                if (position < 3) {
                    binding.tvRank.gone()
                    binding.ivRank.visible()
                    binding.ivRank.setImageResource(
                        listOf(
                            R.mipmap.icon_stream_rank_no1,
                            R.mipmap.icon_stream_rank_no2,
                            R.mipmap.icon_stream_rank_no3
                        )[position]
                    )
                } else {
                    binding.tvRank.text = (position + 1).toString()
                    binding.tvRank.visible()
                    binding.ivRank.gone()
                    // Trend arrow compared with the previous rank
                    if (data.last_rank == null) {
                        binding.tvRank.drawable(top = R.mipmap.rank_icon_flat)
                    } else if ((position + 1) > (data.last_rank ?: 0)) {
                        binding.tvRank.drawable(top = R.mipmap.rank_icon_down)
                    } else if ((position + 1) == (data.last_rank ?: 0)) {
                        binding.tvRank.drawable(top = R.mipmap.rank_icon_flat)
                    } else {
                        binding.tvRank.drawable(top = R.mipmap.rank_icon_up)
                    }
                }

                // The listener is set on every row, but it does nothing when the group has no
                // creator.
                binding.roleLayout.setOnClickListener {
                    data.creator?.let {
                        UserDetailActivity.start(context, it)
                    }
                }
                // Without a creator the whole role area is hidden. The elvis branch runs only when
                // creator is null, because the let block returns a non-null value.
                data.creator?.let {
                    GlideUtil.loadAvatar(
                        context,
                        binding.ivSelfAvatar,
                        it.avatar,
                        it.gender,
                        "mthumb"
                    )
                    binding.roleLayout.visible()
                } ?: binding.roleLayout.gone()


                binding.root.setOnClickListener {
                    GroupDetailActivity.start(context, data)
                }
            }
        }
    }
}
