/*
 * Loads pages of members for one circle. Each fetch sends circleId and the paging cursor to the
 * members endpoint.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.model.CircleMember
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class CircleMemberListViewModel : SimpleListViewModel<CircleMember>() {

    /**
     * Assign this before the first fetch, because every page request reads it.
     */
    var circleId: String = ""

    override fun apiService(next: String?): Observable<ResBody<DataList<CircleMember>>> {
        return ApiService.api.circleMembers(circleId, next)
    }
}
