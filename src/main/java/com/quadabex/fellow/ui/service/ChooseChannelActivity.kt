/*
 * Shows a pull-to-refresh list of channels loaded by the view model's refresh action, and returns
 * the tapped channel to the caller. onCreate sets the layout, attaches the adapter and refresh
 * listener, shows the spinner and starts the first load. bindViewModel sends each non-null result
 * into the adapter and stops the spinner when loading ends. Tapping a row sets RESULT_OK with the
 * channel under EXTRA_CHANNEL and closes the screen.
 */
package com.quadabex.fellow.ui.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.databinding.ItemChooseChannelBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.util.GlideUtil

class ChooseChannelActivity : BaseActivity<ChooseChannelViewModel>() {

    companion object {
        /**
         * Key under which the chosen Channel is put in the result Intent; callers read the result
         * data with this same key.
         */
        const val EXTRA_CHANNEL = "channel"
    }

    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    val adapter by lazy { ChannelAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.titleBar.tvTitle.text = "服务类型"
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshChannelAction.start("")
        }
        binding.refreshLayout.config()
        // Setting isRefreshing from code does not fire the refresh listener, so the first load is
        // started by hand on the next line.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshChannelAction.start("")
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.refreshChannelAction.data.observe(this) {
            // A null result leaves the current list as it is.
            if (it != null) {
                adapter.replace(it.list)
            }
        }
        viewModel.refreshChannelAction.loading.observe(this) {
            // Only the change to not-loading is acted on, because the spinner is turned on by the
            // user's pull or by onCreate.
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }


    inner class ChannelAdapter(context: Context) : BaseAdapter<Channel>(context) {
        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_choose_channel
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each row's view, inflated from getConvertView's layout, must have an
            // ItemChooseChannelBinding, or the !! throws.
            holder.itemView.findBinding<ItemChooseChannelBinding>()!!.apply {
                val channel = getItem(position)
                GlideUtil.loadImage(context, ivLogo, channel.avatar)
                tvChannelName.text = channel.name
                this.root.setOnClickListener {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_CHANNEL, channel))
                    finish()
                }
            }
        }
    }

}
