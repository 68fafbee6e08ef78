/*
 * Holds a single request action that checks today's post count for a circle, given the circle's
 * id.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.InfoResponse
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class CircleDetailViewModel : BaseViewModel() {

    /**
     * Passing the base class's disposable ties the request's subscription to it, and toastError is
     * set inside also, so it is on before any caller can start the action.
     */
    val checkTodayPostCountAction = RequestAction<String, ResBody<InfoResponse>>(
        { circleId ->
            ApiService.api.checkTodayPostCount(circleId).compose(RxSchedulers.ioMain())
        },
        disposable
    ).also { it.toastError = true }

}
