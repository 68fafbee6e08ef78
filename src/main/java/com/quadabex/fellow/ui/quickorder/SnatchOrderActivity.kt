/*
 * Shows a pull-to-refresh list of pair orders for the current user and lets them grab one with
 * either a voice recording or a text message. onCreate wires the adapter and starts the first
 * refresh. refresh sends the cached user's id to the list action, and bindViewModel watches that
 * action's loading, data and error to stop the spinner and switch between the empty views. Each
 * row's buttons call audioSnatchOrder or textSnatchOrder, which open an input fragment whose
 * callback sends a SnatchOrderRequest to the grab action. An EventBus subscription is registered
 * in onCreate and released in onDestroy; it reveals a new-order banner, and tapping that banner
 * triggers another refresh.
 */
package com.quadabex.fellow.ui.quickorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.fellow.OnNewQuickEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySnatchOrderBinding
import com.quadabex.fellow.databinding.ItemPairOrderBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.anko.textColor
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.PairOrder
import com.quadabex.fellow.model.toAttachment
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.service.CreateServiceActivity
import com.quadabex.fellow.ui.service.RecorderFragment
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.formatPrice

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SnatchOrderActivity : BaseActivity<SnatchOrderViewModel>() {

    private val binding: ActivitySnatchOrderBinding by viewBinding(ActivitySnatchOrderBinding::bind)

    companion object {

        // onCreate reads the hid extra back into viewModel.quickOrderId.
        fun start(context: Context, hid: String) {
            context.startActivity(
                Intent(
                    context, SnatchOrderActivity::class.java
                ).putExtra(
                    "hid", hid
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_snatch_order)
        EventBus.getDefault().register(this)
        binding.titleBar.tvTitle.text = "抢单中心"
        // The adapter lives on the view model so the list actions can fill it, and it must exist
        // before it is attached to the RecyclerView below.
        viewModel.adapter = PairOrderAdapter(this)
        viewModel.quickOrderId = intent.getStringExtra("hid")
        binding.recyclerView.adapter = viewModel.adapter
        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Setting isRefreshing from code does not fire the refresh listener, so the spinner is
        // turned on and refresh is called by hand.
        binding.tvNewOrder.onClick {
            binding.refreshLayout.isRefreshing = true
            refresh()
        }
        binding.btnCreateService.onClick {
            CreateServiceActivity.start(this)
        }
        // The first load runs the same way as a banner tap.
        binding.refreshLayout.isRefreshing = true
        refresh()
    }

    override fun bindViewModel() {
        // Only false matters here: when loading finishes, whether it succeeded or failed, the
        // new-order banner is hidden and the spinner stops.
        viewModel.snatchListAction.loading.observe(this) {
            if (it == false) {
                binding.tvNewOrder.gone()
                binding.refreshLayout.isRefreshing = false
            }
        }
        // A null value is ignored. Any real result hides emptyGroup, and tvOrderEmpty shows only
        // when the returned list has no entries.
        viewModel.snatchListAction.data.observe(this) {
            if (it == null) {
                return@observe
            }
            binding.emptyGroup.gone()
            if (it.list.isEmpty()) {
                binding.tvOrderEmpty.visible()
            } else {
                binding.tvOrderEmpty.gone()
            }
        }
        viewModel.snatchListAction.error.observe(this) {
            // Error code 7001 shows emptyGroup instead of tvOrderEmpty; any other error leaves
            // both views as they are here.
            if (it is NetworkException && it.code == 7001) {
                binding.emptyGroup.visible()
                binding.tvOrderEmpty.gone()
            }
        }
        viewModel.snatchOrderAction.configUI(this)
        // The toast appears only for a non-null result from the grab request.
        viewModel.snatchOrderAction.data.observe(this) {
            if (it == null) {
                return@observe
            }
            ToastUtil.showInfo("抢单信息已发出")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCreate, so the event is not delivered after the
        // activity is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event is handled on the main thread because the handler changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewQuickOrderEvent(event: OnNewQuickEvent) {
        binding.tvNewOrder.visible()
    }

    fun refresh() {
        // When no user is cached, no list request is started.
        CacheManager.user?.let {
            viewModel.snatchListAction.start(it.id)
        }
    }

    /**
     * The recorded result is turned into an attachment with toAttachment, and the request carries
     * no text.
     */
    fun audioSnatchOrder(order: PairOrder) {
        val fragment = RecorderFragment()
        fragment.show(this)
        fragment.recordCallback = {
            viewModel.snatchOrderAction.start(
                SnatchOrderViewModel.SnatchOrderRequest(
                    order.id, it.toAttachment(), order.service.id, order.remark, order.key, order.is_other
                )
            )
        }
    }

    /**
     * The text variant sends a null attachment and passes the typed string as text.
     */
    fun textSnatchOrder(order: PairOrder) {
        TextSnatchOrderFragment().let {
            it.show(supportFragmentManager, "")
            it.textCallback = {
                viewModel.snatchOrderAction.start(
                    SnatchOrderViewModel.SnatchOrderRequest(
                        order.id, null, order.service.id, order.remark, order.key, order.is_other, text = it
                    )
                )
            }
        }
    }

    /**
     * It is an inner class so that row clicks can call the activity's grab methods directly.
     */
    inner class PairOrderAdapter(context: Context) : BaseAdapter<PairOrder>(context) {

        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_pair_order
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // Every bound row view must carry an ItemPairOrderBinding, or the !! throws. The 10dp
            // side and top margins are applied again on every bind.
            val binding = holder.itemView.findBinding<ItemPairOrderBinding>()!!.apply {
                (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = 10.dp
                    rightMargin = 10.dp
                    topMargin = 10.dp
                }
            }
            val item = getItem(position)
            GlideUtil.loadImage(context, binding.ivChannelAvatar, item.service.channel?.avatar, "mthumb")
            binding.tvServiceNamePrice.text = "${item.service.name} ${formatPrice(item.service.price)}币/单"
            binding.tvKeywords.text = "关键词：${item.key}"
            binding.tvRemark.text = "备注:${item.remark}"
            // The report icon is hidden only for orders in the "doing" status.
            binding.ivReport.goneIf(item.status == "doing")
            // In "pairing" the grab buttons are shown. In "doing" and "end" the submitted grab is
            // shown instead, as audio when there is an attachment and otherwise as text.
            when (item.status) {
                "pairing" -> {
                    binding.tvStatus.text = ""
                    // The remark line is hidden when the remark is null or empty.
                    binding.tvRemark.goneIf(item.remark.isNullOrEmpty())
                    binding.tvKeywords.visible()
                    binding.buttonLayout.visible()
                    binding.audioView.gone()
                }
                "doing" -> {
                    binding.tvStatus.text = "抢单中"
                    binding.tvStatus.textColor = ContextCompat.getColor(context, R.color.mainColor)
                    binding.buttonLayout.gone()
                    binding.tvKeywords.gone()
                    if (item.attachment != null) {
                        binding.tvRemark.gone()
                        binding.audioView.visible()
                        // A missing URL becomes an empty string and a missing duration becomes 0.
                        binding.audioView.audio = Pair(item.attachment.validUrl ?: "", item.attachment.duration ?: 0)
                    } else {
                        binding.tvRemark.visible()
                        binding.tvRemark.text = item.text
                        binding.audioView.gone()
                    }
                }
                "end" -> {
                    binding.tvStatus.text = "已结束"
                    binding.tvStatus.textColor = ContextCompat.getColor(context, R.color.hintColor)
                    binding.buttonLayout.gone()
                    binding.tvKeywords.gone()
                    if (item.attachment != null) {
                        binding.tvRemark.gone()
                        binding.audioView.visible()
                        binding.audioView.audio = Pair(item.attachment.validUrl ?: "", item.attachment.duration ?: 0)
                    } else {
                        binding.tvRemark.visible()
                        binding.tvRemark.text = item.text
                        binding.audioView.gone()
                    }
                }
            }

            binding.tvAudioSnatchOrder.onClick {
                audioSnatchOrder(item)
            }
            binding.tvTextSnatchOrder.onClick {
                textSnatchOrder(item)
            }
            binding.ivReport.onClick {
                // When quick_order_id is null, the report uses the order's own id.
                FeedbackActivity.start(context, item.quick_order_id ?: item.id, "quick_order")
            }
        }
    }
}
