/*
 * Keeps the phone number and country code and exposes two request actions the SMS screen starts:
 * log in with a typed code, and resend the code. Both lateinit fields must be set before either
 * action runs.
 */
package com.quadabex.fellow.ui.login

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class SMSCodeViewModel : BaseViewModel() {

    lateinit var phone: String
    lateinit var phoneCode: String

    val loginAction = RequestAction<String, ResBody<User>>({ code ->
        ApiService.api
            .login(
                mapOf("phone" to phone, "auth_code" to code, "phone_code" to phoneCode)
            ).compose(RxSchedulers.ioMain())
    }, disposable)

    /**
     * The response body is mapped to Unit, so a success only tells the screen to restart its
     * countdown.
     */
    val sendCodeAction = RequestAction<Unit, Unit>({
        ApiService.api
            .sendSmsCode(mapOf("phone" to phone, "phone_code" to phoneCode))
            .compose(RxSchedulers.ioMain())
            .map {}
    }, disposable)

}
