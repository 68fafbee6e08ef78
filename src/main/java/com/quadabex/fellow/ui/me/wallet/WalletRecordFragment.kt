/*
 * Shows a paged list of wallet records for the record type passed in the fragment arguments. The
 * first load, pull-to-refresh and the adapter's load-more callback all go through the view model's
 * refreshAction: HEADER reloads from the first page and FOOTER fetches the next one. The adapter
 * is stored on the view model, which fills it with the results and reads recordType back to pick
 * the icon and amount format for each row. bindViewModel must set recordType and the adapter
 * before any request runs, because the request reads both lateinit fields.
 */
package com.quadabex.fellow.ui.me.wallet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.LazyFragment
import com.quadabex.fellow.databinding.FragmentWalletRecordBinding
import com.quadabex.fellow.databinding.ItemWalletRecordBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.formatPrice
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.model.WalletRecord
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.adapter.LoadMoreAdapter
import com.quadabex.fellow.util.TimeUtil

class WalletRecordFragment : LazyFragment<WalletRecordViewModel>() {
    companion object {
        const val DIAMOND = "diamond_record"
        const val COIN = "coin_record"
        const val INCOME = "income_record"
        /**
         * Stores the type under EXTRA_RECORD_TYPE. DIAMOND, COIN and INCOME get their own row
         * styling; any other value falls to the else branches in onBindItemViewHolder, which show
         * no icon and the raw amount.
         */
        fun newInstance(recordType: String): WalletRecordFragment {
            val frag = WalletRecordFragment()
            val arg = Bundle()
            arg.putString(EXTRA_RECORD_TYPE, recordType)
            frag.arguments = arg
            return frag
        }

        private const val EXTRA_RECORD_TYPE = "recordType"
    }

    private val binding: FragmentWalletRecordBinding by viewBinding(FragmentWalletRecordBinding::bind)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wallet_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.config()
        // A pull always restarts from the first page, and the view model clears the old rows once
        // the response arrives.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
    }

    override fun initialize() {
        super.initialize()
        // The spinner is turned on by hand because this load is not started by a pull gesture; the
        // loading observer in bindViewModel turns it off again.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        // A missing argument is treated as COIN.
        viewModel.recordType = requireArguments().getString(EXTRA_RECORD_TYPE, COIN)
        viewModel.adapter = WalletRecordAdapter(requireContext())
        binding.recyclerView.adapter = viewModel.adapter.also { adapter ->
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    binding.tvEmpty.visibleIf(adapter.dataList.isEmpty())
                }
            })
            adapter.onLoad {
                viewModel.refreshAction.start(RefreshDirection.FOOTER)
            }
        }
        // Only the false edge matters here; the spinner was already started by the pull gesture or
        // by initialize.
        viewModel.refreshAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    inner class WalletRecordAdapter(context: Context) : LoadMoreAdapter<WalletRecord>(context) {
        override fun convertView(viewType: Int): Any = R.layout.item_wallet_record

        override fun onBindItemViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            holder.itemView.findBinding<ItemWalletRecordBinding>()!!.apply {
                val item = getItem(position)
                txtTitle.text = item.name
                txtSubtitle.text = item.subtitle
                txtSubtitle.goneIf(item.subtitle.isEmpty())
                txtTime.text = TimeUtil.fromNow(item.created_at.toLong())
                when (viewModel.recordType) {
                    COIN -> {
                        txtChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_recharge_coin, 0)
                    }
                    DIAMOND -> {
                        txtChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.recharge_diamond, 0)
                    }
                    else -> {
                        txtChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
                // The amount text is built in three steps: format the number for COIN and INCOME,
                // add a plus sign when positive, then add the 元 suffix for INCOME. For example,
                // DIAMOND with change 20 gives "+20" and with -5 gives "-5". A zero change gets no
                // plus sign.
                val change = if (viewModel.recordType == COIN || viewModel.recordType == INCOME) {
                    item.change.formatPrice()
                } else {
                    item.change
                }.let {
                    if (item.change > 0) "+$it" else it
                }.let {
                    if (viewModel.recordType == INCOME) "${it}元" else it
                }
                txtChange.text = "$change"
                // Positive amounts use mainText; zero and negative amounts use redPrice.
                txtChange.setTextColorResource(if (item.change > 0) R.color.mainText else R.color.redPrice)
            }
        }
    }
}
