/*
 * Sends a partial settings update for one user and stores the returned settings in CacheManager.
 */
package com.quadabex.fellow.ui.setting

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.UserSetting
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class MsgPushSettingViewModel: BaseViewModel() {

    /**
     * Must be assigned before userSettingsAction starts, because reading it while unassigned
     * throws.
     */
    lateinit var id: String

    val userSettingsAction = RequestAction<Map<String, Boolean>, UserSetting>({ params ->
        ApiService.api.updateUserSettings(id, params)
            .compose(RxSchedulers.ioMapMain())
            .doOnNext {
                CacheManager.saveUserSettings(it)
            }
    }, disposable)
}
