/*
 * Hosts the guard ranking list inside the shared simple-list layout. The view model loads pages of
 * GiftWallRank and feeds them to WealthGuardRankAdapter. The title bar's right button opens
 * NobleRuleActivity with the gift_wall_rank key.
 */
package com.quadabex.fellow.ui.wealth

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivitySimpleListBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.rx.RefreshDirection

/**
 * 守护榜单
 */
class WealthGuardRankActivity : BaseActivity<WealthGuardRankViewModel>() {

    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.titleBar.apply {
            tvTitle.text = "守护榜"
            btnTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.gift_icon_rules, 0, 0, 0)
            btnTitleRight.visible()
            btnTitleRight.onClick {
                NobleRuleActivity.start(this@WealthGuardRankActivity, "gift_wall_rank")
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // The view model needs the adapter, list, empty view and refresh layout before headRefresh
        // starts the first load, so binding must come first.
        viewModel.bind(this, WealthGuardRankAdapter(this), binding.recyclerView, binding.tvEmpty, binding.refreshLayout)
        headRefresh()
    }


    /**
     * 头部刷新请求
     */
    fun headRefresh() {
        // Shows the spinner before the header load starts, because setting it in code does not
        // fire the layout's own refresh listener.
        binding.refreshLayout.isRefreshing = true
        viewModel.refreshAction.start(RefreshDirection.HEADER)
    }
}
