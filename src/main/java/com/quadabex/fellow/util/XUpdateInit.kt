/*
 * Configures the XUpdate library and starts version checks against the server's update endpoint.
 * init must run once at startup before either checkUpdate, because it installs the HTTP service,
 * parser and APK cache directory that every later check uses.
 */
package com.quadabex.fellow.util

import android.app.Application
import android.content.Context

import androidx.core.content.ContextCompat

import com.umeng.cconfig.UMRemoteConfig
import com.quadabex.fellow.R
import com.quadabex.fellow.helper.update.CustomUpdateParse
import com.quadabex.fellow.helper.update.OKHttpUpdateHttpService
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.IUpdateChecker
import com.xuexiang.xupdate.utils.UpdateUtils

object XUpdateInit {
    /**
     * Mutable: each checkUpdate call may replace it with a remote-config base, and the new value
     * stays for later calls.
     */
    private var URL = "https://api.example/api/other/update/"

    fun init(app: Application) {
        val versionCode = UpdateUtils.getVersionCode(app)

        XUpdate.get()
                .debug(false)
                .isWifiOnly(false)
                .isGet(true) //默认设置使用get请求检查版本
                .isAutoMode(false) //默认设置非自动模式，可根据具体使用配置
                .param("version", versionCode)
                .setIUpdateHttpService(OKHttpUpdateHttpService()) //这个必须设置！实现网络请求功能。
                .setApkCacheDir(app.externalCacheDir!!.absolutePath)
                .setIUpdateParser(CustomUpdateParse(versionCode))
                .init(app)
    }

    fun checkUpdate(context: Context) {
        val configValue = UMRemoteConfig.getInstance().getConfigValue("base_url")
        // If the remote config value base_url is set, the endpoint becomes that value followed by
        // other/update/, so the base must end with a slash.
        if (!configValue.isNullOrEmpty()) URL = "${configValue}other/update/"
        XUpdate.newBuild(context)
                .updateUrl(URL)
                .promptThemeColor(ContextCompat.getColor(context, R.color.mainColor))
                .update()
    }

    /**
     * Does the same lookup as above, but sends force=1 and lets the caller's checker handle the
     * result.
     */
    fun checkUpdate(context: Context, updateChecker: IUpdateChecker) {
        val configValue = UMRemoteConfig.getInstance().getConfigValue("base_url")
        if (!configValue.isNullOrEmpty()) URL = "${configValue}other/update/"
        XUpdate.newBuild(context)
                .updateUrl(URL)
                .param("force", "1")
                .updateChecker(updateChecker)
                .promptThemeColor(ContextCompat.getColor(context, R.color.mainColor))
                .update()
    }
}
