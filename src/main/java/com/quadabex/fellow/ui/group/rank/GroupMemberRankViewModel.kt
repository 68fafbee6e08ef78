/*
 * Holds the ranked group in LiveData and fetches its rank lists, details and consumption rank info
 * through ApiService. Each request reads group.id, so groupLiveData must be set before any fetch
 * runs.
 */
package com.quadabex.fellow.ui.group.rank

import androidx.lifecycle.MutableLiveData
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.DataConsumeRankInfo
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.DataRankList
import com.quadabex.fellow.rx.RxSchedulers

class GroupMemberRankViewModel : BaseViewModel() {

    /**
     * 群聊信息
     */
    var groupLiveData = MutableLiveData<DataGroup>()
    /**
     * Force-unwraps the LiveData value, so reading it before groupLiveData is set throws.
     */
    val group: DataGroup
        get() = groupLiveData.value!!

    /**
     * 根据 [isIncome] 请求收入 或 支出 排行榜
     */
    fun getLiveRank(isIncome: Boolean,  forResult: (rankInfo: DataRankList?, t: Throwable?) -> Unit) {
        ApiService.getApi()
            .getGroupMemberRanks(group.id, isIncome)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ forResult(it, null) }) { forResult(null, it) }
    }

    /**
     * 查询群聊信息详情，然后更新 [groupLiveData]
     */
    fun getGroupInfo() {
        ApiService.getApi().chatGroupInfo(group.id).compose(RxSchedulers.ioMapMain())
            .subscribe({
                // Merges the reply into the existing object, then reassigns that same object so
                // observers are notified. A failure leaves the group unchanged.
                group.update(it!!)
                groupLiveData.value = group
            }, {  })
    }

    /**
     * 群组成员消费排行信息
     */
    var consumeRankInfoData = MutableLiveData<DataConsumeRankInfo>()
    fun getConsumeRankInfo() {
        ApiService.getApi().groupMemberConsumeRankInfo(group.id)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ consumeRankInfoData.value = it }, {})
    }
}
