/*
 * Audience-side room view model that derives the user's own mic and call state from each session
 * reload and publishes it through BehaviorSubjects. Seat, seat-queue and call-list reloads all
 * lead into reloadMicStatus, which switches the RTC role, applies the seat mute, stamps or resets
 * the call start time and picks a RoomLineStatus. requestCall, hangupCall and hangupAllLines
 * change local state first, then call the API and pass the returned messages to LiveCenter. The
 * hasHangup and isRequestingCall flags override the session data until later reloads reflect the
 * request or hang-up.
 */
package com.quadabex.fellow.ui.live.fragment

import android.content.Context
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomLineStatus
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.rx.Optional
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.util.ProgressDialogBuilder
import com.quadabex.fellow.util.ToastUtil
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

open class ChatRoomUserViewModel(roomId: String) : ChatRoomBaseViewModel(roomId) {

    /**
     * It starts with an empty Optional so new subscribers receive a value immediately; onNewInvite
     * replaces it.
     */
    var inviteMessage = BehaviorSubject.createDefault(Optional<MessageEntity>(null))

    /**
     * 0 means no call is running, and requestCall returns early while it is not 0.
     */
    var callStartTime = BehaviorSubject.createDefault(0L)
    var callStatus = BehaviorSubject.createDefault(RoomLineStatus.NONE)

    private var hasHangup = false
    private var isLiver = false
    override fun isLiver(): Boolean = isLiver
    private var isRequestingCall = false

    private var requestDisposable: Disposable? = null

    override fun reloadSeats(s: RoomSession) {
        super.reloadSeats(s)
        reloadMicStatus(s)
    }

    override fun reloadSeatQueue(s: RoomSession) {
        super.reloadSeatQueue(s)
        reloadMicStatus(s)
    }

    override fun reloadCallList(s: RoomSession) {
        super.reloadCallList(s)
        reloadMicStatus(s)
    }

    override fun onNewInvite(msg: MessageEntity) {
        super.onNewInvite(msg)
        inviteMessage.onNext(Optional(msg))
    }

    private fun reloadMicStatus(s: RoomSession) {
        val call = s.myCall
        val seat = s.mySeat
        val isMuting = seat?.mute == true
        // && binds tighter than ||, so holding a seat always counts as talking, while a LINING
        // call counts only if hasHangup is false.
        val isTalking = !hasHangup && call?.status == RoomLineStatus.LINING.value || seat != null
        // The returned flag later picks FINISH over CANCEL when the user is no longer talking.
        val isTalkingChange = LiveCenter.switchRole(isTalking, "reloadMic")
        LiveCenter.muteMyMic(isMuting)
        if (isTalking && call != null) {
            // The start time is stamped only once, so repeated reloads during one call keep the
            // first timestamp. It resets to 0 whenever the user is not talking or talks from a
            // seat without a call.
            if ((callStartTime.value ?: 0L) == 0L) {
                callStartTime.onNext(System.currentTimeMillis())
            }
        } else {
            callStartTime.onNext(0L)
        }

        if (isTalking) {
            callStatus.onNext(RoomLineStatus.LINING)
        } else if (isRequestingCall || call?.status == RoomLineStatus.REQUEST.value) {
            callStatus.onNext(RoomLineStatus.REQUEST)
        } else {
            callStatus.onNext (if (isTalkingChange) RoomLineStatus.FINISH else RoomLineStatus.CANCEL)
        }
    }

    /**
     * Local state is broken first so the UI updates at once. Any pending request is disposed so
     * its callbacks cannot fire afterwards, and hang-up errors are ignored.
     */
    fun hangupCall(room: Room) {
        breakAllLines()
        requestDisposable?.dispose()
        isRequestingCall = false
        requestDisposable = ApiService.api.roomHangupMyCall(room.id)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({ list ->
                LiveCenter.onNewMessageList(list.list)
            }, { t ->
            })
    }

    /**
     * The progress dialog stays up until doFinally, and complete runs on both success and failure.
     * This call is not tracked by requestDisposable.
     */
    fun hangupAllLines(context: Context, room: Room, complete: (() -> Unit)?) {
        breakAllLines()
        val dialog = ProgressDialogBuilder.build(context, true)
        dialog.show()
        ApiService.api.roomHangupMyAllLines(room.id)
            .compose(RxSchedulers.ioMapMain())
            .doFinally {
                dialog.dismiss()
            }
            .subscribe({ list ->
                LiveCenter.onNewMessageList(list.list)
                complete?.invoke()
            }, {
                complete?.invoke()
            })
    }

    fun requestCall(room: Room) {
        // The value is never null here because the subject is created with a default.
        if (callStartTime.value != 0L) {
            return
        }
        LiveCenter.switchSpeaker(true)
        hasHangup = false
        isRequestingCall = true
        callStatus.onNext(RoomLineStatus.REQUEST)
        requestDisposable?.dispose()
        requestDisposable = ApiService.api.roomRequestCall(room.id)
            .compose(RxSchedulers.ioMapMain())
            .subscribe({
                isRequestingCall = false
                LiveCenter.onNewMessageList(it.list)
            }, {
                isRequestingCall = false
                // On failure the UI falls back to CANCEL and the error text is shown as a toast.
                callStatus.onNext(RoomLineStatus.CANCEL)
                ToastUtil.showError(it.toString())
            })
    }

    /**
     * Setting hasHangup makes later reloads ignore a LINING call until requestCall clears the flag
     * again.
     */
    private fun breakAllLines() {
        hasHangup = true
        callStartTime.onNext(0L)
        callStatus.onNext(RoomLineStatus.FINISH)
        LiveCenter.switchRole(false, "break")
    }
}
