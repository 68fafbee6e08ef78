/*
 * Feeds the circle-join notification page. Each page comes from the notification list endpoint
 * with the fixed "circle" category and the paging cursor.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Notification
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class CircleJoinNotificationsListViewModel : SimpleListViewModel<Notification>() {

    override fun apiService(next: String?): Observable<ResBody<DataList<Notification>>> {
        return ApiService.api.notificationList("circle", next)
    }
}
