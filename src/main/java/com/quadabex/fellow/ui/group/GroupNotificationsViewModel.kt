/*
 * Gives BaseListViewModel its page source: for a cursor string next, it requests that page of
 * group notifications, and the activity drives it through the inherited refreshAction.
 */
package com.quadabex.fellow.ui.group

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataGroupNotification
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class GroupNotificationsViewModel : BaseListViewModel<DataGroupNotification>() {
    override fun apiService(next: String?): Observable<ResBody<DataList<DataGroupNotification>>> {
        return ApiService.api.groupNotifications(next)
    }
}
