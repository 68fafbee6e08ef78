/*
 * Holds a RequestAction that sends the password map to setPassword and returns the resulting User
 * on the main thread.
 */
package com.quadabex.fellow.ui.setting

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class PwdSettingViewModel : BaseViewModel() {
    val editAction: RequestAction<Map<String, String>, User> =
        RequestAction({ ApiService.getApi().setPassword(it).compose(RxSchedulers.ioMapMain()) }, disposable)

}
