/*
 * Collects a service keyword and a remark for the Channel passed in the launching Intent, checks
 * them, and submits them through the view model's create-order request. start() packs the Channel
 * as an extra, and onCreate copies it into viewModel.channel, which the title, the keyword field's
 * visibility and the click handler all read. A successful create opens QuickOrderPairActivity with
 * the returned order and closes this screen. An error with code 3010 opens a dialog that leads to
 * NameAuthActivity, and any other error shows a toast.
 */
package com.quadabex.fellow.ui.quickorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityCreateQuickBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.ui.live.NameAuthActivity
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog

class CreateQuickOrderActivity : BaseActivity<CreateQuickOrderViewModel>() {
    companion object {
        const val EXTRA_CHANNEL = "channel"

        fun start(context: Context, channel: Channel) {
            context.startActivity(
                Intent(context, CreateQuickOrderActivity::class.java)
                    .putExtra(EXTRA_CHANNEL, channel))
        }
    }

    private val binding: ActivityCreateQuickBinding by viewBinding(ActivityCreateQuickBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_quick)

        binding.etKeyword.clipCorner(8.dp)
        binding.etRemark.clipCorner(8.dp)

        // The !! throws if the Activity was started without this extra. channel is lateinit, so
        // onCreateOrderClick depends on this assignment having run.
        viewModel.channel = intent.getParcelableExtra(EXTRA_CHANNEL)!!

        binding.titleBar.tvTitle.text = viewModel.channel.name

        // Only "other" channels show the keyword input. For any other channel the channel name
        // itself is sent as the keyword.
        if (viewModel.channel.isOther) {
            binding.keywordLayout.visible()
            binding.etKeyword.visible()
        }
    }

    override fun bindViewModel() {
        // The error observer below handles errors itself so it can treat code 3010 apart, which is
        // why configUI is told not to show them.
        viewModel.createOrderAction.configUI(this, toastError = false)
        viewModel.createOrderAction.data.observe(this) {
            // Null emissions are ignored, so only a real QuickOrder opens the pairing screen.
            it ?: return@observe

            QuickOrderPairActivity.start(this, it)
            finish()
        }
        viewModel.createOrderAction.error.observe(this) {
            it ?: return@observe

            // 3010: real-name authentication required
            if (it is NetworkException && it.code == ServerCode.NEEDS_ID_AUTH.code) {
                CommonDialog.show(this, content = it.message, txtRight = "去认证", rightClick = {
                    startActivity(Intent(this, NameAuthActivity::class.java))
                })
            } else {
                ToastUtil.showError(it.message)
            }
        }
    }

    /**
     * Example: a channel named "A" that is not "other", with the remark "  fast  ", sends
     * is_other=false, key="A", remark="fast".
     */
    fun onCreateOrderClick(view: View) {
        val isOther = viewModel.channel.isOther

        val keyword = if (isOther) {
            binding.etKeyword.text.toString().trim()
        } else {
            viewModel.channel.name
        }

        // For channels that are not "other", this check fails only when the channel name is empty.
        if (keyword.isEmpty()) {
            ToastUtil.showError("请输入你需要的服务关键词")
            return
        }

        val remark = binding.etRemark.text.toString().trim()

        if (remark.isEmpty()) {
            ToastUtil.showError("写下你的要求吧…")
            return
        }

        viewModel.createOrderAction.start(
            mapOf(
                "is_other" to isOther,
                "key" to keyword,
                "remark" to remark
            )
        )
    }
}
