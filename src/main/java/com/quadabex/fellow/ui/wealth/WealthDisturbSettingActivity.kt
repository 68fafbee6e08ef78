/*
 * Shows the two private-message limits stored by CacheManager, one by wealth level and one by host
 * level, and lets the user change each. Tapping a row opens WealthDisturbEditDialog, with true for
 * the wealth limit or false for the host limit. The dialog's update callback calls reload, which
 * re-reads the cached setting and rewrites both labels.
 */
package com.quadabex.fellow.ui.wealth

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityWealthDisturbSettingBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.manager.CacheManager

/**
 * 防打扰特权
 */
class WealthDisturbSettingActivity : BaseActivity<NoViewModel>() {

    private val binding by viewBinding(ActivityWealthDisturbSettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wealth_disturb_setting)
        binding.titleBar.tvTitle.text = "防打扰特权"

        binding.cellWealthLimit.onClick {
            val dialog = WealthDisturbEditDialog.newInstance(true)
            dialog.onUpdate = {
                reload()
            }
            dialog.show(this)
        }
        binding.cellHostLimit.onClick {
            val dialog = WealthDisturbEditDialog.newInstance(false)
            dialog.onUpdate = {
                reload()
            }
            dialog.show(this)
        }

        reload()
    }

    private fun reload() {
        val setting = CacheManager.getWealthSetting()
        // A limit of 0 shows the allow-everyone text. Any other value is put into the sentence, so
        // a wealth_limit of 3 reads as refusing messages from users below wealth level 3.
        if (setting.wealth_limit == 0) {
            binding.tvWealthTitle.text = "允许所有人发起私信"
        } else {
            binding.tvWealthTitle.text = "不接受财富等级${setting.wealth_limit}级以下的人发起私信"
        }
        if (setting.host_limit == 0) {
            binding.tvHostTitle.text = "允许所有人发起私信"
        } else {
            binding.tvHostTitle.text = "不接受主播等级${setting.host_limit}级以下的人发起私信"
        }
    }
}
