/*
 * Loads a room's contribution rankings per action string and publishes them through
 * currentRankLiveData. room must be set before either request action starts, because both read it
 * when they run.
 */
package com.quadabex.fellow.ui.live.rank

import androidx.lifecycle.MutableLiveData

import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.model.Rank
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers

class RoomRankViewModel : BaseViewModel() {

    lateinit var room: Room

    /**
     * Keeps the last rank received for each action, so switching back to that action shows data
     * before the network replies.
     */
    private val currentRankMap = HashMap<String, Rank>() //action:rank
    var currentRankLiveData = MutableLiveData<Rank>()

    /**
     * 按 action 加载榜单，缓存后推送到 currentRankLiveData
     */
    private val contributeInfoAction =
        RequestAction<String, Rank>({ action ->
            ApiService.api.contributeInfo(room.id, mapOf("action" to action)).compose(RxSchedulers.ioMapMain())
                .doOnNext { rank ->
                    currentRankMap[action] = rank
                    currentRankLiveData.value = rank
                }
        }, disposable)

    val favoriteInfoAction =
        RequestAction<String, Rank>({ other ->
            ApiService.api.favoriteInfo(room.id, mapOf("user_id" to room.user!!.id))
                .compose(RxSchedulers.ioMapMain())
        }, disposable
        )

    /**
     * 更新当前的 rank
     */
    fun updateCurrentRank(action: String) {
        // On a cache miss nothing is pushed, so the previous rank stays shown until the request
        // below overwrites both the cache and the LiveData.
        currentRankMap[action]?.let {
            currentRankLiveData.value = it
        }
        contributeInfoAction.start(action)
    }

}
