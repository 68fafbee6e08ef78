/*
 * Drives a swipeable chat room screen. It holds the room shown now, fetches the next recommended
 * room when the user swipes, and sends text, image and barrage messages to that room. Finishing a
 * swipe updates the left and right neighbour ids and the history list, then loadNext either shows
 * a waiting initial room or requests a new one with the preferred id and the history. Progress and
 * errors go out on loadState as (busy, message) pairs. Wish, slot and jackpot-rank data are
 * fetched into Compose state and a pager.
 */
package com.quadabex.fellow.ui.live

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseViewModel
import com.quadabex.fellow.compose.Pager
import com.quadabex.fellow.ext.launch
import com.quadabex.fellow.model.DataList
import com.quadabex.fellow.model.DataSlotConfig
import com.quadabex.fellow.model.DataWishConfig
import com.quadabex.fellow.model.DataWishJackpotRank
import com.quadabex.fellow.model.DataWishItem
import com.quadabex.fellow.model.ResBody
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomNext
import com.quadabex.fellow.model.SendMessageResult
import com.quadabex.fellow.rx.RequestAction
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.compass.CompassTool
import com.quadabex.fellow.ui.live.jones.JonesTool
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.awaitSingle

class ChatRoomViewModel : BaseViewModel() {
    var current = MutableLiveData<Room?>(null)
    val unPackInfo = MutableLiveData<ResBody<DataList<DataWishItem>>>()
    var isBroadcaster = false
    /**
     * Pair of busy flag and message, which starts idle with an empty message.
     */
    var loadState = BehaviorSubject.createDefault(false to "")
    /**
     * Only the start of a drag emits here; the busy flag is cleared later by a load result, by
     * showing the initial room, or by a cancelled drag.
     */
    var isDragging: Boolean = false
        set(value) {
            field = value
            if (value) {
                loadState.onNext(true to "")
            }
        }

    var initRoom: Room? = null
    /**
     * Ids of rooms already left, each kept once with the newest last, and sent with every
     * next-room request.
     */
    var historyRoomIds = mutableListOf<String>()
    var preferRoomId: String? = null
    var next: Room? = null
    var leftRoomId: String? = null
    var rightRoomId: String? = null

    /**
     * Each request marks busy on subscribe, then for each result clears preferRoomId and sets
     * current to the returned room. On completion it ends busy, adding a message only if current
     * is still null.
     */
    private val nextRoomAction = RequestAction<String?, RoomNext>(
        {
            ApiService.api.roomNext(
                mapOf(
                    "prefer" to it,
                    "history" to historyRoomIds
                )
            ).compose(RxSchedulers.ioMapMain())
                .doOnSubscribe {
                    loadState.onNext(true to "")
                }.doOnError {
                    loadState.onNext(false to it.toString())
                }.doOnComplete {
                    // For example, a result whose next is null leaves current null, so the
                    // finished state carries the non-empty text.
                    loadState.onNext(false to if (current.value == null) "暂无更多推荐" else "")
                }.doOnNext { result ->
                    preferRoomId = null
                    current.value = result.next
                }
        }, disposable
    )

    fun onKickedFromLiving() {
        isBroadcaster = false
        // re-emit the current room so observers refresh
        current.value = current.value
    }

    /**
     * A waiting initial room is shown once and dropped with no request, and a shown room with next
     * set also stops here. Otherwise the current room is cleared and a new one is requested.
     */
    fun loadNext() {
        if (current.value == null) {
            val init = initRoom
            if (init != null) {
                current.value = init
                loadState.onNext(false to "")
                initRoom = null
                return
            }
        } else {
            if (next == null) {
                current.value = null
            } else return
        }
        nextRoomAction.start(preferRoomId)
    }

    /**
     * A cancelled drag only ends dragging and clears the busy flag, and the same room stays.
     */
    fun onDraggingFinish(cancel: Boolean, toRight: Boolean) {
        isDragging = false

        if (!cancel) {
            // The room just left becomes the opposite neighbour, so swiping back can prefer it
            // again.
            preferRoomId = if (toRight) rightRoomId else leftRoomId
            current.value?.id?.let { id ->
                historyRoomIds.removeAll { it == id }
                historyRoomIds.add(id)
            }
            if (toRight) {
                leftRoomId = current.value?.id
                rightRoomId = null
            } else {
                rightRoomId = current.value?.id
                leftRoomId = null
            }

            loadNext()
        } else {
            loadState.onNext(false to "")
        }
    }

    val sendMessageAction =
        RequestAction<String, SendMessageResult>({
            // With no current room, the empty string is sent as the room id.
            ApiService.api.sendRoomMessage(current.value?.id ?: "", mapOf("text" to it))
                .compose(RxSchedulers.ioMapMain())
        }, disposable)
    val sendImageMessageAction =
        RequestAction<String, SendMessageResult>({
            ApiService.api.sendRoomMessage(current.value?.id ?: "", mapOf("image" to it))
                .compose(RxSchedulers.ioMapMain())
        }, disposable)

    val sendBarrageMessageAction =
        RequestAction<SendBarrageRequest, SendMessageResult>({
            ApiService.api.sendRoomBarrage(current.value?.id ?: "", mapOf("text" to it.text, "item_id" to it.id))
                .compose(RxSchedulers.ioMapMain())
        }, disposable)

    private val wishConfigData = mutableStateOf<DataWishConfig?>(null)

    val wishConfig
        get() = wishConfigData.value

    fun refreshWishConfig() {
        launch({
            // A response without data throws at the !!, so the previous value stays in place.
            wishConfigData.value = ApiService.api.wishConfig().awaitSingle().data!!
        }) {}
    }

    val slotConfigData = mutableStateOf<DataSlotConfig?>(null)

    val slotConfig
        get() = slotConfigData.value

    fun refreshSlotConfig() {
        launch({
            slotConfigData.value = ApiService.api.slotConfig().awaitSingle().data!!
        }) {}
    }

    public data class SendBarrageRequest(val id: String, val text: String)

    /**
     * Each page call fetches that page number of the wish jackpot rank.
     */
    val pager = Pager(viewModelScope) { page ->
        ApiService.api.wishJackpotRank(page).awaitSingle().data!!
    }

    /**
     * Built during construction with this view model, after every field above is initialised.
     */
    val jonesTool = JonesTool(this)

    val compassTool = CompassTool(this)
}
