/*
 * Loads post search results page by page, sending the query held at request time along with the
 * paging cursor next.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class CircleSearchPostListViewModel : SimpleListViewModel<Post>() {

    var query = ""

    override fun apiService(next: String?): Observable<ResBody<DataList<Post>>> {
        return ApiService.api.circlePostSearch(query, next)
    }
}
