/*
 * Keeps the user whose QR code is shown and a request action that loads that code by user.id
 * through ApiService, so user must be assigned before the action starts.
 */
package com.quadabex.fellow.ui.user

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.UserQr
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class UserQrCodeViewModel : BaseViewModel() {

    lateinit var user: User

    val userQrAction: RequestAction<String, UserQr> = RequestAction({ _: String ->
        ApiService.api.getUserQr(user.id).compose(RxSchedulers.ioMapMain())
    }, disposable)

}
