/*
 * Base class for login screens. `login` sends the given parameters to the login API under a
 * progress wrapper and caches the returned user. It then opens the main screen if the user has a
 * gender, or the registration flow if not. Failures either follow a deep link carried by the error
 * or show a toast. `showServiceDialog` shows a contact dialog whose text and copy action depend on
 * the app's package name.
 */
package com.quadabex.fellow.ui.login

import android.content.ClipData
import android.content.ClipboardManager

import com.sankuai.waimai.router.Router
import com.fm.openinstall.OpenInstall
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.base.withProgress
import com.quadabex.fellow.ext.copyToClipboard
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.ui.MainActivity
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog

import kotlinx.coroutines.rx2.awaitSingle

open class BaseLoginActivity : BaseActivity<NoViewModel>() {
    /**
     * The caller's map is changed: both temp keys are removed from it, while "name" stays in the
     * map and is read again for registration.
     */
    fun login(params: MutableMap<String, Any>) {
        withProgress ({
            // These are taken out before the request, so they are never sent to the API and are
            // only passed on to the registration screens.
            val temp_gender = params.remove("temp_gender") as? String
            val temp_avatar = params.remove("temp_avatar") as? String
            // `data` is asserted non-null, so a response without data throws here before anything
            // is cached.
            val user = ApiService.api.login(params).awaitSingle().data!!
            CacheManager.saveCacheUser(user)
            // A null or empty gender means the account has no profile yet.
            if (!user.gender.isNullOrEmpty()){
                MainActivity.start(this@BaseLoginActivity)
            } else {
                // New account without a profile yet: continue with registration
                OpenInstall.reportRegister()
                RegAvatarActivity.preferLoadAvatar(applicationContext, temp_avatar)
                RegProfileActivity.start(this@BaseLoginActivity, params["name"] as? String, temp_gender)
            }
        }, {
            // Only error code 3008 with a non-empty deep link redirects; the return skips the
            // error toast.
            if (it is NetworkException && it.code == 3008 && !it.extra?.deep_link.isNullOrEmpty()){
                Router.startUri(this, it.extra!!.deep_link)
                return@withProgress
            }
            ToastUtil.showError(it.message)
        })
    }

    fun showServiceDialog(){
        // The two listed package names get a customer-service dialog that copies through the
        // extension helper. Every other package gets a feedback dialog that writes to the
        // clipboard directly and shows a confirmation toast.
        if (packageName in arrayOf("com.yongshang.aura", "com.yongshang.fix")){
            CommonDialog.show(this, "添加客服咨询", "微信号:service_wx01", "", "复制微信号") {
                this.copyToClipboard("service_wx01")
            }
            return
        }
        CommonDialog.show(this, "反馈", "请加微信feedback_wx02进行联系", txtRight = "复制微信名") {
            val clip =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clip.setPrimaryClip(ClipData.newPlainText("label", "feedback_wx02"))
            ToastUtil.showInfo("已复制到剪贴板")
        }
    }
}
