/*
 * Lets the user pick a channel from a four-column grid, then routes them by their quick order
 * state. onCreate builds the grid and starts the channel load. bindViewModel gives the adapter to
 * the view model, which fills it. It also wires the observers. Tapping a channel stores it in
 * mChannel and requests the user's quick order. If one comes back, the pairing screen opens. Error
 * code 9001 opens the creation screen for the stored channel instead. Any other error is shown as
 * a toast. Both routes finish this screen.
 */
package com.quadabex.fellow.ui.quickorder

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.internal.findRootView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.databinding.ItemChooseChannel1Binding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil

class ChooseChannelActivity : BaseActivity<ChooseChannelViewModel>() {
    /**
     * Binds to the root view that is already inflated, so setContentView must run before binding
     * is first used.
     */
    private val binding: ActivitySimpleListBinding by viewBinding(onViewDestroyed = {}) {
        ActivitySimpleListBinding.bind(findRootView(it))
    }

    /**
     * Set by the last tap and read only on the 9001 path; it stays null until a channel is tapped.
     */
    var mChannel:Channel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.titleBar.tvTitle.text = "选择品类"


        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@ChooseChannelActivity, 4)
            adapter = ChannelAdapter(this@ChooseChannelActivity)
        }

        binding.refreshLayout.config()
        // The spinner shows at once because the first load starts below without a pull gesture.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshChannelAction.start("")
        }
        viewModel.refreshChannelAction.start("")
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // This cast needs the adapter set in onCreate, or it throws.
        viewModel.adapter = this.binding.recyclerView.adapter as ChannelAdapter
        val owner = this
        this.binding.refreshLayout.run {
            // Null loading values are skipped and leave the spinner as it is.
            viewModel.refreshChannelAction.loading.observe(owner) { it?.also { isRefreshing = it } }
        }
        // Toasts are off here because the error observer below shows its own, except for code
        // 9001.
        viewModel.userQuickOrderAction.configUI(this, toastError = false)
        viewModel.userQuickOrderAction.data.observe(owner) {
            if (it != null) {
                QuickOrderPairActivity.start(owner, it)
                // Closing the chooser means going back from the next screen skips it.
                finish()
            }
        }
        viewModel.userQuickOrderAction.error.observe(owner){
            if (it != null) {
                // Code 9001: no quick order yet, create one for the chosen channel
                if (it is NetworkException && it.code == 9001){
                    // mChannel was set by the tap that started this request.
                    CreateQuickOrderActivity.start(this, mChannel!!)
                    finish()
                }else{
                    ToastUtil.showError(it.message.orEmpty())
                }
            }
        }

    }

    inner class ChannelAdapter(context: Context) : BaseAdapter<Channel>(context) {
        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_choose_channel1
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemChooseChannel1Binding>()!!
            val item = this.getItem(position)
            GlideUtil.loadImage(context, binding.ivChannelAvatar, item.avatar)
            binding.tvChannelName.text = item.name
            binding.root.setOnClickListener {
                val user = CacheManager.getUser()
                // With no cached user, a tap does nothing.
                if (user != null){
                    mChannel = item
                    viewModel.userQuickOrderAction.start(user.id)
                }

            }
        }
    }
}
