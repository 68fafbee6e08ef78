/*
 * Lists one kind of relation, chosen by the "type" argument, with pull-to-refresh and load-more
 * paging. bindViewModel creates the list adapter and stores it on FollowFansViewModel, whose
 * refreshUserAction fills it. Each row's follow button calls followAction, which marks that user
 * as liked and redraws the row. initialize sends the first HEADER request. The view model reads
 * type with !!, so type must be assigned before any refresh starts.
 */
package com.quadabex.fellow.ui.me.follow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.LazyFragment
import com.quadabex.fellow.databinding.FragmentFollowFansBinding
import com.quadabex.fellow.databinding.ItemFollowFansBinding
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisibleIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.model.FollowFans
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil

class FollowFansFragment : LazyFragment<FollowFansViewModel>() {

    companion object {
        const val EXTRA_TYPE = "type"
        fun newInstance(type: String): FollowFansFragment {
            val fragment = FollowFansFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_TYPE, type)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_follow_fans, container, false)

    /**
     * This binds to the root view inflated in onCreateView.
     */
    private val binding: FragmentFollowFansBinding by viewBinding(FragmentFollowFansBinding::bind)

    override fun bindViewModel() {
        super.bindViewModel()
        // If the argument is absent, type becomes "". That value matches neither branch below, and
        // the API is still called with it.
        viewModel.type = requireArguments().getString(EXTRA_TYPE, "")
        val viewModel = viewModel
        // The adapter is kept on the view model because refreshUserAction and followAction write
        // their results straight into it.
        viewModel.adapter = FollowFansAdapter(requireContext()).apply {
            // A load-more request uses FOOTER, which makes the view model send the saved mNext
            // cursor and append the results to the list.
            onLoad {
                viewModel.refreshUserAction.start(RefreshDirection.FOOTER)
            }
        }
        // onChanged only runs for whole-list notifications. Row updates such as notifyItemChanged
        // from followAction do not reach it, so the empty label is only re-checked after a full
        // change.
        viewModel.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.tvEmpty.visibleIf(viewModel.adapter?.dataList.isNullOrEmpty())
            }
        })
        binding.recyclerView.adapter = viewModel.adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshUserAction.start(RefreshDirection.HEADER)
        }
        // For any other type value, the empty label keeps whatever text the layout gives it.
        if (viewModel.type == "followers") {
            binding.tvEmpty.text = "暂无关注"
        } else if (viewModel.type == "fans") {
            binding.tvEmpty.text = "暂无粉丝"
        }

        // Only the end of a request is handled here. Both HEADER and FOOTER loads clear the
        // pull-to-refresh spinner when they finish.
        viewModel.refreshUserAction.loading.observe(viewLifecycleOwner, Observer {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        })

        // A null value is ignored. The 300 passed to dismissLoadingDialog is handed on to that
        // method as it stands.
        viewModel.followAction.loading.observe(viewLifecycleOwner, Observer { loading ->
            loading?.apply {
                if (this) showLoadingDialog(false) else dismissLoadingDialog(300)
            }
        })

    }

    override fun initialize() {
        // The spinner is turned on by hand because starting the request in code does not call the
        // refresh listener.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshUserAction.start(RefreshDirection.HEADER)
    }

    /**
     * This is an inner class so each row's follow button can reach the fragment's
     * viewModel.followAction.
     */
    inner class FollowFansAdapter(context: Context) : LoadMoreAdapter<FollowFans>(context) {

        override fun convertView(viewType: Int): Any = R.layout.item_follow_fans

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The !! throws if the item view carries no ItemFollowFansBinding.
            val binding = holder.itemView.findBinding<ItemFollowFansBinding>()!!
            val data = getItem(position)
            val user = data.user
            GlideUtil.loadAvatar(context, binding.ivAvatar, user.avatar)
            binding.tags.user = user
            binding.tags.showGender = true
            binding.tvName.text = user.remark()
            user.decorateBadges(binding.tvName, binding.imgVip)

            // A missing last_active is passed as 0.0.
            binding.tvTime.text = TimeUtil.fromNowActive(user.last_active ?: 0.0)

            // invisibleIf keeps the icon's space in the row, so the layout does not shift between
            // live and non-live users.
            binding.iconLive.invisibleIf(user.playing_room.isNullOrEmpty())
            binding.iconLive.onClick {
                // The click handler is set on every bind, even while the icon is hidden. A null
                // room is passed on as "".
                ChatRoomActivity.start(context, user.playing_room ?: "")
            }
            // The button hides once is_like is true. followAction sets that flag and notifies the
            // row, and the rebind then hides the button.
            binding.btnFollow.goneIf(user.is_like == true)
            binding.btnFollow.onClick {
                viewModel.followAction.start(user.id)
            }

            binding.root.onClick {
                UserDetailActivity.start(context, data.user)
            }
        }
    }

}
