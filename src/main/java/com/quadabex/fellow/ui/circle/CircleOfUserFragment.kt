/*
 * Shows one user's circles in a refreshable list that pages in more items, grouped under role
 * headers. The user id and the "created" flag travel in the arguments bundle from newInstance, and
 * are read only on first visibility, when they are copied into the view model and the first
 * refresh starts. bindViewModel gives the view model a fresh UserCircleListAdapter. Its rows ask
 * CircleHelper to apply to join a circle. The helper answers through the CircleOp callbacks, which
 * patch the matching row in place.
 */
package com.quadabex.fellow.ui.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentUserCircleBinding
import com.quadabex.fellow.databinding.ItemCircleOfUserBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.MemberRole
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseLoadMoreAdapter
import com.quadabex.fellow.ui.circle.utils.CircleHelper
import com.quadabex.fellow.ui.circle.utils.CircleOp

class CircleOfUserFragment :
    BaseFragment<UserCirclesListViewModel>(),
    CircleOp {

    companion object {
        /**
         * Arguments are stored in the bundle so they survive fragment recreation; they are not
         * read until onInitialVisible.
         */
        fun newInstance(isCreate: Boolean, userId: String): CircleOfUserFragment {
            val fragment = CircleOfUserFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("isCreate", isCreate)
                putString("userId", userId)
            }
            return fragment
        }
    }

    private val binding by viewBinding(FragmentUserCircleBinding::bind)

    private lateinit var circleHelper: CircleHelper

    var isMyCreate = false
    var userId = ""

    /**
     * True when the shown user is the cached current user; userId only holds the argument value
     * once onInitialVisible has run.
     */
    val isMine: Boolean
        get() = userId == CacheManager.userId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_user_circle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.config()
        // The fragment passes itself as the CircleOp listener, so the helper's results arrive in
        // the callbacks at the end of this class.
        circleHelper = CircleHelper(null, context as? BaseActivity<*>, lifecycle, this)
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        isMyCreate = arguments?.getBoolean("isCreate") ?: false
        userId = arguments?.getString("userId") ?: ""
        viewModel.isCreate = isMyCreate
        // For the current user the view model's userId is left untouched; it is set only when
        // viewing someone else.
        if (!isMine) {
            viewModel.userId = userId
        }
        // Shows the spinner by hand for the first load, because the refresh listener below only
        // fires on a user swipe.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        with(viewModel) {
            bind(
                viewLifecycleOwner,
                UserCircleListAdapter(),
                binding.recyclerView,
                binding.tvEmpty,
                binding.refreshLayout
            )
        }
    }

    inner class UserCircleListAdapter : BaseLoadMoreAdapter<Circle>(
        R.layout.item_circle_of_user
    ) {

        /**
         * Patches only action and self_role on the first item with the same id, then redraws the
         * whole list. Nothing happens when no item matches.
         */
        fun onUpdateCircle(circle: Circle) {
            val target = data.find { it.id == circle.id }
            target?.let {
                it.action = circle.action
                it.self_role = circle.self_role
                notifyDataSetChanged()
            }
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Attaches the data binding to the item view so convert() can look it up
            ItemCircleOfUserBinding.bind(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: Circle) {
            val binding = DataBindingUtil.findBinding<ItemCircleOfUserBinding>(holder.itemView)!!
            val position = holder.bindingAdapterPosition
            // Copies the fragment's isMine into a local so the rest of the method reads one value.
            val isMine = isMine
            binding.viewCircle.hideActionButton = isMine
            binding.viewCircle.circle = item
            binding.viewCircle.onApply = {
                circleHelper.applyJoinCircle(it.id)
            }
            // A header starts each run of equal roles, so the list must arrive sorted by role.
            // Roles creator, creator, admin give headers on items 0 and 2. Item 0 is compared with
            // -1, so it gets a header unless its role is -1. When isMyCreate is true, no header is
            // shown.
            val prevUserRole = if (position == 0) -1 else getItem(position - 1).role
            if (prevUserRole == item.role || isMyCreate) {
                binding.viewHeader.gone()
            } else {
                binding.viewHeader.visible()
                when (item.role) {
                    // Each title has one wording for the current user and one for someone else.
                    MemberRole.creator.value -> binding.txtTitle.text = if (isMine) "我是创建者" else "TA是创建者"
                    MemberRole.admin.value -> binding.txtTitle.text = if (isMine) "我是管理员" else "TA是管理员"
                    MemberRole.member.value -> binding.txtTitle.text = if (isMine) "我是成员" else "TA是成员"
                }
            }
            binding.viewCircle.onClick {
                CircleDetailActivity.start(context, item)
                // Clears the row's unread badge locally, alongside opening the detail screen.
                binding.viewCircle.clearUnread()
            }
        }
    }

    /**
     * Called by CircleHelper after a join application. The safe cast makes this a no-op until
     * bindViewModel has set the adapter.
     */
    override fun onCircleApplySuccess(circle: Circle) {
        (viewModel.adapter as? UserCircleListAdapter)?.onUpdateCircle(circle)
    }

    override fun onCircleUpdated(circle: Circle) {
        (viewModel.adapter as? UserCircleListAdapter)?.onUpdateCircle(circle)
    }

    override fun onCircleInvoke(circleId: String) = Unit
    override fun onCircleDestroy(circleId: String) = Unit
    override fun onCircleExit(circleId: String) = Unit
    override fun onCircleUnreadClear(circleId: String) = Unit
}
