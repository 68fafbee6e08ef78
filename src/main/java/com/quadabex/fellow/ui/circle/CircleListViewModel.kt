/*
 * Loads pages of circles for one list type. Each fetch sends type and the paging cursor to the
 * circle list endpoint.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class CircleListViewModel : SimpleListViewModel<Circle>() {

    /**
     * Set this before the first fetch, or requests go out with "default".
     */
    var type: String = "default"

    override fun apiService(next: String?): Observable<ResBody<DataList<Circle>>> {
        return ApiService.api.circleLists(type, next)
    }
}
