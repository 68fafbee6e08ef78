/*
 * Lists the services of the user whose id the caller passes in, and lets the caller pick one.
 * onCreate starts the view model's request with that id. bindViewModel puts the returned list into
 * the adapter and stops the refresh spinner when loading ends. Tapping a row returns that Service
 * as the activity result and closes the screen.
 */
package com.quadabex.fellow.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.databinding.ItemChooseOrderServiceBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.formatPrice

class ChooseUserServicesActivity : BaseActivity<ChooseUserServicesViewModel>() {

    private val binding: ActivitySimpleListBinding by viewBinding(ActivitySimpleListBinding::bind)

    val adapter: ServiceAdapter by lazy { ServiceAdapter(this) }

    private var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.titleBar.tvTitle.text = "选择服务"
        // Throws if the caller did not put EXTRA_USER_ID, so every launch must supply it.
        userId = intent.getStringExtra(EXTRA_USER_ID)!!

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshServicesAction.start(userId) }
        binding.refreshLayout.config()
        // The spinner is set by hand because the first load is started directly rather than by a
        // pull gesture.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshServicesAction.start(userId)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.refreshServicesAction.data.observe(this) {
            if (it != null)
                // A null result keeps the current rows, and a non-null one replaces the whole
                // list, so refreshes never append.
                adapter.replace(it.list)
        }
        viewModel.refreshServicesAction.loading.observe(this) {
            // Only the false value is handled, so the spinner stops whenever loading ends and is
            // never turned on here.
            if (!it)
                binding.refreshLayout.isRefreshing = false
        }
    }

    inner class ServiceAdapter(context: Context) : BaseAdapter<Service>(context) {
        override fun getConvertView(viewType: Int): Any {
            return R.layout.item_choose_order_service
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.itemView.findBinding<ItemChooseOrderServiceBinding>() as ItemChooseOrderServiceBinding
            val item = getItem(position)
            GlideUtil.loadImage(context, binding.imgLogo, item.channel?.avatar)
            binding.txtName.text = item.name
            binding.txtPrice.text = "${formatPrice(item.price)}币/单"
            binding.root.setOnClickListener {
                // The chosen item goes back under EXTRA_SERVICE with RESULT_OK, and finish closes
                // the screen right after, so only one pick is returned.
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SERVICE, item))
                finish()
            }
        }
    }

    companion object {
        const val REQ_CHOOSE_SERVICE = 100
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_SERVICE = "service"
    }
}
