/*
 * Wraps ApiService's userOrderServices call in a RequestAction that takes a user id and yields a
 * DataList of Service, tied to the view model's disposable and with toastError turned on.
 */
package com.quadabex.fellow.ui.order

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class ChooseUserServicesViewModel : BaseViewModel() {

    val refreshServicesAction = RequestAction<String, DataList<Service>>({
        ApiService.api.userOrderServices(it).compose(RxSchedulers.ioMapMain())
    }, disposable).apply { toastError = true }
}
