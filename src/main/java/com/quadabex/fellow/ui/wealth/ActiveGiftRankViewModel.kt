/*
 * Loads a month's gift ranking pages for a list screen and splits each response: the viewer's own
 * entry goes to `me`, and the ranked list plus next-page cursor go back as a plain DataList.
 */
package com.quadabex.fellow.ui.wealth

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.ActiveGiftRankList
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.GiftWallRank
import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable

class ActiveGiftRankViewModel : BaseListViewModel<GiftWallRank>() {

    var preMonth = 0
    var me: MutableLiveData<GiftWallRank?> = MutableLiveData(null)

    override fun apiService(next: String?): Observable<ResBody<DataList<GiftWallRank>>> {
        return ApiService.api.activeGiftRank(preMonth, next)
            .map {
                // postValue lets this run off the main thread; a missing entry posts null.
                me.postValue(it.data?.me)
                // A missing list becomes empty rather than null.
                ResBody(data = DataList(it.data?.next, it.data?.list?:ArrayList()))
            }
    }
}
