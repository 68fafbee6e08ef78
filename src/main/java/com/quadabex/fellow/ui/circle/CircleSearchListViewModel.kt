/*
 * Loads circle search results page by page. Each request reads query at call time, so a new query
 * takes effect on the next refresh.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.model.Circle
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class CircleSearchListViewModel : SimpleListViewModel<Circle>() {

    var query = ""

    override fun apiService(next: String?): Observable<ResBody<DataList<Circle>>> {
        return ApiService.api.circleSearch(query, next)
    }
}
