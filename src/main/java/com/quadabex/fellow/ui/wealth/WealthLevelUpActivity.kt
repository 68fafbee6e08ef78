/*
 * Explains how wealth value is earned and opens a paged list of wealth levels at the page holding
 * the cached user's current level.
 */
package com.quadabex.fellow.ui.wealth

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWealthLevelUpBinding
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.dialogs.WealthLevelListPageAdapter

/**
 * 提升我的财富等级
 */
class WealthLevelUpActivity : BaseActivity<NoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWealthLevelUpBinding>(
            this,
            R.layout.activity_wealth_level_up
        )
        binding.titleBar.apply {
            tvTitle.text = "提升我的财富等级"
        }
        binding.txtDesc.setHtml("财富等级象征用户尊贵身份，可通过在比伴APP内消费比伴币获得财富值，" +
                "<font color='#2395FE'>消费1比伴币=10财富值 1钻石=1财富值，</font>累计足够的财富值后财富等级会自动升级。背包礼物和钻石红包不纳入财富等级计算。礼物红包纳入财富等级计算。")
        val user = CacheManager.getUser()
        var level = user?.honor?.level ?: 0
        // Levels are shifted to start at 0 so that five levels fit on each page. Level 5 gives 4 /
        // 5 = 0 and level 6 gives 5 / 5 = 1. A missing user gives -1 / 5, which truncates to page
        // 0.
        level-- //做处理 从0开始
        val i = level / 5

        binding.viewPager.adapter = WealthLevelListPageAdapter()
        binding.pageIndicator.setViewPager(binding.viewPager)
        binding.viewPager.setCurrentItem(i, false) //当前等级

    }
}
