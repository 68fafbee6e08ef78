/*
 * Loads pages of a user's lit or unlit gift wall for BaseListViewModel, pushes each response's
 * summary into giftInfo, and repacks the list into the generic paging shape.
 */
package com.quadabex.fellow.ui.wealth

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseListViewModel
import com.quadabex.fellow.model.DataActiveGift
import com.quadabex.fellow.model.DataActiveGiftList
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.User
import io.reactivex.Observable

class GiftWallListViewModel : BaseListViewModel<DataActiveGift>() {

    /**
     * user must be assigned before the first page is requested.
     */
    lateinit var user: User
    var isActive: Boolean = true
    val giftInfo = MutableLiveData<DataActiveGiftList>(null)

    override fun apiService(next: String?): Observable<ResBody<DataList<DataActiveGift>>> {
        return ApiService.api.userGiftWall(this.user.id, this.isActive, true, next)
            .map { response ->
                response.data?.gift_count?.let {
                    // The summary is posted only when gift_count is present, and postValue may be
                    // called from any thread.
                    giftInfo.postValue(response.data!!)
                }

                // A missing list becomes an empty list and next is passed through unchanged for
                // paging.
                val dataList = DataList(
                    response.data?.next,
                    response.data?.list ?: arrayListOf<DataActiveGift>()
                )

                ResBody(data = dataList)
            }
    }
}
