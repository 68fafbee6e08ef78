/*
 * Shows a paged, pull-to-refresh list of orders held as OrderItemViewModel rows in the view
 * model's adapter, for the buyer or server role chosen in newInstance. The first header refresh
 * runs when the fragment first becomes visible. Later header refreshes come from pulling down, and
 * footer loads come from the adapter's load-more callback. EventBus events keep the list current
 * between refreshes: new and rated orders change only the non-receiver list, while system chat
 * messages refresh any listed order they name.
 */
package com.quadabex.fellow.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.OnCreateOrder
import com.quadabex.fellow.OnRateOrder
import com.quadabex.fellow.OnReceiveMessageEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.databinding.FragmentOrdersBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrdersFragment : BaseFragment<OrdersListViewModel>() {

    private val binding by viewBinding(FragmentOrdersBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_orders, container, false)
        // Paired with unregister in onDestroy, so the handlers below get events for the fragment's
        // whole lifetime, not only while it is visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    override fun onInitialVisible() {
        super.onInitialVisible()
        headRefresh()
    }

    private fun headRefresh() {
        // Shows the spinner for a refresh started from code. The loading observer hides it once
        // loading turns false.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshAction.start(RefreshDirection.HEADER) }

        // A missing argument makes this the non-receiver list, and every event handler below
        // checks this flag.
        viewModel.receiver = arguments?.getBoolean("isServer") ?: false
        viewModel.adapter = OrdersListAdapter(requireContext())
        binding.recyclerView.adapter = viewModel.adapter

        viewModel.adapter.onLoadMoreListener = object : LoadMoreAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
        }

        // The empty view is checked only when a refresh reports true, so it matches the list size
        // after each completed load.
        viewModel.refreshAction.complete.observe(this) { should ->
            if (should) {
                //显示无数据布局
                binding.viewEmpty.visibleIf(viewModel.adapter.dataList.isEmpty())
            }
        }

        viewModel.refreshAction.loading.observe(this) { loading ->
            if (!loading) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    @Subscribe
    fun onCreateOrder(event: OnCreateOrder) {
        if (!viewModel.receiver) {
            // Inserted at position 0 so the new order shows at the top without a reload.
            viewModel.adapter.add(OrderItemViewModel(null, event.order, true), 0)
        }
    }

    @Subscribe
    fun onRateOrder(event: OnRateOrder) {
        if (!viewModel.receiver) {
            // Every row's order value must be non-null or the !! throws. A rated order that
            // matches no row is ignored.
            viewModel.adapter.dataList
                .firstOrNull { it.order.value!!.id == event.order.id }
                ?.onUpdateOrder(event.order)
        }
    }

    @Subscribe
    fun onReceiveMessageEvent(event: OnReceiveMessageEvent) {
        // Only messages whose remote extension maps "system" to true are kept, and a null
        // extension drops the message.
        val systemMessageList = event.messageList.filter {
            it.remoteExtension?.get("system") == true
        }

        systemMessageList.forEach {
            // The id comes from a nested "order" map and must be a String, or that message is
            // skipped. A row with that id reloads its order.
            val orderId = ((it.remoteExtension["order"] as? Map<*, *>)?.get("id") as? String) ?: return@forEach
            viewModel.adapter.dataList
                .firstOrNull { dataItem ->
                    dataItem.order.value!!.id == orderId
                }?.refreshCurrentOrder()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * The flag becomes the view model's receiver in bindViewModel.
         */
        fun newInstance(isServer: Boolean): OrdersFragment {
            val fragment = OrdersFragment()
            val bundle = Bundle()
            bundle.putBoolean("isServer", isServer)
            fragment.arguments = bundle
            return fragment
        }
    }
}
