/*
 * Shows a paged, pull-to-refresh list of circle join notifications. The view model fetches the
 * pages, and the inner adapter renders each Notification with avatar, name, tags, text and
 * relative time. The first load starts only when the fragment first becomes visible, and that same
 * step zeroes the shared unread count for join notifications. Tapping an avatar opens the sender's
 * profile, and tapping a row opens the notification's link.
 */
package com.quadabex.fellow.ui.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sankuai.waimai.router.Router
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentCircleJoinBinding
import com.quadabex.fellow.databinding.ItemCircleNotificationBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.model.Notification
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseLoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import kotlin.math.roundToLong

class CircleJoinFragment : BaseFragment<CircleJoinNotificationsListViewModel>() {

    private val binding by viewBinding(FragmentCircleJoinBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_circle_join, container, false)
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        binding.refreshLayout.config()
        // The spinner is shown by hand because starting the load from code does not pass through
        // the refresh listener.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        // The listener is attached after the first load, so later pull gestures reload from the
        // header.
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshAction.start(RefreshDirection.HEADER) }

        // Opening this page clears the unread count for circle join notifications
        val unread = UnreadProvider.instance.unread
        // When no unread data exists yet, nothing is cleared or published.
        unread?.apply {
            join_circle = 0
            // The same object is written back so observers of unreadData see the zeroed count.
            UnreadProvider.instance.unreadData.value = this
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.bind(this, CircleNotificationAdapter(), binding.recyclerView, binding.tvEmpty, binding.refreshLayout)
        viewModel.adapter = CircleNotificationAdapter()
        binding.recyclerView.adapter = viewModel.adapter
    }

    inner class CircleNotificationAdapter : BaseLoadMoreAdapter<Notification>(R.layout.item_circle_notification) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Attaches the binding to the item view so convert() can find it later
            ItemCircleNotificationBinding.bind(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: Notification) {
            // The assertion throws for any holder that did not get the bind call in
            // onItemViewHolderCreated.
            val itemBinding = DataBindingUtil.findBinding<ItemCircleNotificationBinding>(holder.itemView)!!

            GlideUtil.loadAvatar(context, itemBinding.imgAvatar, item.from_user?.avatar, item.from_user?.gender)
            itemBinding.txtName.text = item.from_user?.remark()
            itemBinding.userTags.setUser(item.from_user)
            itemBinding.txtDesc.text = item.content
            // created_at is rounded to the nearest whole value before formatting, so 12.5 becomes
            // 13.
            itemBinding.txtTime.text = TimeUtil.fromNow(item.created_at.roundToLong())
            item.from_user?.decorateBadges(itemBinding.txtName, itemBinding.imgVip)

            // When there is no sender, the avatar tap does nothing.
            itemBinding.imgAvatar.onClick { item.from_user?.let { UserDetailActivity.start(context, it) } }
            itemBinding.root.onClick {
                Router.startUri(context, item.link)
            }
        }
    }
}
