/*
 * Supplies paged circle lists, forwarding the next cursor unchanged. A non-empty userId loads that
 * user's circles. An empty userId, the default, loads the current user's own circles, passing "1"
 * when isCreate is true. Both must be set before the first load.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class UserCirclesListViewModel : SimpleListViewModel<Circle>() {
    var isCreate: Boolean = false
    var userId: String = ""

    override fun apiService(next: String?): Observable<ResBody<DataList<Circle>>> {
        return if (userId.isNotEmpty()) {
            ApiService.api.circleOfUser(userId, next)
        } else {
            ApiService.api.circleOfMine(if (isCreate) "1" else "", next)
        }
    }
}
