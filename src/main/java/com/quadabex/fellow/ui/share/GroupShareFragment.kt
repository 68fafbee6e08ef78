/*
 * Lists the groups the user has joined so content can be shared to one of them. Tapping a row
 * hands that group to the host ContentShareActivity through shareToGroup. Pull-to-refresh and the
 * first time the fragment becomes visible both start the view model's header refresh. The view
 * model is bound to the adapter, the list, the empty view and the refresh layout. A second, search
 * list is filled locally by filtering the groups the main list already holds.
 */
package com.quadabex.fellow.ui.share

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentCircleInviteBinding
import com.quadabex.fellow.databinding.ItemCircleInviteUserBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.util.GlideUtil

class GroupShareFragment : BaseFragment<GroupShareListViewModel>() {

    /**
     * Casts the context on every access, so this fragment must be hosted by ContentShareActivity.
     */
    val shareActivity: ContentShareActivity
        get() = context as ContentShareActivity

    private lateinit var binding: FragmentCircleInviteBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCircleInviteBinding.inflate(inflater, container, false)
        binding.recyclerViewSearch.adapter = Adapter(requireContext())
        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
        return binding.root
    }

    /**
     * Filters only groups already loaded in the main list, matching case-insensitively: "ab"
     * matches "Abc". Empty text hides the search list and leaves its old contents in place.
     */
    fun onSearchTextChange(text: String) {
        binding.recyclerViewSearch.visibleIf(text.isNotEmpty())
        val searchAdapter = binding.recyclerViewSearch.adapter as Adapter
        if (text.isNotEmpty()) {
            searchAdapter.clear()
            val adapter = binding.recyclerView.adapter as Adapter
            searchAdapter.replace(adapter.dataList.filter {
                it.name.contains(
                    text,
                    ignoreCase = true
                )
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reload() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.recyclerViewSearch.adapter?.notifyDataSetChanged()
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // The spinner is turned on by hand because starting the refresh from code does not trigger
        // the pull gesture.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)

    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.bind(
            this,
            Adapter(requireContext()),
            binding.recyclerView,
            binding.tvEmpty,
            binding.refreshLayout
        )
    }

    /**
     * Rows reuse the user-invite layout with the tags, VIP and check icons hidden.
     */
    inner class Adapter(context: Context) : LoadMoreAdapter<DataGroup>(context) {
        override fun convertView(viewType: Int) = R.layout.item_circle_invite_user

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Item views must carry an ItemCircleInviteUserBinding, or the !! throws.
            holder.itemView.findBinding<ItemCircleInviteUserBinding>()!!.apply {
                val model = getItem(position)
                GlideUtil.loadImage(context, imgAvatar, model.avatar, "mthumb")
                txtName.text = model.name
                userTags.gone()

                imgVip2.gone()
                imgCheck.gone()

                root.onClick {
                    shareActivity.shareToGroup(model)
                }
            }
        }
    }
}
