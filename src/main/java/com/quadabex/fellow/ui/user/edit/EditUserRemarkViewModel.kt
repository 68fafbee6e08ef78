/*
 * Sends an edited remark for one user to the server and, on each returned UserRemark, passes it to
 * UserRemarkManager; userId must be assigned before the action runs.
 */
package com.quadabex.fellow.ui.user.edit

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.UserRemark
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class EditUserRemarkViewModel : BaseViewModel() {

    /**
     * Read lazily inside the request lambda, so it is the value at send time that is used.
     */
    lateinit var userId: String

    val editUserRemarkAction = RequestAction<String, UserRemark> ({ remark ->
            ApiService.api.editUserRemark(userId, mapOf("remark" to remark))
                .compose(RxSchedulers.ioMapMain())
                .doOnNext {
                    UserRemarkManager.updateUserRemark(it)
                }
    }, disposable)
}
