/*
 * Supplies BaseListViewModel with the request for one page of the guard ranking, passing the next
 * cursor unchanged to userReceiveRank.
 */
package com.quadabex.fellow.ui.wealth

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.GiftWallRank
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

/**
 *  守护榜
 */
class WealthGuardRankViewModel : BaseListViewModel<GiftWallRank>() {

    override fun apiService(next: String?): Observable<ResBody<DataList<GiftWallRank>>> {
        return ApiService.getApi().userReceiveRank(next)
    }
}
