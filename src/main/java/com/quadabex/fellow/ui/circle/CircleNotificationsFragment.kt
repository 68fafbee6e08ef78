/*
 * Shows the list of applications to join circles, and lets the user approve or reject the pending
 * ones. The fragment inflates its layout, sets up pull-to-refresh, and hands the list views and an
 * inner adapter to the view model, which loads the pages. When the fragment first becomes visible,
 * it starts a header refresh and clears the unread count for circle applications. Tapping approve
 * or reject posts the decision. The item returned by the server then replaces the matching row in
 * the adapter's data, so the row is redrawn with its new status.
 */
package com.quadabex.fellow.ui.circle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentCircleAppliesBinding
import com.quadabex.fellow.databinding.ItemCircleApplyBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.CircleApply
import com.quadabex.fellow.push.UnreadProvider
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.adapter.BaseLoadMoreAdapter
import com.quadabex.fellow.ui.user.UserDetailActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import kotlin.math.roundToLong

class CircleNotificationsFragment: BaseFragment<CircleAppliesListViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_circle_applies, container, false)
    }

    /**
     * The delegate binds to the view returned by onCreateView, so it can be read only after that
     * view exists, from onViewCreated on.
     */
    private val binding: FragmentCircleAppliesBinding by viewBinding(FragmentCircleAppliesBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.config()
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        // The indicator is turned on by hand because starting the refresh from code does not go
        // through the swipe gesture.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
        // The count is changed only when an unread object exists. The same object is put back into
        // unreadData so that observers of the LiveData are told it changed.
        UnreadProvider.instance.unread?.apply {
            circle_apply = 0
            UnreadProvider.instance.unreadData.value = this
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.bind(this, CircleApplyAdapter(), binding.recyclerView, binding.tvEmpty, binding.refreshLayout)
    }

    /**
     * The loading dialog is shown before the request. doFinally dismisses it on both success and
     * error. The subscription belongs to the host activity's compositeDisposable, so it is
     * disposed with that activity.
     */
    private fun processApply(apply: CircleApply, pass: Boolean) {
        showLoadingDialog()
        (context as? BaseActivity<*>)?.compositeDisposable?.add(ApiService.api
            .circleProcessApply(mapOf(
                "apply_id" to apply.id,
                "approve" to pass
            ))
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                dismissLoadingDialog()
            }
            .subscribe({ newApply ->
                (viewModel.adapter as CircleApplyAdapter)
                    .run {
                        // Rows are matched by id. If the returned item is no longer in the list,
                        // indexOfFirst gives -1, takeIf drops it, and the list stays as it is.
                        data.indexOfFirst { it.id == newApply.id }
                            .takeIf { it >= 0 }
                            ?.also {
                                data[it] = newApply
                                // Redrawing every row runs convert again for the changed item, so
                                // its buttons switch to the new status.
                                notifyDataSetChanged()
                            }
                    }
            }, {
                ToastUtil.showError(it.toString())
            }))
    }

    inner class CircleApplyAdapter: BaseLoadMoreAdapter<CircleApply>(R.layout.item_circle_apply) {

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Binding once per view holder attaches the binding to the item's root view. That lets
            // convert fetch it with findBinding instead of binding again on every bind.
            ItemCircleApplyBinding.bind(viewHolder.itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: CircleApply) {
            // This cannot be null because onItemViewHolderCreated has already bound every item
            // view.
            val binding = DataBindingUtil.findBinding<ItemCircleApplyBinding>(holder.itemView)!!
            GlideUtil.loadAvatar(context, binding.imgAvatar, item.user?.avatar, item.user?.gender)
            binding.txtName.text = item.user?.remark()
            binding.userTags.user = item.user
            binding.txtDesc.text = item.title
            // A missing timestamp is passed as 0. A value such as 12.6 is rounded to 13 before
            // formatting.
            binding.txtTime.text = TimeUtil.fromNow(item.created_at?.roundToLong() ?: 0L)
            item.user?.decorateBadges(binding.txtName, binding.imgVip)

            binding.imgAvatar.onClick {
                item.user?.let { user ->
                    UserDetailActivity.start(context, user)
                }
            }
            binding.root.onClick {
                item.circle?.let {
                    CircleDetailActivity.start(context, it)
                }
            }

            // 0 pending, 1 accepted, 2 rejected, 3 expired
            when (item.status) {
                // Only pending items get click handlers. Each handler captures this item, so the
                // decision is sent for the row that was tapped.
                0 -> {
                    binding.btnAccept.isEnabled = true
                    binding.btnAccept.alpha = 1f
                    binding.btnAccept.text = "通过"
                    binding.btnAccept.visible()
                    binding.btnReject.visible()
                    binding.btnAccept.onClick {
                        processApply(item, true)
                    }
                    binding.btnReject.onClick {
                        processApply(item, false)
                    }
                }
                // In each decided state the accept button is kept as a dimmed, disabled label
                // showing the outcome, and the reject button is removed.
                1 -> {
                    binding.btnAccept.isEnabled = false
                    binding.btnAccept.alpha = 0.5f
                    binding.btnAccept.visible()
                    binding.btnAccept.text = "已通过"
                    binding.btnReject.gone()
                }
                2 -> {
                    binding.btnAccept.isEnabled = false
                    binding.btnAccept.alpha = 0.5f
                    binding.btnAccept.visible()
                    binding.btnAccept.text = "已拒绝"
                    binding.btnReject.gone()
                }
                3 -> {
                    binding.btnAccept.isEnabled = false
                    binding.btnAccept.alpha = 0.5f
                    binding.btnAccept.visible()
                    binding.btnAccept.text = "已过期"
                    binding.btnReject.gone()
                }
                else -> {
                    binding.btnAccept.gone()
                    binding.btnReject.gone()
                }
            }
        }
    }
}
