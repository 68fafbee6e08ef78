/*
 * Shows the installed app's version and, when the upgrade row is tapped, runs an update check
 * through XUpdateInit. The checker passed in shows the loading dialog for the length of the check
 * and shows a toast when no newer version exists.
 */
package com.quadabex.fellow.ui.setting

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityAboutUsBinding
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.util.XUpdateInit
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<NoViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAboutUsBinding>(this, R.layout.activity_about_us)
        binding.titleBar.tvTitle.text = "关于我们"
        binding.titleBar.root.setBackgroundColor(Color.WHITE)
        val info = packageManager.getPackageInfo(packageName, 0);
        // The label joins versionName and versionCode, e.g. 1.2.0 and 12 become V1.2.0(12).
        binding.tvVersion.text = "V${info.versionName}(${info.versionCode})"
        binding.tvCheckUpgrade.onClick {
            XUpdateInit.checkUpdate(this, object : DefaultUpdateChecker() {
                override fun onBeforeCheck() {
                    toggleLoadingDialog(true)
                }

                // The default post-check handling runs first, and then the dialog opened in
                // onBeforeCheck is hidden.
                override fun onAfterCheck() {
                    super.onAfterCheck()
                    toggleLoadingDialog(false)
                }

                override fun noNewVersion(throwable: Throwable?) {
                    // The toast is posted to the UI thread because this callback is not assumed to
                    // run on the main thread.
                    runOnUiThread {
                        ToastUtil.showInfo("已经是最新版本了")
                    }
                }
            })
        }
    }
}
