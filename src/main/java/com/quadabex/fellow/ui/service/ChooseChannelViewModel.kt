/*
 * Holds the action that fetches the channel list, running the request on an IO thread and
 * delivering the result on the main thread, tied to the base view model's disposable.
 */
package com.quadabex.fellow.ui.service

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.Channel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class ChooseChannelViewModel : BaseViewModel() {
    /**
     * The String input is never used by the request lambda.
     */
    val refreshChannelAction = RequestAction<String, DataList<Channel>>({
        ApiService.api.channels().compose(RxSchedulers.ioMapMain())
    }, disposable).apply { toastError = true }
}
