/*
 * Lists a service's comments with pull-to-refresh and load-more paging. start passes the service
 * id as an intent extra. onCreate builds the adapter, gives it to the view model and starts a
 * header refresh. After that, a swipe starts refreshAction in the HEADER direction and the list
 * footer starts it in the FOOTER direction. The view model fills the adapter with each page, and
 * bindViewModel hides the spinner once loading turns false.
 */
package com.quadabex.fellow.ui.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.databinding.ItemServiceCmtBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.model.ServiceComment
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.TimeUtil

class ServiceCommentsActivity : BaseActivity<ServiceCommentsViewModel>() {
    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    inner class ServiceCommentAdapter(context: Context) : LoadMoreAdapter<ServiceComment>(context) {
        override fun convertView(viewType: Int) = R.layout.item_service_cmt

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The !! throws if findBinding yields no binding for this item view.
            val binding = findBinding<ItemServiceCmtBinding>(holder.itemView)!!
            val item = getItem(position)
            GlideUtil.loadAvatar(context, binding.ivAvatar, item.avatar, "b", "mthumb")
            binding.tvNickname.text = item.nickname
            // Star bar width scales with the rating out of 5
            binding.imgStar.updateLayoutParams<ViewGroup.LayoutParams> {
                // The full bar is 63.dp wide, so a 4-star rating gives 63.dp * 0.8, and a null
                // star gives zero width.
                width = (63.dp * ((item.star ?: 0f) / 5.0)).toInt()
            }
            binding.tvCommentContent.text = item.content
            // A null created_at becomes 0, and any fractional part is dropped before fromNow.
            binding.tvLastActive.text = TimeUtil.fromNow((item.created_at ?: 0.0).toLong())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.titleBar.tvTitle.text = "更多评论"

        binding.recyclerView.let {
            val adapter = ServiceCommentAdapter(this)
            // The adapter must be set before any refresh runs, because the request callbacks write
            // into it.
            viewModel.adapter = adapter
            adapter.onLoad {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
            it.adapter = adapter
        }
        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
        binding.refreshLayout.isRefreshing = true
        // Must be set before the first refresh, because the request reads serviceId; a missing
        // extra throws here.
        viewModel.serviceId = intent.getStringExtra("serviceId")!!
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.refreshAction.loading.observe(this) {
            // Only false clears the spinner, so true or null leaves it as it is.
            if (it == false) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    companion object {
        fun start(context: Context, serviceId: String) {
            context.startActivity(Intent(context, ServiceCommentsActivity::class.java).putExtra("serviceId", serviceId))
        }
    }
}
