/*
 * Sends a certificate id to one of two verification endpoints, and on success marks the cached
 * user as authed and announces it over EventBus; the activity closes in every case that returns
 * normally.
 */
package com.quadabex.fellow.ui.live

import com.quadabex.fellow.OnAuthSuccessEvent
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.util.ToastUtil

import kotlinx.coroutines.rx2.awaitSingle

import org.greenrobot.eventbus.EventBus

internal suspend fun NameAuthActivity.verify(certId: String, isH5: Boolean) {
    val queryMap = mutableMapOf("cert_id" to certId)
    // Action and phone are added only when set and non-empty, so blank values never reach the
    // query.
    action?.let {
        if (it.isNotEmpty()) {
            queryMap["action"] = it
        }
    }
    phone?.let {
        if (it.isNotEmpty()) {
            queryMap["phone"] = it
        }
    }
    val verify = if (!isH5) ApiService.api.idAuthV2Verify(queryMap).awaitSingle().data!!
        else ApiService.api.h5AuthVerify(queryMap).awaitSingle().data!!
    if (verify.id_authed) {
        CacheManager.user?.let {
            it.id_authed = true
            CacheManager.saveCacheUser(it)
        }
        // The type tells subscribers which path succeeded.
        val type = if (!isH5) "authSuccess" else "authSuccessH5"
        EventBus.getDefault().post(OnAuthSuccessEvent(certId, action, type))
        ToastUtil.showInfo("认证成功")
    } else {
        ToastUtil.showInfo("认证失败，请联系客服")
    }
    finish()
}
