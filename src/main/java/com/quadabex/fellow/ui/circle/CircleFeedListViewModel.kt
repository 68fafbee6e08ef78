/*
 * Pages a circle's posts from circlesPosts, sending "1" as the hot flag when isHot is set and an
 * empty value otherwise.
 */
package com.quadabex.fellow.ui.circle

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.SimpleListViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.Post
import com.quadabex.fellow.model.ResBody

import io.reactivex.Observable

class CircleFeedListViewModel : SimpleListViewModel<Post>() {

    /**
     * Both fields are set by CircleFeedListFragment before its first refresh.
     */
    var isHot = true
    var circleId: String = ""

    override fun apiService(next: String?): Observable<ResBody<DataList<Post>>> {
        return ApiService.api.circlesPosts(circleId, if (isHot) "1" else "", next)
    }

}
