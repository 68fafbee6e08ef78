/*
 * Holds the service shown on the QR screen and a request that fetches its QR code by that
 * service's id.
 */
package com.quadabex.fellow.ui.service

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.Service
import com.quadabex.fellow.model.ServiceQr
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class ServiceQrCodeViewModel : BaseViewModel() {
    /**
     * Must be assigned before serviceQrAction starts, because the request reads its id.
     */
    lateinit var service: Service
    val serviceQrAction = RequestAction<String, ServiceQr>({
        ApiService.api.getServiceQr(service.id).compose(RxSchedulers.ioMapMain())
    }, disposable)
}
