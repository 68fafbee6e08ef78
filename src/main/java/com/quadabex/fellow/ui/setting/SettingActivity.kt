/*
 * Shows the settings screen and turns each row's tap into a screen change, a dialog or an action.
 * Each on...Click method takes a View it never reads, matching a view click handler's signature.
 * Most rows just start an activity, while the account, clear-cache and logout rows first check the
 * cached user, wait, or call the server. Logout ends by posting OnLogOutEvent on the default
 * EventBus.
 */
package com.quadabex.fellow.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.OnLogOutEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivitySettingBinding
import com.quadabex.fellow.ext.decorContentView
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.manager.ApplicationConst
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.ui.wealth.WealthSettingActivity
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity<NoViewModel>() {

    /**
     * Binds lazily to the content view, so it must not be read before onCreate calls
     * setContentView.
     */
    private val binding by viewBinding(ActivitySettingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<TextView>(R.id.tvTitle).text = "设置"
        // On the "www" channel the teenager-mode rows are hidden, consistent with
        // TeenagerModeActivity.isTeenagerMode reporting false there.
        if (BBApplication.channel == "www") {
            arrayOf(binding.tvTeenagerMode, binding.tvTeenagerModeLine).forEach {
                it.gone()
            }
        }
        // The condition is the constant true, so this row is always hidden.
        binding.tvLiveSetting.goneIf(true)
        CacheManager.userOb.observe(this) { }
    }

    fun onPwdSetClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, PwdSettingActivity::class.java))
    }

    fun onAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Does nothing while no user is cached. Only has_phone equal to false shows the bind-phone
        // prompt; any other value opens the account-safety screen.
        val user = CacheManager.user ?: return
        if (user.has_phone == false) {
            // BindPhoneActivity opens from the dialog's confirm callback.
            CommonDialog.show(context = this, content = "该操作仅支持绑定手机号用户", txtLeft = "") {
                startActivity(Intent(this, BindPhoneActivity::class.java))
            }
        } else {
            startActivity(Intent(this, AccountSafetyActivity::class.java))
        }
    }

    fun onTeenagerModeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, TeenagerModeActivity::class.java))
    }

    fun onMsgPushClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, MsgPushSettingActivity::class.java))
    }

    fun onBlockListClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, BlockListActivity::class.java))
    }

    fun onFeedbackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        FeedbackActivity.start(this)
    }

    fun onTicketClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only informs the user, because the confirm callback is empty.
        CommonDialog.show(this, "开具发票，请联系客服", txtLeft = "", txtRight = "我知道了") { }
    }

    fun onVipPrivacyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, PrivacySettingActivity::class.java))
    }

    fun onHostSettingClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, WealthSettingActivity::class.java))
    }

    fun onPrivacyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Opens a privacy page in X5WebActivity.
        X5WebActivity.jump(this, "http://www.app-site.example/tone/simu_user_privacy.html")
    }

    fun onSDKClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Opens a second privacy page the same way.
        X5WebActivity.jump(this, "http://www.app-site.example/tone/tone_app_privacy.html")

    }

    fun onAboutClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, AboutUsActivity::class.java))
    }

    fun onClearCacheClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Posting on the decor content view runs the deletion on the main thread after 1000 ms, so
        // the loading dialog stays up for at least a second.
        val root = decorContentView()
        showLoadingDialog(true)
        root.postDelayed({
            // 遍历删除缓存目录cacheDir
            cacheDir.deleteRecursively()
            // The dialog is dismissed and the toast shown whatever deleteRecursively returns.
            dismissLoadingDialog()
            ToastUtil.showInfo("缓存文件已清空")
        }, 1000)
    }

    fun onLogoutClick(@Suppress("UNUSED_PARAMETER") view: View) {
        AlertDialog.Builder(this)
            .setMessage("确定退出账号?")
            .setPositiveButton("确认") { _, _ ->
                ApplicationConst.mainScope.launch({
                    // awaitSingle suspends until the server replies and throws if the Single
                    // errors, so OnLogOutEvent is posted only after the logout call succeeds.
                    ApiService.api.logout().awaitSingle()
                    EventBus.getDefault().post(
                        OnLogOutEvent()
                    )
                }, {
                    ToastUtil.showInfo("退出失败，请稍后重试")
                })
            }
            .setNegativeButton("取消", null)
            .show()
    }

}
