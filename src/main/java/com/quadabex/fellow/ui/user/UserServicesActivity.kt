/*
 * Lists a user's services with pull-to-refresh and load-more paging, both driven by the view
 * model's refreshAction. A pull-down requests HEADER, and the adapter's load trigger requests
 * FOOTER. Intent extras supply the user id and a picker flag. In picker mode the adapter returns
 * the tapped service's id as the activity result instead of opening it. The title-bar button opens
 * a sort dialog. The first request reads the view model's userId, which initViewModel fills from
 * the intent.
 */
package com.quadabex.fellow.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityUserServicesBinding
import com.quadabex.fellow.ext.config
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.rx.RefreshDirection
import com.quadabex.fellow.rx.RequestAction

class UserServicesActivity : BaseActivity<UserServicesViewModel>() {

    private val binding by viewBinding(ActivityUserServicesBinding::bind)
    /**
     * Read from the isPicker extra in onCreate; false when the extra is absent.
     */
    var isPicker = false

    val adapter by lazy {
        UserServicesAdapter(
            this,
            false,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_services)
        isPicker = intent.getBooleanExtra("isPicker", false)
        binding.titleBar.tvTitle.text = "全部技能"
        binding.titleBar.btnTitleRight.run {
            visible()
            goneIf(isPicker)
            text = "编辑排序"
            onClick {
                SortServicesFragment().show(
                    supportFragmentManager,
                    "sort_service"
                )
            }
        }
        binding.refreshLayout.config()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshAction.start(RefreshDirection.HEADER)
        }
        adapter.isPicker = isPicker
        binding.recyclerView.adapter = adapter
        adapter.onLoad { viewModel.refreshAction.start(RefreshDirection.FOOTER) }
    }

    override fun initViewModel() {
        super.initViewModel()
        // A missing extra becomes an empty string rather than null.
        viewModel.userId = intent.getStringExtra("user") ?: ""
    }

    override fun onInitialStart() {
        super.onInitialStart()
        // Shows the spinner for the first load; the loading observer clears it when the request
        // ends.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
        // The sort button stays visible only outside picker mode and when the listed user is the
        // signed-in user.
        binding.titleBar.btnTitleRight.visibleIf(!isPicker && viewModel.userId == CacheManager.user?.id)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.refreshAction.loading.observe(this) {
            // The spinner stops only when loading turns false, which covers both header and footer
            // requests.
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.next.observe(this) {
            // Passes the paging state from the view model to the adapter's footer.
            adapter.setLoadMoreState(it)
        }
        viewModel.servicesLiveData.observe(this) {
            // Null emissions are ignored and leave the current list in place; each non-null list
            // replaces the adapter's contents entirely.
            if (it != null) {
                adapter.replace(it)
            }
        }
        viewModel.sortServiceAction.configUI(this)
    }

    companion object {
        /**
         * start only wraps this intent; isPicker defaults to false in both.
         */
        fun getIntent(context: Context, userId: String, isPicker: Boolean = false): Intent {
            val intent = Intent(context, UserServicesActivity::class.java)
            intent.putExtra("user", userId)
            intent.putExtra("isPicker", isPicker)
            return intent
        }

        fun start(context: Context, userId: String, isPicker: Boolean = false) {
            context.startActivity(getIntent(context, userId, isPicker))
        }
    }
}
