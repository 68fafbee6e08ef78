/*
 * Shows the user's message-reminder switches and keeps them in step with the shared user settings
 * held in CacheManager. An observer on the cached settings sets every server-backed switch and
 * passes two flags to NimLib, and then a reload is requested. Each of those switches sends only
 * its own changed key through the view model's request. The gxh switch lives only in MMKV on the
 * device.
 */
package com.quadabex.fellow.ui.setting

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityMsgPushSettingBinding
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.nim.NimLib

class MsgPushSettingActivity: BaseActivity<MsgPushSettingViewModel>() {

    private val binding: ActivityMsgPushSettingBinding by viewBinding(ActivityMsgPushSettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg_push_setting)
        binding.titleBar.root.setBackgroundColor(0xffffffff.toInt())
        binding.titleBar.tvTitle.text = "消息提醒"

        // Runs for every emitted setting, and a null value leaves the switches as they are.
        // Setting isChecked here also fires the listeners below.
        CacheManager.userSettingOb.observe(this) { setting ->
            if (setting != null) {
                binding.switchPush.isChecked = setting.push_enabled
                binding.switchVisit.isChecked = setting.visitor_enabled
                binding.switchLive.isChecked = setting.live_enabled
                binding.switchQuickOrder.isChecked = setting.quick_order_enabled
                binding.switchCircle.isChecked = setting.circle_enabled
                binding.switchNotiSummary.isChecked = setting.noti_summary
                // Runs on every update, so the NimLib config follows the summary and push flags
                // last reported.
                NimLib.updateNimConfig(setting.noti_summary, setting.push_enabled)
            }
        }
        CacheManager.refreshUserSettings()

        // Returns early when the new state already equals the cached setting, as it does when the
        // observer sets the switch from that setting, so only a real change sends a request. With
        // no cached setting, a request is always sent. The five listeners below follow this
        // pattern.
        binding.switchPush.setOnCheckedChangeListener { s, c ->
            if (CacheManager.userSetting?.let { c == it.push_enabled } == true) {
                return@setOnCheckedChangeListener
            }
            // Sends a single-key map, for example push_enabled to false, so only that field
            // changes.
            viewModel.userSettingsAction.start(mapOf("push_enabled" to c))
        }
        binding.switchLive.setOnCheckedChangeListener { s, c ->
            if (CacheManager.userSetting?.let { c == it.live_enabled } == true) {
                return@setOnCheckedChangeListener
            }
            viewModel.userSettingsAction.start(mapOf("live_enabled" to c))
        }
        binding.switchNotiSummary.setOnCheckedChangeListener { s, c ->
            if (CacheManager.userSetting?.let { c == it.noti_summary } == true) {
                return@setOnCheckedChangeListener
            }
            viewModel.userSettingsAction.start(mapOf("noti_summary" to c))
        }
        binding.switchQuickOrder.setOnCheckedChangeListener { s, c ->
            if (CacheManager.userSetting?.let { c == it.quick_order_enabled } == true) {
                return@setOnCheckedChangeListener
            }
            viewModel.userSettingsAction.start(mapOf("quick_order_enabled" to c))
        }
        binding.switchVisit.setOnCheckedChangeListener { s, c ->
            if (CacheManager.userSetting?.let { c == it.visitor_enabled } == true) {
                return@setOnCheckedChangeListener
            }
            viewModel.userSettingsAction.start(mapOf("visitor_enabled" to c))
        }
        binding.switchCircle.setOnCheckedChangeListener { s, c ->
            if (CacheManager.userSetting?.let { c == it.circle_enabled } == true) {
                return@setOnCheckedChangeListener
            }
            viewModel.userSettingsAction.start(mapOf("circle_enabled" to c))
        }

        // The value is kept locally under gxh and is never sent to the server. It defaults to on
        // when nothing has been stored yet.
        binding.switchGxh.isChecked = MMKV.defaultMMKV().decodeBool("gxh", true)
        binding.switchGxh.setOnCheckedChangeListener { _, c ->
            MMKV.defaultMMKV().encode("gxh", c)
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // When no user is cached, id stays unassigned.
        CacheManager.user?.let { viewModel.id = it.id }
        viewModel.userSettingsAction.loading.observe(this) {
            toggleLoadingDialog(it)
        }
    }
}
