/*
 * Wraps the editProfile API call in a RequestAction tied to the view model's disposable, mapping
 * each response to its user data.
 */
package com.quadabex.fellow.ui.login

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.User
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class RegProfileViewModel : BaseViewModel() {

    val editAction = RequestAction<Map<String, String>, User>({ ApiService.api.editProfile(it).compose(RxSchedulers.ioMain()).map { it.data!! } }, disposable)

}
