/*
 * Lets the user turn six privacy flags on or off, with each switch change sent to the server on
 * its own. Four of the switches are VIP-only, and only for turning them on. The cached settings
 * LiveData from CacheManager sets every switch's state, both at first and after later updates.
 * save() sends one key and its new boolean, stores what the server returns, and flips the switch
 * back if the request fails.
 */
package com.quadabex.fellow.ui.setting

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityPrivacySettingBinding
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog

class PrivacySettingActivity : BaseActivity<NoViewModel>() {
    private val binding: ActivityPrivacySettingBinding by viewBinding(ActivityPrivacySettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_setting)

        binding.titleBar.tvTitle.text = "高级隐私设置"
        // Click listeners run after the switch has toggled, so isChecked is already the requested
        // state; a non-VIP user who turns it on sees the dialog and gets the switch reset, while
        // turning it off is never blocked.
        binding.switchTime.setOnClickListener {
            if (binding.switchTime.isChecked) {
                if (CacheManager.user?.isVip != true) {
                    // Each gated switch passes its own type number through to OpenVipDialog: 4
                    // here, 3, 6 and 5 below.
                    showOpenVipDialog(4)
                    binding.switchTime.isChecked = false
                    return@setOnClickListener
                }
            }
            save("hide_active", binding.switchTime)
        }
        binding.switchDistance.setOnClickListener {
            if (binding.switchDistance.isChecked) {
                if (CacheManager.user?.isVip != true) {
                    showOpenVipDialog(3)
                    binding.switchDistance.isChecked = false
                    return@setOnClickListener
                }
            }
            save("hide_location", binding.switchDistance)
        }
        binding.switchTraceless.setOnClickListener {
            if (binding.switchTraceless.isChecked) {
                if (CacheManager.user?.isVip != true) {
                    showOpenVipDialog(6)
                    binding.switchTraceless.isChecked = false
                    return@setOnClickListener
                }
            }
            save("hide_visit_record", binding.switchTraceless)
        }
        binding.switchWealth.setOnClickListener {
            if (binding.switchWealth.isChecked) {
                if (CacheManager.user?.isVip != true) {
                    showOpenVipDialog(5)
                    binding.switchWealth.isChecked = false
                    return@setOnClickListener
                }
            }
            save("hide_wealth_level", binding.switchWealth)
        }
        // Hiding fans and visit counts has no VIP check, so any user can change it in both
        // directions.
        binding.switchHideFans.setOnClickListener {
            save("hide_fans_count", binding.switchHideFans)
        }
        binding.switchHideVisitCount.setOnClickListener {
            save("hide_visit_count", binding.switchHideVisitCount)
        }
        // Setting isChecked in code does not fire the click listeners, so this sync never triggers
        // save(); a null settings value turns every switch off.
        CacheManager.userSettingOb.observe(this) {
            binding.switchTime.isChecked = it?.hide_active == true
            binding.switchDistance.isChecked = it?.hide_location == true
            binding.switchTraceless.isChecked = it?.hide_visit_record == true
            binding.switchWealth.isChecked = it?.hide_wealth_level == true
            binding.switchHideFans.isChecked = it?.hide_fans_count == true
            binding.switchHideVisitCount.isChecked = it?.hide_visit_count == true
        }
    }

    /**
     * Only the right-hand "开通会员" button has a listener, and it opens OpenVipDialog with the given
     * type.
     */
    private fun showOpenVipDialog(type: Int) {
        CommonDialog.show(
            this,
            "会员特权",
            "高级隐私设置为你保驾护航",
            "暂不开通",
            "开通会员",
            rightClick = {
                OpenVipDialog.show(this, "", type)
            },
            imgId = R.mipmap.ic_open_vip_tip
        )
    }

    /**
     * The request body is a single-entry map such as "hide_location" to true, so each tap updates
     * exactly one setting.
     */
    private fun save(type: String, sw: SwitchCompat) {
        showLoadingDialog()
        // Assumes a logged-in user is cached; a null user throws here, after the loading dialog is
        // already showing.
        val user = CacheManager.user!!
        ApiService.getApi().updateUserSettings(user.id, mapOf(Pair(type, sw.isChecked)))
            .compose(RxSchedulers.ioMapMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .subscribe({
                // The server's response replaces the cached settings, which is the data the
                // observer in onCreate reads from.
                CacheManager.saveUserSettings(it!!)
                dismissLoadingDialog()
            }) {
                // Revert the switch when the update fails
                sw.isChecked = !sw.isChecked
                dismissLoadingDialog()
                ToastUtil.showError(it.message ?: it.toString())
            }
    }
}
