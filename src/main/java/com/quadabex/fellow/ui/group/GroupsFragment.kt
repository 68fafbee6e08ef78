/*
 * Shows one category of groups as a paged list and keeps it in step with group edits. On first
 * visibility it passes the category to the view model, builds the adapter, binds it to the
 * RecyclerView, ties load-more to footer refreshes and starts a header refresh. Each row gets a
 * rounded background by its position and a stat line chosen by category. update() swaps in an
 * edited group and keeps the list's existing hot value.
 */
package com.quadabex.fellow.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.ItemGroupBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.formatHotValue
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.drawable
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter

/**
 * 按类型展示的群列表 Fragment
 */
class GroupsFragment : BaseFragment<GroupsListViewModel>(), GroupOp {
    
    companion object {
        /**
         * Stores the category under "type", which mType reads. mType uses !!, so the fragment must
         * be built here.
         */
        fun newInstance(type: String): GroupsFragment {
            val fragment = GroupsFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * requireArguments() throws if no arguments were set, and !! throws if "type" is missing.
     */
    val mType: String by lazy {
        requireArguments().getString("type")!!
    }
    
    var mNext:String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_groups, container, false)
    }

    override fun onInitialVisible() {
        super.onInitialVisible()

        // Must come before headRefresh(), because the view model's API call reads type.
        viewModel.type = mType

        viewModel.adapter = GroupRecommendAdapter(GroupHelper(requireActivity() as BaseActivity<*>, this))

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = viewModel.adapter

        // Inside apply below, this means refreshAction, so the fragment is kept here to act as the
        // lifecycle owner.
        var _this = this

        viewModel.adapter.setOnLoadMoreListener(object : LoadMoreAdapter.OnLoadMoreListener{
            override fun onLoadMore() {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
        })

        viewModel.refreshAction.apply {
            // When loading ends, the host's refresh indicator is stopped. The as? cast leaves any
            // host other than GroupsActivity alone.
            loading.observe(_this, Observer { loading ->
                if (!loading) {
                    (requireActivity() as? GroupsActivity)?.finishRefresh()
                }
            })
        }

        headRefresh()
    }

    fun headRefresh() {
        // Sets the footer state to LOADING before the HEADER refresh starts.
        viewModel.adapter.setLoadMoreState(LoadMoreAdapter.LoadMoreState.LOADING)
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    //用来适配每一个栏目里对应的adapter显示
    inner class GroupRecommendAdapter(groupHelper: GroupHelper? = null) : BaseGroupAdapter(groupHelper, requireActivity()) {
        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            super.onBindItemViewHolder(holder, position)

            var binding = holder.itemView.findBinding<ItemGroupBinding>()!!

            var resId = when {
                // The single-row case must be tested first. With 1 item, row 0 gets
                // bg_group_round_one. With 3 items, rows 0, 1 and 2 get top, middle and bottom.
                position == 0 && position == dataList.size -1 -> R.drawable.bg_group_round_one
                position == 0 -> R.drawable.bg_group_round_top
                position == dataList.size -1 -> R.drawable.bg_group_round_bottom
                else -> R.drawable.bg_group_round_middle
            }
            binding.root.setBackgroundResource(resId)

            val item = getItem(position)

            binding.tvRole.apply {
                setTextColor(-6250068)

                // "hot" shows activity, the two rank types show diamond totals, and any other type
                // hides the line. A null hot is shown as 0.
                when(mType) {
                    "hot" -> {
                        visible()
                        text = "活跃度：${(item.hot ?: 0).formatHotValue()}"
                        drawable(R.mipmap.ic_group_hot)
                    }
                    "total_rank" -> {
                        visible()
                        text = "总钻石数：${(item.hot ?: 0).formatHotValue()}"
                        drawable(R.mipmap.ic_group_coin)
                    }
                    "week_rank" -> {
                        visible()
                        text = "周钻石数：${(item.hot ?: 0).formatHotValue()}"
                        drawable(R.mipmap.ic_group_coin)
                    }
                    else -> {
                        gone()
                    }
                }
            }
        }
    }


    /**
     * Only the first item with a matching id is replaced, and nothing happens if none matches. The
     * old hot is copied onto updateGroup (which changes the caller's object), so the rank value is
     * not lost.
     */
    override fun update(updateGroup: DataGroup) {
        val index = viewModel.adapter.dataList.indexOfFirst {
            it.id == updateGroup.id
        }
        if(index != -1) {
            updateGroup.hot = viewModel.adapter.dataList[index].hot
            viewModel.adapter.update(updateGroup, index)
        }
    }

    override fun dissolve(id: String) {
        
    }

    override fun quit(id: String) {
    }

    override fun invoke(id: String) {
    }

}
