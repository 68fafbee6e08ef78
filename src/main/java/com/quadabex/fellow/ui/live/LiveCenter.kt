/*
 * Holds the app's one live audio-room session. It drives an Agora RTC engine for voice and an RTM
 * client for the room and family chat channels, and passes their events to the UI through Rx
 * subjects. join sets the current room, configures audio, and joins the RTC channel and then the
 * RTM channel, logging in first. It also starts LiveService and a six-second health check that
 * rejoins whatever dropped; leaveCurrentRoom undoes all of this unless the room is kept in the
 * floating window. Incoming messages pass through onNewMessage, which filters them by regex, drops
 * repeated ids and routes each type to its stream. While the local user hosts, the engine also
 * keeps an RTMP push and an optional media relay.
 */
package com.quadabex.fellow.ui.live

import android.content.Context
import android.content.Intent
import android.util.Log
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.LiveService
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.api.NetworkException
import com.quadabex.fellow.api.ServerCode
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.reload
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.FamilyMsg
import com.quadabex.fellow.model.MessageEntity
import com.quadabex.fellow.model.MessagePKInvite
import com.quadabex.fellow.model.MessagePKMatch
import com.quadabex.fellow.model.MessageRevoke
import com.quadabex.fellow.model.MessageSprite
import com.quadabex.fellow.model.Room
import com.quadabex.fellow.model.RoomConfig
import com.quadabex.fellow.model.RoomSession
import com.quadabex.fellow.model.RoomStart
import com.quadabex.fellow.model.Universal
import com.quadabex.fellow.model.UniversalFloatMsg
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.live.fragment.ChatRoomBaseViewModel
import com.quadabex.fellow.ui.live.music.AudioMixingMgr
import com.quadabex.fellow.ui.universal.UniversalNotification
import com.quadabex.fellow.util.GsonUtil
import com.quadabex.fellow.util.ToastUtil
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.live.LiveTranscoding
import io.agora.rtc2.video.ChannelMediaInfo
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

object LiveCenter {
    const val TAG = "LiveCenter"
    /**
     * Default app id for both SDKs. join passes room.config.app_id to initAgora, which uses it
     * instead when it is non-null, but only when the engine and client are first built.
     */
    private const val APP_ID = "YOUR_AGORA_APP_ID"

    /**
     * Built lazily by initAgora and not released anywhere in this object, so the app id of the
     * first build stays in use for later rooms.
     */
    private var rtcEngine: RtcEngineEx? = null
    private var rtmClient: RtmClient? = null
    private var rtmFamilyChannelDispose: Disposable? = null

    /**
     * Holds a room id, its invite query parameters and the millisecond time they were stashed.
     * refreshCurrentRoom uses the entry once and sends the parameters only if the id matches and
     * the entry is at most 5000 ms old. For example, an entry stashed at t and refreshed at t+4000
     * is sent; one refreshed at t+6000 sends an empty map.
     */
    var stashedRoomJoinQuery: Triple<String, Map<String, String>, Long>? = null
    var stashedRoomStart: RoomStart? = null
    private var currentFamilyRtmChannel: RtmChannel? = null
    private var currentRtmChannel: RtmChannel? = null
    var currentRoom: Room? = null
    /**
     * Set from room.session.copy() on join and on each refresh, and published on
     * sessionUpdateStream; leaveCurrentRoom sets it back to null.
     */
    var currentRoomSession: RoomSession? = null

    @JvmName("currentRoomSessionOrNull")
    fun getCurrentRoomSession(): RoomSession? = currentRoomSession
    private var currentRtcChannel: String? = null
    /**
     * Set by join; isMeLiving is true only when this flag is set and the session owner is the
     * local user.
     */
    var isBroadcaster = false
    /**
     * The one remote uid muted by muteRemoteRtcID; at most one uid is muted through it at a time.
     */
    private var currentMuteRtcID: Int? = null
    /**
     * Role last reported by onClientRoleChanged. It is null until the engine first reports, and
     * healthCheck treats null as out of sync with currentRole.
     */
    private var currentRtcRole: Int? = null
    private var rtmChannelDispose: Disposable? = null
    private var sessionDispose: CompositeDisposable? = null
    // RTM 连接状态: 1 未连接, 4 重连中, 5 已中止
    private var rtmConnectState = 1
    /**
     * Mirrors the engine's connection-state callback. join forces it to CONNECTING before joining,
     * and healthCheck rejoins the channel whenever it reads DISCONNECTED.
     */
    var rtcConnectState = Constants.CONNECTION_STATE_DISCONNECTED
    /**
     * A BehaviorSubject, so a late subscriber gets the latest connection state at once.
     */
    var rtcConnectStateObserver = BehaviorSubject.create<Int>()
    /**
     * Emits (uid, volume) pairs only for speakers with volume above zero; uid 0 in the callback
     * stands for the local user and is replaced by rtcLoginUID.
     */
    var rtcUserVolumeStream = PublishSubject.create<Pair<Int, Int>>()
    /**
     * Ids of messages already routed. It is filled from history on refresh and from each live
     * message, and onNewMessage skips typed routing for any id found here. disposeSessionData
     * clears it for every room.
     */
    val rtmMessagesIDSet: MutableSet<Int> = linkedSetOf()
    val rtmMessageStream = PublishSubject.create<MessageEntity>()
    val barrageMessageStream = PublishSubject.create<MessageEntity>()
    val revokeMessageStream = PublishSubject.create<MessageRevoke>()
    /**
     * History list from the join API, with a flag that is true on the first load and false when
     * the load follows a successful RTM retry.
     */
    val historyMessageStream = PublishSubject.create<Pair<List<MessageEntity>, Boolean>>()
    val entranceMessageStream = PublishSubject.create<UniversalFloatMsg>()
    val toastMessageStream = PublishSubject.create<String>()
    val inviteMessageStream = PublishSubject.create<MessageEntity>()
    val seatSpriteMessageStream = PublishSubject.create<MessageSprite>()
    val kickMessageStream = PublishSubject.create<String>()
    val deeplinkMessageStream = PublishSubject.create<String>()
    val floatMessageStream = PublishSubject.create<String>()
    val pkInviteMessageStream = PublishSubject.create<MessagePKInvite>()
    val pkCancelMessageStream = PublishSubject.create<MessagePKInvite>()
    val pkMatchMessageStream = PublishSubject.create<MessagePKMatch>()
    val pkAgainMessageStream = PublishSubject.create<MessageEntity>()

    /**
     * Starts at 0, and late subscribers get the last count.
     */
    val familyOnlineCountStream = BehaviorSubject.createDefault(0)
    val familyNewMessageStream = PublishSubject.create<FamilyMsg>()


    /**
     * RTMP 推流状态: 1 空闲, 2 推流发起中, 3 推流成功, 5 推流失败
     */
    private var currentRtcPublishState = 1
    private var currentRole = Constants.CLIENT_ROLE_AUDIENCE
    private var disposable = CompositeDisposable()
    /**
     * Maps an RTC uid to its latest join or offline status. The RTC callbacks change the map in
     * place and then call reload() so subscribers see the change. disposeSessionData swaps in an
     * empty map, and each emission rebuilds the RTMP layout while the local user hosts.
     */
    var rtcUsersStream: BehaviorSubject<MutableMap<Int, RtcUserStatus>> = BehaviorSubject.createDefault(linkedMapOf())
    /**
     * Holds the room kept playing in the floating window, together with its vm. A LiveFloating
     * without a room means nothing floats; while a room is set here, leaveCurrentRoom returns
     * early.
     */
    var floating = BehaviorSubject.createDefault(LiveFloating(null))
    var roomUpdateStream = PublishSubject.create<Room>()
    var sessionUpdateStream = PublishSubject.create<Pair<RoomSession?, LiveSessionUpdates>>()


    /**
     * Engine callbacks update the shared state fields and streams directly, without switching
     * threads.
     */
    private val rtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            Log.d(TAG, "onJoinChannelSuccess:$uid")
            reportEvent(AgoraEvent.JOIN_RTC, channel)
            // After every join or rejoin, the RTMP push is forced to restart and the relay is
            // reconciled.
            updateRtmpPushIfNeeded(true)
            updateMediaRelay()
        }


        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            Log.d(TAG, "onLeaveChannel:$stats")
            reportEvent(AgoraEvent.LEAVE_RTC)
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            rtcConnectState = state
            rtcConnectStateObserver.onNext(rtcConnectState)
            reportEvent(AgoraEvent.RTC_STATE, step = state, msg = "reason:$reason")
        }

        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
            super.onChannelMediaRelayStateChanged(state, code)
            Log.d(TAG, "RelayState:$state, $code")
            reportEvent(AgoraEvent.RTC_RELAY, step = state, msg = "Code->$code")
            // Relay state 1 sets the flag to true and state 3 sets it to false; other states leave
            // it as it is, and updateMediaRelay reads this flag.
            when (state) {
                Constants.RELAY_STATE_CONNECTING -> {
                    isMediaRelaying = true
                }
                Constants.RELAY_STATE_FAILURE -> {
                    isMediaRelaying = false
                }
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            if (error != 0) {
                reportEvent(AgoraEvent.LOCAL_AUDIO, step = state, msg = "error:$error")
            }
        }


        override fun onClientRoleChanged(oldRole: Int, newRole: Int, newRoleOptions: ClientRoleOptions?) {
            reportEvent(AgoraEvent.RTC_ROLE_CHANGE, step = newRole, msg = "$oldRole->$newRole")
            // healthCheck compares this value with currentRole and calls setClientRole again when
            // they differ.
            currentRtcRole = newRole
            Log.d(TAG, "RtcRoleChanged:from $oldRole, to $newRole")
        }

        override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {
            Log.d(TAG, "rtmp:$url, $state, $errCode")
            if (errCode != 0) {
                val e = LiveException(errCode, url ?: "")
                reportEvent(AgoraEvent.RTMP_STATE, step = state, exception = e)
            }
            // Any callback with errCode 0 sets state 3 and any error sets state 5; state 5 makes
            // the next health check restart the push.
            currentRtcPublishState = if (errCode == 0) {
                3
            } else {
                5
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.d(TAG, "RtcUserJoined:$uid")
            // Status is stored with the time of the change. Offline entries also keep a reason
            // text, and they stay in the map until cleanOfflineUser removes them.
            AndroidSchedulers.mainThread().scheduleDirect {
                rtcUsersStream.value?.put(uid, RtcUserStatus(uid, true, System.currentTimeMillis()))
                rtcUsersStream.reload()
            }
            reportEvent(AgoraEvent.USER_JOIN, step = uid, msg = "$uid joined, elapsed:$elapsed")
        }

        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            speakers?.forEach {
                if (it.volume > 0) {
                    val uid = if (it.uid == 0) CacheManager.rtcLoginUID else it.uid
                    rtcUserVolumeStream.onNext(Pair(uid, it.volume))
                }
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            // Reasons 0, 1 and 2 each get their own text; any other reason gets a generic offline
            // text.
            val msg = when (reason) {
                0 -> "对方已离开房间"
                1 -> "对方已掉线"
                2 -> "对方已结束通话"
                else -> "对方已离线"
            }
            Log.d(TAG, "RtcUserOffline:$uid, $msg")
            AndroidSchedulers.mainThread().scheduleDirect {
                rtcUsersStream.value?.put(uid, RtcUserStatus(uid, false, System.currentTimeMillis(), msg))
                rtcUsersStream.reload()
            }
            reportEvent(AgoraEvent.USER_OFFLINE, step = uid, msg = "reason:$reason")
        }
        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            Log.d(TAG, "onAudioMixingStateChanged rtc state = $state ; errorCode = $errorCode")
            // Music-mixer states are forwarded to audioMixingMgr's listener. Only state 713 with
            // error 723 counts as a finished track, which then moves on with next(true); state 713
            // with any other code is ignored.
            when (state) {
                Constants.AUDIO_MIXING_STATE_PLAYING -> {
                    audioMixingMgr.onPlayListener?.onPrepared()
                }
                Constants.AUDIO_MIXING_STATE_PAUSED -> {// 播放被打断
                    audioMixingMgr.onPlayListener?.onInterrupt()
                }
                Constants.AUDIO_MIXING_STATE_STOPPED -> {
                    if (errorCode == Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED) {
                        audioMixingMgr.onPlayListener?.onCompletion()
                        audioMixingMgr.next(true)
                    }
                }
                Constants.AUDIO_MIXING_STATE_FAILED -> {
                    // Every failure also goes to captureException before its code is mapped to a
                    // user message; codes other than 701, 702 and 703 get a generic text.
                    captureException("play music failed errorCode = $errorCode")
                    when (errorCode) {
                        701 -> {
                            audioMixingMgr.onPlayListener?.onError(errorCode, "该音乐已被删除或不支持的音乐播放格式")
                        }
                        702 -> {
                            audioMixingMgr.onPlayListener?.onError(errorCode, "播放太频繁，请稍后再试")
                        }
                        703 -> {
                            audioMixingMgr.onPlayListener?.onError(errorCode, "音乐播放异常中断")
                        }
                        else -> {
                            audioMixingMgr.onPlayListener?.onError(errorCode, "播放失败，未知错误")
                        }
                    }
                }
            }
        }
    }

    /**
     * Only connection state is used here, and it feeds loginObservable's choice. Peer messages,
     * media progress and token expiry are ignored.
     */
    private val rtmClientListener: RtmClientListener = object : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            rtmConnectState = state
            Log.d(TAG, "RtmState:$state")
        }

        override fun onMessageReceived(message: RtmMessage?, peerId: String?) {}
        override fun onImageMessageReceivedFromPeer(message: RtmImageMessage?, peerId: String?) {}
        override fun onFileMessageReceivedFromPeer(message: RtmFileMessage?, peerId: String?) {}
        override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, currentSize: Long) {}
        override fun onMediaDownloadingProgress(progress: RtmMediaOperationProgress?, currentSize: Long) {}
        override fun onTokenExpired() {}
        override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) {}
    }
    /**
     * Cold observable: each subscription calls logout and at once resets rtmConnectState to 1 (and
     * forgets a login under way), without waiting for the callback, so the next login attempt goes
     * ahead.
     */
    private val logoutObserver: Observable<SDKResult<Void>> = Observable.create { emitter ->
        rtmClient?.logout(getSdkResultCallback("logout", emitter))
        rtmConnectState = 1
        pendingLogin = null
    }
    /** The login under way, which a channel join asked for meanwhile waits for instead of logging in again. */
    private var pendingLogin: Observable<SDKResult<Void>>? = null

    /**
     * Cold observable placed before every channel join. It fails when there is no RTC uid (0 or
     * less) or while the client is reconnecting (state 4). In states 1 and 5 it logs in with
     * deviceUID. In any other state it emits an empty result and completes, so the following join
     * in a concat still runs. While a login it started is under way (the state callback may not
     * have come yet), a second subscriber shares that login's result: the SDK refuses a second
     * login (8) and a join before the login has succeeded.
     */
    private val loginObservable: Observable<SDKResult<Void>> = Observable.defer {
        pendingLogin ?: Observable.create<SDKResult<Void>> { loginOrSkip(it) }.doFinally { pendingLogin = null }.cache().also { pendingLogin = it }
    }

    private fun loginOrSkip(emitter: ObservableEmitter<SDKResult<Void>>) {
        when {
            CacheManager.rtcLoginUID <= 0 -> emitter.onError(LiveException(-1, "尚未登录"))
            rtmConnectState == 4 -> emitter.onError(
                LiveException(
                    -1,
                    "网络连接失败, 请稍后再试"
                )
            )
            rtmConnectState == 5 -> {
                rtmClient?.login(null, CacheManager.deviceUID.toString(), getSdkResultCallback("login", emitter, AgoraEvent.LOGIN_RTM))
            }
            rtmConnectState == 1 -> {
                rtmClient?.login(null, CacheManager.deviceUID.toString(), getSdkResultCallback("login", emitter, AgoraEvent.LOGIN_RTM))
            }
            else -> {
                emitter.onNext(SDKResult(null))
                emitter.onComplete()
            }
        }
    }

    @get:JvmName("meLivingNow")
    val isMeLiving: Boolean get() = isMeLiving()

    fun isMeLiving(): Boolean {
        return currentRoomSession?.user?.isMine() == true && isBroadcaster
    }

    /**
     * Each SDK object is built only once, so the app id argument matters only on that first call.
     * The engine is audio-only, routes sound to the speakerphone, and reports speaker volumes
     * every 1000 ms to onAudioVolumeIndication.
     */
    private fun initAgora(replaceAppID: String? = null) {
        val appID = replaceAppID ?: APP_ID
        if (rtcEngine == null) {
            val config = RtcEngineConfig()
            config.mContext = BBApplication.instance.applicationContext
            config.mAppId = appID
            config.mEventHandler = rtcEventHandler
            config.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
            val engine: RtcEngine = RtcEngine.create(config)
            engine.disableVideo()
            engine.enableAudio()
            engine.setDefaultAudioRoutetoSpeakerphone(true)
            rtcEngine = engine as RtcEngineEx
            rtcEngine?.enableAudioVolumeIndication(1000, 3, false)
        }
        if (rtmClient == null) {
            rtmClient = RtmClient.createInstance(BBApplication.instance, appID, rtmClientListener)
            rtmClient?.setLogFile(BBApplication.instance.cacheDir.absolutePath + "/agora/rtm.log")
        }
    }

    /**
     * Fire-and-forget: the result and any error are swallowed by the empty handlers.
     */
    fun login() {
        loginObservable.subscribe({}, {})
    }

    fun logoutRtm() {
        logoutObserver.subscribe({}, {})
    }

    /**
     * Logs out of RTM, then tears down any floating room, which also leaves the current room.
     */
    fun onLogout() {
        logoutRtm()
        leaveFloat()
    }

    /**
     * 是否有房间在浮窗播放中
     */
    fun isFloating(): Boolean {
        val currentFloat = floating.value
        return currentFloat?.vm != null
    }

    /**
     * 从浮窗中打开房间
     */
    fun showFloating(context: Context) {
        val currentFloat = floating.value
        currentFloat?.room?.let {
            ChatRoomActivity.start(context, it, LiveCenter.isMeLiving())
        }
    }

    /**
     * Always resets floating to an empty LiveFloating. It returns the old value only when it had a
     * vm, after calling setFloating(false) on it; otherwise it returns null.
     */
    fun clearFloat(): LiveFloating? {
        val currentFloat = floating.value
        floating.onNext(LiveFloating())
        val vm = currentFloat?.vm
        if (vm != null) {
            vm.isFloating = false
            return currentFloat
        }
        return null
    }

    /**
     * 关闭浮窗
     */
    fun leaveFloat() {
        // Clearing floating first is required, because leaveCurrentRoom returns early while a
        // floating room is set.
        val floatingInfo = clearFloat()
        floatingInfo?.vm?.dispose()
        leaveCurrentRoom()
    }

    /**
     * 离开当前页面, 但继续房间播放
     */
    fun leaveToFloating(vm: ChatRoomBaseViewModel) {
        // Does nothing when no room is joined. Otherwise the session keeps running, and
        // leaveCurrentRoom stays blocked until floating is cleared.
        val room = currentRoom ?: return
        vm.isFloating = true
        floating.onNext(LiveFloating(room, vm))
    }

    /**
     * 加入家族频道
     */
    fun joinFamilyChannel(channelId: String) {
        // Asking again for the current family channel id does nothing. A new id creates a channel
        // and disposes the previous join subscription; the login runs first in the concat, so a
        // login error stops the join. If rtmClient is null, the channel reference becomes null and
        // nothing is joined.
        if (currentFamilyRtmChannel?.id == channelId) return
        Log.d(TAG, "JoinFamily:$channelId")
        val newChannel = rtmClient?.createChannel(channelId, JoinFamilyChannelListener())
        currentFamilyRtmChannel = newChannel
        rtmFamilyChannelDispose?.dispose()
        val channel = currentFamilyRtmChannel ?: return
        val observer = Observable.concat(
            loginObservable,
            rtmJoinChannelObserver(channel, "", AgoraEvent.JOIN_FAMILY_RTM),
        )
        rtmFamilyChannelDispose = observer.subscribe({
            Log.d(TAG, "FamilyRtmSuccess")
        }, {
            Log.d(TAG, "FamilyRtmError:$it")
            debug("FamilyRtmError:$it")
        })
    }

    /**
     * 离开家族频道
     */
    fun leaveFamilyChannel() {
        // Leaves, then releases, then drops the reference. No emitter is passed, so nothing waits
        // on the leave result.
        currentFamilyRtmChannel?.leave(getSdkResultCallback<Void>("", null, AgoraEvent.LEAVE_FAMILY_RTM))
        currentFamilyRtmChannel?.release()
        currentFamilyRtmChannel = null
        rtmFamilyChannelDispose?.dispose()
    }

    /**
     * 销毁家族页
     */
    fun onActivityFinished() {
        leaveFamilyChannel()
    }

    /**
     * 退出房间
     */
    fun leave(room: Room) {
        Log.d(TAG, "leaveRoom:${room.id}")
        // Rooms other than the current one are ignored, so closing an older screen does not tear
        // down a newer room.
        if (room.id == currentRoom?.id) {
            leaveCurrentRoom()
        }
    }

    /**
     * 退出房间
     */
    fun leaveCurrentRoom() {
        // A floating room keeps the session alive; leaveFloat clears floating before it calls this
        // method.
        if (floating.value?.room != null) {
            Log.d(TAG, "Floating ${floating.value?.room?.id}, ignore leave")
            return
        }
        // Subscriptions are disposed first, so the health check cannot rejoin channels while they
        // are being left.
        disposeSessionData()
        rtcEngine?.leaveChannel()
        currentRtcChannel = null
        Log.d(TAG, "leaveCurrentRoomClearRTC:${currentRoom?.id}")
        // Reset so that the next join starts from the not-joined state.
        rtmChannelConnectState = 1
        // The leave is reported when the SDK answers, after currentRoom is cleared: the report names the room left.
        val leftRoomId = currentRoom?.id
        currentRtmChannel?.leave(getSdkResultCallback<Void>("", null, null,
            { reportEvent(AgoraEvent.LEAVE_RTM, leftRoomId) }, { reportEvent(AgoraEvent.LEAVE_RTM, leftRoomId, exception = it) }))
        currentRtmChannel?.release()
        currentRoom = null
        currentRoomSession = null
        currentRtmChannel = null
        // Emits a null session with ALL so observers clear their room state, then stops the
        // service that join started.
        sessionUpdateStream.onNext(Pair(currentRoomSession, LiveSessionUpdates.ALL))
        BBApplication.instance.stopService(Intent(BBApplication.instance, LiveService::class.java))
    }


    var usingSpeaker = true

    val isPKing get() = currentRoomSession?.pk?.isPKing() == true

    /**
     * 切换扬声器
     */
    fun switchSpeaker(enableSpeaker: Boolean) {
        usingSpeaker = enableSpeaker
        rtcEngine?.setEnableSpeakerphone(enableSpeaker)
    }

    /**
     * 切换角色
     * @param reason : 切换原因, 随事件一起上报
     */
    fun switchRole(isHost: Boolean = false, reason: String = "", force: Boolean = false): Boolean {
        // Returns false without touching the engine when the requested role is already current,
        // unless force is set. While the local user hosts, the applied role is always broadcaster.
        // For example, a host with currentRole broadcaster calling switchRole(false) gets role
        // audience, which differs, so finalRole is broadcaster and the call returns true.
        val role = if (isHost) {
            Constants.CLIENT_ROLE_BROADCASTER
        } else {
            Constants.CLIENT_ROLE_AUDIENCE
        }
        if (currentRole == role && !force) return false
        val finalRole = if (isMeLiving()) Constants.CLIENT_ROLE_BROADCASTER else role
        reportEvent(
            AgoraEvent.CALL_RTC_ROLE_CHANGE,
            step = currentRole,
            msg = "SWITCH_ROLE:$currentRtcRole->$finalRole|$role,$reason,$force,${isMeLiving()}"
        )
        Log.d(TAG, "SwitchRole:$currentRole to $finalRole")
        // currentRole records the applied role, not the requested one; healthCheck reapplies it if
        // the engine reports something else.
        currentRole = finalRole
        rtcEngine?.setClientRole(finalRole)
        return true
    }

    /**
     * Matches the sid to a uid through isSidMatchRtcUid, not by direct key lookup. It returns the
     * status of the first matching uid, or null when there is no map or no match.
     */
    fun getRtcStatus(sid: Int?): RtcUserStatus? {
        val rtcMap = rtcUsersStream.value ?: return null
        val rtcUid = rtcMap.keys.find { isSidMatchRtcUid(sid, it) }
        if (rtcUid != null) {
            return rtcMap[rtcUid]
        }
        return null
    }

    fun cleanOfflineUser(rtcUID: Int) {
        // Removes the entry in place without emitting, so subscribers only see the change on the
        // next emission.
        rtcUsersStream.value?.remove(rtcUID)
    }

    /**
     * 静音某人
     */
    fun muteRemoteRtcID(rtcID: Int?) {
        // The same id twice does nothing. Otherwise the previously muted uid is unmuted before the
        // new one is muted, and null only unmutes.
        if (currentMuteRtcID == rtcID) return
        currentMuteRtcID?.let { rtcEngine?.muteRemoteAudioStream(it, false) }
        rtcID?.let {
            rtcEngine?.muteRemoteAudioStream(it, true)
        }
        currentMuteRtcID = rtcID
    }

    /**
     * 静音我
     */
    fun muteMyMic(mute: Boolean) {
        // Muting sets the recording volume to 0, and unmuting restores the room's record_volume or
        // 100. For the host the local stream always stays published and only the volume changes;
        // other users also mute the stream.
        val volume = if (mute) 0 else currentRoom?.config?.record_volume ?: 100
        rtcEngine?.adjustRecordingSignalVolume(volume)
        if (isMeLiving()) {
            rtcEngine?.muteLocalAudioStream(false)
        } else {
            rtcEngine?.muteLocalAudioStream(mute)
        }
    }

    /**
     * 释放所有会话数据
     */
    private fun disposeSessionData() {
        // Called on join and leave. Setting a fresh map clears the previous room's users before
        // the next room starts.
        sessionDispose?.dispose()
        rtmChannelDispose?.dispose()
        rtcUsersStream.onNext(LinkedHashMap())
        rtmMessagesIDSet.clear()
    }

    /**
     * 切换了用户
     */
    fun onMysteryChanged() {
        // While the local user hosts, the room and the RTM login are kept.
        if (!isMeLiving()) {
            leaveFloat()
            logoutRtm()
        }
    }

    /**
     * 进入房间
     */
    fun join(room: Room, isBroadcaster: Boolean = false) {
        Log.d(TAG, "Join:${room.id}")
        // Builds the engines on the first join, possibly with the room's own app id.
        initAgora(replaceAppID = room.config?.app_id)
        // Drops the subscriptions, users and message ids of any previous room before the new room
        // is set.
        disposeSessionData()
        this.isBroadcaster = isBroadcaster
        currentRoom = room
        roomUpdateStream.onNext(room)
        currentRoomSession = room.session.copy()
        sessionUpdateStream.onNext(Pair(currentRoomSession, LiveSessionUpdates.ALL))
        configRTC(room.config)
        // force applies the role even when currentRole already matches.
        switchRole(isBroadcaster, "join:$isBroadcaster", true)
        // Set to CONNECTING by hand, so the next health check does not rejoin before the engine's
        // first state callback arrives.
        rtcConnectState = Constants.CONNECTION_STATE_CONNECTING
        rtcConnectStateObserver.onNext(rtcConnectState)
        // The channel id comes from the session and falls back to the room id. Calling
        // leaveChannel before joinChannel clears any earlier channel, and the local uid is
        // rtcLoginUID.
        currentRtcChannel = room.session.channel_id ?: room.id
        rtcEngine?.leaveChannel()
        rtcEngine?.joinChannel(null, currentRtcChannel, null, CacheManager.rtcLoginUID)
        if (isBroadcaster) rtcEngine?.muteLocalAudioStream(false)
        // Push state goes back to idle; onJoinChannelSuccess then forces a push anyway.
        currentRtcPublishState = 1
        val dispose = CompositeDisposable()
        dispose.add(refreshCurrentRoom())
        // Runs the health check every 6 seconds on the main thread until the session is disposed.
        dispose.add(Observable.interval(6, TimeUnit.SECONDS).onMain().subscribe { healthCheck() })
        // Every change to the user map rebuilds the RTMP layout.
        dispose.add(rtcUsersStream.onMain().subscribe { updateRtmpTranscoding() })
        sessionDispose = dispose
        // One RTM channel is created per room, with a listener bound to its id. The state is reset
        // to 1 so that joinCurrentRtmChannel attempts the join.
        // A channel still held from a previous room is left first; the report names that room.
        currentRtmChannel?.let { left ->
            left.leave(getSdkResultCallback<Void>("", null, null,
                { reportEvent(AgoraEvent.LEAVE_RTM, left.id) }, { reportEvent(AgoraEvent.LEAVE_RTM, left.id, exception = it) }))
            left.release()
        }
        currentRtmChannel = createRtmChannel(room.id)
        rtmChannelConnectState = 1
        joinCurrentRtmChannel()
        // The service gets a fixed title and content while hosting, and otherwise the room name
        // and the owner's nickname.
        BBApplication.instance.run {
            val intent = Intent(this, LiveService::class.java)
            if (isMeLiving()) {
                intent.putExtra("title", "健身运动减肥教学")
                intent.putExtra("content", "直播中...")
            } else {
                intent.putExtra("title", room.name)
                intent.putExtra("content", room.user?.nickname)
            }
            startService(intent)
        }
    }


    private fun configRTC(config: RoomConfig?) {
        // Volumes fall back to 100 when the config or a field is null, and all remote streams are
        // unmuted.
        rtcEngine?.adjustRecordingSignalVolume(config?.record_volume ?: 100)
        rtcEngine?.adjustPlaybackSignalVolume(config?.playback_volume ?: 100)
        rtcEngine?.muteAllRemoteAudioStreams(false)
        // The audio profile is only set when the config has one, with the default scenario used
        // when none is given.
        config?.audio_profile?.let {
            rtcEngine?.setAudioProfile(it, config.audio_scenario ?: Constants.AUDIO_SCENARIO_DEFAULT)
        }
    }

    /**
     * 从服务端重新加载房间
     */
    private fun refreshCurrentRoom(fromRetry: Boolean = false): Disposable {
        val roomId = currentRoom?.id.orEmpty()
        val inviteContext = stashedRoomJoinQuery?.let {
            if (it.first == roomId && System.currentTimeMillis() - it.third <= 5000L) it.second else null
        } ?: emptyMap<String, String>()
        // The stash is cleared at once, so it serves at most one call whether or not it matched.
        stashedRoomJoinQuery = null
        return ApiService.api.roomJoin(roomId, inviteContext).compose(RxSchedulers.ioMapMain()).subscribe({ room ->
            if (currentRoom == room) {
                currentRoom = room
                roomUpdateStream.onNext(room)
                currentRoomSession = room.session.copy()
                sessionUpdateStream.onNext(Pair(currentRoomSession, LiveSessionUpdates.ALL))
                // History messages are type-checked, their universal payloads handled, and the
                // list published. Their ids are then recorded so the same messages arriving over
                // RTM skip typed routing in onNewMessage.
                room.messages?.let {
                    it.forEach { message ->
                        message.checkTypes()
                        handleUniversal(message.universal)
                    }
                    historyMessageStream.onNext(Pair(it, !fromRetry))
                    val newIds = it.mapNotNull { msg -> msg.id }
                    rtmMessagesIDSet.addAll(newIds)
                }
            }
        }) {
            // A kicked-out error goes to kickMessageStream only if the user is still in the room
            // that was requested; any other case becomes an error toast.
            if (it is NetworkException && it.code == ServerCode.ROOM_KICKED_OUT.code) {
                if (roomId == currentRoom?.id) {
                    kickMessageStream.onNext(it.toString())
                } else {
                    ToastUtil.showError(it.toString())
                }
            } else {
                ToastUtil.showError(it.toString())
            }
        }
    }

    fun sendMessage(text: String) {
        // Without a channel nothing is sent. Otherwise the raw text is sent over RTM and also
        // parsed as a MessageEntity, then fed to onNewMessage locally.
        val channel = currentRtmChannel ?: return
        channel.sendMessage(rtmClient?.createMessage(text), getSdkResultCallback<Void>("SendMessage", null))
        onNewMessage(GsonUtil.fromJson(text, MessageEntity::class.java))
    }

    fun onNewMessageList(messages: List<MessageEntity>?) {
        messages.orEmpty().forEach(::onNewMessage)
    }

    private fun handleUniversal(universal: Universal?) {
        universal?.let { notice ->
            UniversalNotification.onUniversal(notice)
            // Only float messages of type 1 go to the entrance stream.
            notice.float_msg?.takeIf { it.type == 1 }?.let {
                entranceMessageStream.onNext(it)
            }
        }
    }

    /**
     * Builds the local context that a message's regex is matched against: sid of the current
     * mystery or user (0 if none), 1 or 0 for hosting, the RTC uid, the owner's like flag, the
     * user agent and 1 or 0 for floating. For example, a host with sid 12 and uid 34 and no
     * session gives "uid=12&live=1&did=34&like=null&...".
     */
    private val roomMatchString: String
        get() {
            val mysterySid = CacheManager.currentMystery?.sid ?: CacheManager.user?.sid ?: 0
            val live = if (LiveCenter.isMeLiving()) 1 else 0
            val did = CacheManager.rtcLoginUID
            val roomLike = LiveCenter.currentRoomSession?.user?.is_like
            val ua = BBApplication.userAgent
            val float = if (isFloating()) 1 else 0
            return "uid=${mysterySid}&live=$live&did=$did&like=$roomLike&ua=$ua&float=$float"
        }

    fun onNewMessage(msg: MessageEntity) {
        // A message with a non-empty regex that finds no match in roomMatchString is dropped
        // before anything else runs.
        msg.regex?.takeIf { it.isNotEmpty() }?.run {
            if (!Regex(this).containsMatchIn(roomMatchString)) {
                Log.d(TAG, "IgnoreMessage:$msg, $this, $roomMatchString")
                return
            }
        }
        // Universal and float_msg are handled before the id check, so a repeated id still triggers
        // them; only the typed routing below is deduplicated. Messages without an id are never
        // deduplicated.
        handleUniversal(msg.universal)
        msg.float_msg?.takeIf { it.isNotEmpty() }?.run {
            floatMessageStream.onNext(this)
        }
        msg.id?.let {
            if (rtmMessagesIDSet.contains(it)) return
            rtmMessagesIDSet.add(it)
        }
        // Unknown types are dropped. canDisplay is checked first, so a displayable type never
        // reaches the later branches, and anything unmatched goes to onCommandMessage.
        LiveMessageType.from(msg.type)?.let {
            if (it.canDisplay) {
                rtmMessageStream.onNext(msg)
            } else if (it == LiveMessageType.barrage) {
                barrageMessageStream.onNext(msg)
            } else if (it.isToast()) {
                toastMessageStream.onNext(msg.text)
            } else if (it.isInvite()) {
                inviteMessageStream.onNext(msg)
            } else if (it.isKick()) {
                kickMessageStream.onNext(msg.text)
            } else if (it == LiveMessageType.seat_sprite) {
                msg.sprite?.let { sprite ->
                    seatSpriteMessageStream.onNext(sprite)
                }
            } else {
                onCommandMessage(msg)
            }
        }
    }

    /**
     * 音效相关
     */

    val audioMixingMgr by lazy { AudioMixingMgr() }

    /**
     *  音频文件混音作为本地麦克风输入 开始播放伴奏
     */
    fun startAudioMixing(filepath: String): Int {
        // Plays once from position 0 with loopback off; returns -4 when no engine exists.
        return rtcEngine?.startAudioMixing(
            filepath, false, 1, 0
        ) ?: -4
    }


    /**
     *  继续播放混音
     */
    fun resumeAudioMixing(): Int {
        // Returns 0 when no engine exists.
        return rtcEngine?.resumeAudioMixing() ?: 0
    }


    /**
     *  暂停播放混音
     */
    fun pauseAudioMixing() {
        rtcEngine?.pauseAudioMixing()
    }

    /**
     *  调节混音音乐文件的音量
     */
    fun adjustAudioMixingVolume(volume: Int) {
        rtcEngine?.adjustAudioMixingVolume(volume)
    }

    /**
     * 获取混音音乐文件的本端播放音量
     */
    fun getAudioMixingPlayoutVolume(): Int {
        // Returns 0 when no engine exists.
        return rtcEngine?.audioMixingPlayoutVolume ?: 0
    }

    /**
     * 获取当前混音进度
     */
    fun getAudioMixingCurrentPosition(): Int {
        // Returns 0 when no engine exists.
        return rtcEngine?.audioMixingCurrentPosition ?: 0
    }

    /**
     *  预加载一个指定的音效文件到内存
     *
     * @param [id] 指定音效的唯一标识码
     * @param [filepath] 指定要预加载的音效路径
     */
    fun preloadEffect(id: Int, filepath: String) {
        // The id is what playEffect and unloadEffect later refer to.
        rtcEngine?.audioEffectManager?.preloadEffect(id, filepath)
    }

    /**
     *  释放指定的预加载内存
     *
     * @param [id] 指定音效的唯一标识码
     */
    fun unloadEffect(id: Int) {
        rtcEngine?.audioEffectManager?.unloadEffect(id)
    }

    /**
     * 暂停音效
     */
    fun pauseAllEffects() {
        rtcEngine?.audioEffectManager?.pauseAllEffects()
    }

    /**
     *  播放指定音效
     *
     * @param [id] 指定音效的唯一标识码
     * @param [path] 指定要播放的音效路径
     */
    fun playEffect(id: Int, path: String) {
        // Loop count 0, pitch 1.0, pan 0.0, gain 100.0, and publish set to true, so remote users
        // also hear the effect.
        rtcEngine?.audioEffectManager?.playEffect(id, path, 0, 1.0, 0.0, 100.0, true)
    }

    /**
     * 过一段时间检查连接状态, 重连
     */
    private fun healthCheck() {
        // Retries the RTM join if it is not joined or has failed, and restarts a failed RTMP push.
        // Then, only while in an RTC channel, it rejoins when disconnected, reconciles the relay
        // and reapplies the role when the engine's reported role differs.
        joinCurrentRtmChannel(true)
        updateRtmpPushIfNeeded()
        if (currentRtcChannel != null) {
            if (rtcConnectState == Constants.CONNECTION_STATE_DISCONNECTED) {
                rtcEngine?.leaveChannel()
                rtcEngine?.joinChannel(null, currentRtcChannel, null, CacheManager.rtcLoginUID)
            }
            updateMediaRelay()
            // 角色状态不相同时, 更新角色
            if (currentRtcRole == null || currentRtcRole != currentRole) {
                reportEvent(AgoraEvent.CALL_RTC_ROLE_CHANGE, step = currentRole, msg = "FIX_ROLE:$currentRtcRole->$currentRole")
                rtcEngine?.setClientRole(currentRole)
            }
        }
    }

    /**
     * Target channel for the media relay; null means no relay is wanted.
     */
    private var relayingChannelId: String? = null
    /**
     * Set true when a relay is started, then corrected by the relay state callback.
     */
    private var isMediaRelaying = false
    fun updateRelayChannelId(targetChannelID: String?) {
        // A changed target stops any running relay first, so updateMediaRelay starts a fresh relay
        // toward the new id; a null target only stops it.
        if (relayingChannelId != targetChannelID) {
            stopMediaRelay()
        }
        relayingChannelId = targetChannelID
        updateMediaRelay()
        Log.d(TAG, "RelayUpdate:$targetChannelID")
    }

    private fun stopMediaRelay() {
        // Calls the engine only when the flag says a relay is running, then clears the flag.
        if (isMediaRelaying) {
            Log.d(TAG, "RelayStop!!")
            rtcEngine?.stopChannelMediaRelay()
            isMediaRelaying = false
        }
    }

    /**
     * 按本地条件更新转播频道状态
     */
    private fun updateMediaRelay() {
        // For non-hosts this always ends with the relay stopped. For the host: with no target
        // while relaying, the relay stops. With a target while not relaying, it calls stop first,
        // then starts a relay from the current room id to the target with rtcLoginUID as the
        // destination uid.
        if (!isMeLiving()) return stopMediaRelay()
        val target = relayingChannelId
        if (target == null && isMediaRelaying) {
            stopMediaRelay()
        } else if (target != null && !isMediaRelaying) {
            rtcEngine?.stopChannelMediaRelay()
            Log.d(TAG, "RelayStart!!")
            val config = ChannelMediaRelayConfiguration()
            config.setSrcChannelInfo(ChannelMediaInfo(currentRoom?.id, "", 0))
            config.setDestChannelInfo(relayingChannelId, ChannelMediaInfo(relayingChannelId, "", CacheManager.rtcLoginUID))
            rtcEngine?.startChannelMediaRelay(config)
            isMediaRelaying = true
        }
    }

    /**
     * 推流失败或强制时, 重新发起 RTMP 推流
     */
    private fun updateRtmpPushIfNeeded(force: Boolean = false) {
        // Runs only for the host with a non-empty push url, and only when forced or when the last
        // state was failure. It rebuilds the layout, marks state 2, and stops any stream on that
        // url before starting it again with the new layout.
        val isFailed = currentRtcPublishState == 5
        if (isMeLiving()) {
            val push = currentRoom?.config?.push
            if (!push.isNullOrEmpty() && (isFailed || force)) {
                updateRtmpTranscoding()
                currentRtcPublishState = 2
                rtcEngine?.stopRtmpStream(push)
                rtcEngine?.startRtmpStreamWithTranscoding(push, currentTranscoding)
            }
        }
    }

    /**
     * 当前推流使用的合流配置
     */
    private var currentTranscoding: LiveTranscoding = LiveTranscoding()

    private fun updateRtmpTranscoding() {
        // The layout holds every online RTC user plus the local uid, kept in a set so the local
        // uid appears once. For example, users {5 online, 7 offline} with local uid 3 give uids 5
        // and 3.
        if (!isMeLiving()) return
        val rtcUsers = rtcUsersStream.value.orEmpty()
        val rtcIds = rtcUsers.keys.filter {
            rtcUsers[it]?.online == true
        }.toMutableSet()
        rtcIds.add(CacheManager.rtcLoginUID)
        val transcoding = LiveTranscoding()
        rtcIds.forEach {
            val user = LiveTranscoding.TranscodingUser()
            user.uid = it
            user.width = 0
            user.height = 0
            transcoding.addUser(user)
        }
        transcoding.width = 0
        transcoding.height = 0
        Log.d(TAG, "rtmp transcode:${transcoding.users.map(LiveTranscoding.TranscodingUser::uid)}")
        // Kept so that updateRtmpPushIfNeeded can start a push with the latest layout.
        this.currentTranscoding = transcoding
        rtcEngine?.updateRtmpTranscoding(transcoding)
    }

    // RTM 频道状态: 1 未加入, 3 已加入, 5 加入失败
    private var rtmChannelConnectState = 1

    /**
     * 加入RTM频道
     */
    private fun joinCurrentRtmChannel(retry: Boolean = false) {
        val channel = currentRtmChannel ?: return
        // Joins only from state 1 or 5, so the health check does nothing once state 3 is reached.
        // While a join is in flight the state stays 1, so a health check in that time disposes and
        // restarts the join.
        if (rtmChannelConnectState == 1 || rtmChannelConnectState == 5) {
            rtmChannelDispose?.dispose()
            val observer = Observable.concat(
                loginObservable,
                rtmJoinChannelObserver(channel, tag = if (retry) "retry" else ""),
            ).onMain()
            rtmChannelDispose = observer.subscribe({
                rtmChannelConnectState = 3
                // A successful retry reloads the room with fromRetry set, so its history is
                // published with the retry flag.
                if (retry) {
                    refreshCurrentRoom(true)
                    debug("RtmRetrySuccess")
                }
            }, {
                debug("RtmError:$it")
                rtmChannelConnectState = 5
            })
        }
    }

    private fun rtmJoinChannelObserver(
        rtmChannel: RtmChannel,
        tag: String = "",
        event: AgoraEvent = AgoraEvent.JOIN_RTM,
    ): Observable<SDKResult<Void>> {
        // Each subscription calls join and passes its emitter to the callback wrapper; results are
        // delivered on the main thread.
        return Observable.create<SDKResult<Void>> {
            rtmChannel.join(getSdkResultCallback<Void>(tag, it, event))
        }.observeOn(AndroidSchedulers.mainThread())
    }

    private fun createRtmChannel(channelId: String): RtmChannel? {
        // Returns null when rtmClient has not been created.
        return rtmClient?.createChannel(channelId, CreateRtmChannelListener(channelId))
    }


    /**
     * 把 SDK 的结果回调包装成 ResultCallback
     */
    private fun <D> getSdkResultCallback(
        tag: String, emitter: ObservableEmitter<SDKResult<D>>?,
        event: AgoraEvent? = null,
        successFunc: ((SDKResult<D>) -> Unit)? = null,
        failedFunc: ((LiveException) -> Unit)? = null,
    ): SdkResultCallback<D> {
        // Bundles the event, handlers, emitter and tag into one callback; a null emitter means no
        // subscriber waits on the result.
        return SdkResultCallback<D>(event, successFunc, emitter, tag, failedFunc)
    }


    fun debug(text: String) {
    }
}
