/*
 * Wraps the instant-messaging SDK in one singleton. init starts the SDK once, registers the
 * observers and logs in with the cached user's credentials; logout clears the shared state and the
 * init flag. SDK callbacks come in through the observers: status and login-sync changes update
 * loginStatus and call reloadConversationIfNeeded, recent-contact changes go out on
 * recentContactUpdate, and received messages and custom notifications are posted on EventBus and
 * then handled here. Every send method passes through setRemoteExtension and sendMessage, so sent
 * messages carry from_user and app, plus to_user and/or group, in their remote extension.
 * getUserMap reads those same keys back when a message is shown.
 */
package com.quadabex.fellow.nim

import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fm.openinstall.OpenInstall
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyResult
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MemberPushOption
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.OnCustomNotificationEvent
import com.quadabex.fellow.OnFirstPay
import com.quadabex.fellow.OnReceiveMessageEvent
import com.quadabex.fellow.OnRevokeMessageEvent
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.toMap
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Conversation
import com.quadabex.fellow.model.NimRevokeAttach
import com.quadabex.fellow.model.NimUser
import com.quadabex.fellow.model.PushModel
import com.quadabex.fellow.model.Universal
import com.quadabex.fellow.model.toMap
import com.quadabex.fellow.model.toNimUser
import com.quadabex.fellow.model.UserMentionAll
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.universal.UniversalNotification
import com.quadabex.fellow.util.DateUtil
import com.quadabex.fellow.util.GsonUtil
import com.quadabex.fellow.util.NotificationUtil
import com.quadabex.fellow.util.OSSUtil
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.Calendar
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object NimLib {

    const val TAG = "NIM_LIB"

    /**
     * Emits recent-contact lists paired with a flag; the SDK observer in this object always emits
     * false.
     */
    val recentContactUpdate = PublishSubject.create<Pair<List<RecentContact>, Boolean>>()

    /**
     * Synchronized so two concurrent calls cannot both see initialize as false and start the SDK
     * or register observers twice. The flag resets only in logout, so init after logout repeats
     * the whole setup. The login check runs on every call, even when setup is skipped.
     */
    @Synchronized
    fun init() {
        if (!initialize) {
            initialize = true
            // Replaces the list with a synchronized wrapper around its current contents, so later
            // reads and writes from SDK callback threads are serialized. Code that swaps in a new
            // list afterwards loses this wrapping.
            syncConversations = Collections.synchronizedList(syncConversations)
            NIMClient.initSDK()
            NimLib.registerObserver()
            observeConversations()
        }
        loginIfNeeded()
    }

    fun loginIfNeeded() {
        // A null status counts as UNLOGIN, so the first call after start-up always tries to log
        // in. Any state in this list also triggers login, including CONNECTING. Other states such
        // as LOGINED do nothing.
        when (loginStatus.value ?: StatusCode.UNLOGIN) {
            StatusCode.CONNECTING, StatusCode.NEED_RECONNECT, StatusCode.NET_BROKEN, StatusCode.INVALID, StatusCode.UNLOGIN -> login()
            else -> {
            }
        }
    }

    fun logout() {
        // Clearing the flag makes the next init call start the SDK and register the observers
        // again.
        NimLib.initialize = false
        unreadCount.value = 0
        conversations.value = emptyList()
        loginStatus.value = StatusCode.UNLOGIN
        NIMClient.getService(AuthService::class.java).logout()
    }

    private fun login() {
        // Does nothing when no user is cached. Success needs no handling here because
        // statusObserver receives the resulting status change. Failures are only reported through
        // captureException.
        CacheManager.user?.let { user ->
            NIMClient.getService(AuthService::class.java).login(LoginInfo(user.im_id, user.im_token)).setCallback(object : RequestCallback<LoginInfo> {
                override fun onException(throwable: Throwable) {
                    captureException("nim login exception  = ${throwable.message}")
                }

                override fun onFailed(errorcode: Int) {
                    captureException("nim login failed code = $errorcode")
                }

                override fun onSuccess(result: LoginInfo?) {

                }
            })
        }
    }

    /**
     * Lazy so the observer exists before registerObserver hands it to the SDK. It relays each
     * change unchanged, tagged with false.
     */
    private val recentContactObserver by lazy {
        Observer<List<RecentContact>> { list ->
            Log.d(TAG, "1]UpdateContact:${list.map { "${it.contactId}: ${it.extension}" }}")
            recentContactUpdate.onNext(Pair(list, false))
        }
    }

    /**
     * Posts the raw batch to EventBus first, then marks @-mentions and red packets on the matching
     * recent contacts.
     */
    private val messageObserver: Observer<List<IMMessage>> by lazy {
        Observer { messages ->
            EventBus.getDefault().post(OnReceiveMessageEvent(messages))
            onReceiveMessage(messages)
        }
    }

    private val systemMessageObserver: Observer<CustomNotification> by lazy {
        Observer { notification ->
            EventBus.getDefault().post(OnCustomNotificationEvent(notification))
            onCustomNotification(notification)
        }
    }

    /**
     * Built eagerly, unlike the lazy observers above. Either way, it exists by the time
     * registerObserver runs.
     */
    private val revokeMessageObserver: Observer<RevokeMsgNotification> = Observer { notification ->
        handleRevokeMessage(notification)
    }

    /**
     * Conversations are reloaded once the SDK reports that post-login data sync has finished.
     * statusObserver does the same on LOGINED, so one login can trigger two reloads.
     */
    private val loginSyncDataStatusObserver = Observer<LoginSyncStatus> { status ->
        if (status == LoginSyncStatus.SYNC_COMPLETED) {
            reloadConversationIfNeeded(true)
        }
    }

    /**
     * Each call to the SDK passes true, which registers the observer. Calling this twice registers
     * the same observer instances again.
     */
    fun registerObserver() {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(statusObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(systemMessageObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(revokeMessageObserver, true)
        NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(loginSyncDataStatusObserver, true)

    }

    /**
     * Mirrors every SDK online status into loginStatus, which loginIfNeeded reads.
     */
    private val statusObserver = Observer<StatusCode> {
        loginStatus.value = it
        if (it == StatusCode.LOGINED) {
            reloadConversationIfNeeded(true)
        }
    }

    /**
     * Builds a list of recent contacts whose extension gains a flag. A team message whose "at"
     * list includes the mention-all id sets has_at_all; otherwise a list that includes the current
     * user's im_id sets has_at. An incoming message that has a red_packet key sets has_packet. One
     * message can add the same session twice, once for each rule.
     */
    private fun onReceiveMessage(messages: List<IMMessage>) {
        val contacts = mutableListOf<RecentContact>()
        messages.forEach {
            if (it.sessionType == SessionTypeEnum.Team) {
                // Messages without an "at" list, or with one that is not a List, are skipped.
                val at = it.remoteExtension?.get("at") as? List<*>
                if (at != null) {
                    val atAll = at.contains(UserMentionAll.im_id)
                    val atMe = at.contains(CacheManager.user?.im_id)
                    if (atAll || atMe) {
                        getContact(it.sessionId, SessionTypeEnum.Team)?.apply {
                            // Keeps any existing extension keys and adds only the flag. The map is
                            // created if the contact has none.
                            val extension = extension ?: hashMapOf()
                            if (atAll) {
                                extension["has_at_all"] = true
                            } else {
                                extension["has_at"] = true
                            }
                            setExtension(extension)
                            contacts.add(this)
                        }
                    }
                }
            }
            if (it.direct == MsgDirectionEnum.In) {
                if (it.remoteExtension?.get("red_packet") != null) {
                    getContact(it.sessionId, it.sessionType)?.apply {
                        val extension = extension ?: hashMapOf()
                        extension["has_packet"] = true
                        setExtension(extension)
                        contacts.add(this)
                    }
                }
            }
        }
        // The contact updates run on the main looper about 100 ms after this observer returns,
        // rather than inside the SDK callback.
        if (contacts.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                contacts.forEach { contact ->
                    NIMClient.getService(MsgService::class.java).updateRecentAndNotify(contact)
                }
            }, 100)
        }
    }

    /**
     * Parses the notification content as JSON. push_model and universal objects are handled
     * whenever present, whatever the type. The type field then selects the wallet/payment
     * handling, the local tip message or the log upload. Any parse or runtime exception is caught
     * and printed, so a malformed notification drops silently.
     */
    private fun onCustomNotification(it: CustomNotification) {
        try {
            Log.d("NIM", "custom:\n${it.content}")
            val json = JSONObject(it.content)
            val type = json.optString("type")
            val text = json.optString("text")
            val tid = json.optString("tid")
            val imId = json.optString("im_id")
            val html = json.optString("html")

            // This inner it is the JSON object, shadowing the notification parameter.
            json.optJSONObject("push_model")?.let {
                val pushModel = GsonUtil.fromJson(it.toString(), PushModel::class.java)
                NotificationUtil.showNotification(BBApplication.instance, pushModel)
            }

            json.optJSONObject("universal")?.let {
                val universal = GsonUtil.fromJson(it.toString(), Universal::class.java)
                UniversalNotification.onUniversal(universal)
            }

            if (type == "web_pay") {
                // 充值成功
                CacheManager.refreshWallet()
                if (json.optBoolean("first_pay")) {
                    EventBus.getDefault().post(OnFirstPay())
                }
                // created_at is in seconds and is scaled to milliseconds. For example, 1.5e9
                // becomes 1.5e12. A missing value falls back to 0.0, which skips the same-day
                // report.
                val createdAt = CacheManager.user?.created_at ?: 0.0
                val price = json.optLong("pay_amount")
                if (createdAt != 0.0) {
                    val regDate = Calendar.getInstance().apply {
                        timeInMillis = (1000 * createdAt).toLong()
                    }
                    val nowDate = Calendar.getInstance()
                    // Compares calendar days as yyyy-MM-dd strings, so registration at 23:59 and
                    // payment at 00:01 the next day do not match.
                    if (DateUtil.format(regDate.getTime(), "yyyy-MM-dd") == DateUtil.format(nowDate.getTime(), "yyyy-MM-dd")) {
                        OpenInstall.reportEffectPoint("xyhchongzhi", price)
                    }
                }
                // Reported on every web_pay notification, whether or not the same-day report above
                // was sent.
                OpenInstall.reportEffectPoint("zchongzhi", price)
            } else if (type == "local_tip" && text.isNotEmpty() && (!imId.isNullOrEmpty() || !tid.isNullOrEmpty())) {
                // 本地提示消息
                json.optJSONObject("ext")?.let { ext ->
                    val msg = if (imId != null && imId.isNotEmpty()) MessageBuilder.createTipMessage(imId, SessionTypeEnum.P2P) else MessageBuilder.createTipMessage(tid, SessionTypeEnum.Team)
                    // Only runs when an ext object is present. The tip goes to the P2P session
                    // when im_id is non-empty, otherwise to the team tid. Disabling the unread
                    // count keeps the tip from raising badges.
                    msg.setRemoteExtension(ext.toMap())
                    // Put after the ext map is copied in, so the html field always overrides any
                    // html key inside ext.
                    msg.remoteExtension["html"] = html
                    msg.content = text
                    val config = CustomMessageConfig()
                    config.enableUnreadCount = false
                    msg.setConfig(config)
                    NIMClient.getService(MsgService::class.java).saveMessageToLocal(msg, true)
                }
            } else if (type == "upload_log") {
                // 上传日志文件
                val cachePath = json.optString("cache_path")
                    .let { if (it.isNotEmpty()) it else null }
                    ?: return
                var objectKey = json.optString("object_key", "")
                if (objectKey.isEmpty()) return
                val cacheDir = BBApplication.instance.cacheDir
                // The path is appended to the cache directory and canonicalized. The request is
                // dropped unless the result stays inside the cache directory. For example,
                // "/logs/a.txt" is accepted, while "/../x" resolves outside and returns.
                val logFile = File(cacheDir.absolutePath + cachePath).canonicalFile
                if (!logFile.path.startsWith(cacheDir.canonicalPath + File.separator)) return
                val absolutePath = logFile.path
                // Fetches a storage token, then uploads the file under log_dir plus object_key. If
                // the file no longer exists, the placeholder bytes are uploaded instead, so the
                // key is still written. Success and failure are both ignored.
                ApiService.api.getAliosToken().compose(RxSchedulers.map())
                    .map {
                        OSSUtil.init(it)
                        objectKey = it.log_dir + objectKey
                        if (File(absolutePath).exists()) {
                            OSSUtil.putObject(objectKey, absolutePath)
                        } else {
                            OSSUtil.putObject(objectKey, "NotFound".toByteArray())
                        }
                    }
                    .subscribe({
                    }, {

                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns null when no recent contact exists for the id and session type.
     */
    fun getContact(contactId: String, sessionTypeEnum: SessionTypeEnum): RecentContact? {
        return NIMClient.getService(MsgService::class.java).queryRecentContact(contactId, sessionTypeEnum)
    }

    private const val PAGE_SIZE = 50

    /**
     * Fetches at most PAGE_SIZE messages from the anchor's session. Time, client id and server id
     * are each set only when present, so an anchor with time 0 and no ids queries without a bound.
     * Failure codes are wrapped in a RuntimeException before reaching the error callback.
     */
    fun getMessageList(anchor: IMMessage, success: (result: GetMessagesDynamicallyResult) -> Unit, error: (e: Throwable) -> Unit) {
        val param = GetMessagesDynamicallyParam(anchor.sessionId, anchor.sessionType)
        if (anchor.time != 0L) {
            param.setToTime(anchor.time)
        }
        if (anchor.uuid != null) {
            param.setAnchorClientId(anchor.uuid)
        }
        if (anchor.serverId != 0L) {
            param.setAnchorServerId(anchor.serverId)
        }
        param.setLimit(PAGE_SIZE)
        NIMClient.getService(MsgService::class.java).getMessagesDynamically(param).setCallback(object : RequestCallback<GetMessagesDynamicallyResult> {
            override fun onSuccess(result: GetMessagesDynamicallyResult) {
                success(result)
            }

            override fun onFailed(errorcode: Int) {
                error(RuntimeException("get message failed code = $errorcode"))
            }

            override fun onException(throwable: Throwable) {
                error(throwable)
            }

        })
    }

    fun deleteMessage(message: IMMessage) {
        NIMClient.getService(MsgService::class.java).deleteMsgSelf(message, null)
    }

    /**
     * Always deletes the recent contact both locally and remotely. deleteMsg additionally clears
     * the server-side history. notifyUI calls deleteSession with only the account, without the
     * session type.
     */
    fun deleteRecentContact(account: String, sessionType: SessionTypeEnum, notifyUI: Boolean = false, deleteMsg: Boolean = false) {
        NIMClient.getService(MsgService::class.java).deleteRecentContact(account, sessionType, DeleteTypeEnum.LOCAL_AND_REMOTE, true)
        if (deleteMsg) {
            NIMClient.getService(MsgService::class.java).clearServerHistory(account, sessionType, true)
        }
        if (notifyUI) {
            deleteSession(account)
        }
    }

    fun queryLastMessage(account: String, sessionTypeEnum: SessionTypeEnum): IMMessage? {
        return NIMClient.getService(MsgService::class.java).queryLastMessage(account, sessionTypeEnum)
    }

    fun markAllMessagesRead() {
        NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
    }

    fun getTotalUnreadCount(): Int = NIMClient.getService(MsgService::class.java).totalUnreadCount

    /**
     * Team messages return the group. Otherwise a non-null local extension takes precedence, and
     * its "user" entry is used even when that entry is missing. Without one, incoming messages
     * read from_user and outgoing messages read to_user. These are the keys setRemoteExtension
     * writes.
     */
    fun getUserMap(message: IMMessage?): com.quadabex.fellow.model.NimEntry? {
        message ?: return null
        if (message.sessionType == SessionTypeEnum.Team) {
            return com.quadabex.fellow.model.NimEntry(group = message.group())
        }
        val user = when {
            message.localExtension != null -> {
                message.localExtension?.get("user") as? HashMap<String, Any?>
            }
            else -> {
                val direct = message.direct
                val remoteExtension = message.remoteExtension
                when (direct) {
                    MsgDirectionEnum.In -> {
                        remoteExtension?.get("from_user") as? HashMap<String, Any?>
                    }
                    MsgDirectionEnum.Out -> {
                        remoteExtension?.get("to_user") as? HashMap<String, Any?>
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        return com.quadabex.fellow.model.NimEntry(user = user?.toNimUser())
    }

    /**
     * The "at" list can only come from extra, since setRemoteExtension adds extra last.
     */
    fun sendTxt(sessionId: String, text: String, fromUser: NimUser, to: com.quadabex.fellow.model.NimEntry, extra: HashMap<String, Any>? = null): IMMessage {
        val textMessage = MessageBuilder.createTextMessage(sessionId, to.sessionType, text)
        setRemoteExtension(textMessage, fromUser, to, extra)
        // 发送消息通知
        val at = textMessage.remoteExtension["at"] as? List<*>
        // Forces push to the mentioned accounts. When the list contains the mention-all id, no
        // force-push list is set. For example, ["a","b"] restricts the push to a and b.
        if (at != null) {
            val memberPushOption = MemberPushOption()
            memberPushOption.setForcePush(true)
            val atList = at.map { it.toString() }
            if (!atList.contains(UserMentionAll.im_id)) {
                memberPushOption.setForcePushList(atList)
            }
            val nick = CacheManager.user?.nickname ?: ""
            memberPushOption.setForcePushContent("${nick}在群聊中@了你")
            textMessage.setMemberPushOption(memberPushOption)
        }
        sendMessage(textMessage, false)
        return textMessage
    }

    fun sendImage(sessionId: String, path: String, fromUser: NimUser, to: com.quadabex.fellow.model.NimEntry): IMMessage {
        val imageMessage = MessageBuilder.createImageMessage(sessionId, to.sessionType, File(path))
        setRemoteExtension(imageMessage, fromUser, to)
        sendMessage(imageMessage, false)
        return imageMessage
    }

    fun sendVideo(sessionId: String, path: String, fromUser: NimUser, to: com.quadabex.fellow.model.NimEntry): IMMessage {
        val file = File(path)
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        // Each metadata key is required; a missing value throws before any message is built.
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()

        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!.toInt()
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        retriever.release()
        // For 90 or 270 degree rotations, width and height are swapped. For example, 1920x1080
        // with rotation 90 is sent as 1080 wide and 1920 high.
        val videoMessage = MessageBuilder.createVideoMessage(sessionId, to.sessionType, file, duration, if (rotation % 180 == 0) width else height, if (rotation % 180 == 0) height else width, null)
        setRemoteExtension(videoMessage, fromUser, to)
        sendMessage(videoMessage, false)
        return videoMessage
    }

    fun sendAudio(sessionId: String, file: File, audioLength: Long, fromUser: NimUser, to: com.quadabex.fellow.model.NimEntry): IMMessage {
        val audioMessage = MessageBuilder.createAudioMessage(sessionId, to.sessionType, file, audioLength)
        setRemoteExtension(audioMessage, fromUser, to)
        sendMessage(audioMessage, false)
        return audioMessage
    }

    /**
     * Send results are not reported back. Callers only get the message object, whose own status
     * the SDK updates.
     */
    fun sendMessage(message: IMMessage, resend: Boolean) {
        NIMClient.getService(MsgService::class.java).sendMessage(message, resend).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
            }

            override fun onFailed(errorcode: Int) {
            }

            override fun onException(throwable: Throwable?) {
            }
        })
    }

    var conversations = MutableLiveData<List<Conversation>?>(null)
    /**
     * Wrapped in a synchronized list by init; it is accessed from SDK callback threads.
     */
    var syncConversations: MutableList<Conversation> = mutableListOf()
    var unreadCount = MutableLiveData(0)
    var loginStatus = MutableLiveData<StatusCode?>(null)

    private var initialize = false

    /**
     * Posts the revoke event, then saves a local tip into the same session. It stops after the
     * post if the revoked message has no remote extension.
     */
    private fun handleRevokeMessage(msg: RevokeMsgNotification) {
        val message = msg.message
        if (message != null) {
            EventBus.getDefault().post(OnRevokeMessageEvent(message))
            message.remoteExtension ?: return

            val self = message.fromAccount == CacheManager.imId

            val msgTipMessage = MessageBuilder.createTipMessage(message.sessionId, message.sessionType)
            val ext = message.remoteExtension

            // Texts from the revoke attachment win when it parses. If the current user did the
            // revoking, revoke_user_msg is used; if the current user's own message was revoked by
            // someone else, revoked_user_msg is used; otherwise be_revoked_user_msg is used. Each
            // falls back to a built-in text when null.
            val revokeAttach = GsonUtil.fromJsonNullable(msg.attach, NimRevokeAttach::class.java)
            val html = when {
                revokeAttach != null -> {
                    if (revokeAttach.revoke_user_id == CacheManager.userId) {
                        revokeAttach.revoke_user_msg ?: "你撤回了一条消息"
                    } else if (self) {
                        revokeAttach.revoked_user_msg ?: "你的一条消息已被撤回"
                    } else {
                        revokeAttach.be_revoked_user_msg ?: "${message.fromNick}撤回了一条消息"
                    }
                }
                self -> {
                    "你撤回了一条消息"
                }
                else -> {
                    "对方撤回了一条消息"
                }
            }
            ext["html"] = html
            // For a received P2P message, the peer sits in from_user. After the swap it sits in
            // to_user, where it is found in messages this device sent.
            if (!self && message.sessionType == SessionTypeEnum.P2P) {
                val temp = ext["from_user"]
                ext["from_user"] = ext["to_user"]
                ext["to_user"] = temp
            }
            msgTipMessage.setRemoteExtension(ext)
            val config = CustomMessageConfig()
            // As with other local tips, the tip does not add to unread counts.
            config.enableUnreadCount = false
            msgTipMessage.setConfig(config)
            NIMClient.getService(MsgService::class.java).saveMessageToLocal(msgTipMessage, true)
        }
    }

    /**
     * Revocation goes through the app's server API rather than the SDK. complete receives null on
     * success, or the error's string form on failure.
     */
    fun revokeMessage(message: IMMessage, complete: (error: String?) -> Unit, removeMember: Boolean = false) {
        ApiService.api.imRevokeMessage(mapOf(
                "msg_id" to message.serverId,
                "from_im_id" to message.fromAccount,
                "to_im_id" to message.sessionId,
                "timestamp" to message.time,
                "is_group" to (message.sessionType == SessionTypeEnum.Team),
                "remove_member" to removeMember)
        ).compose(RxSchedulers.ioMapMain()).subscribe({
            complete(null)
        }, {
            complete("$it")
        })
    }

    fun updateMessage(message: IMMessage) {
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
    }

    /**
     * The status-bar config receives the negation of notiSummary.
     */
    fun updateNimConfig(notiSummary: Boolean, pushEnabled: Boolean) {
        // 更改通知栏消息配置
        NIMClient.updateStatusBarNotificationConfig(BBApplication.instance.nimStatusBarConfig(!notiSummary))
        NIMClient.toggleNotification(pushEnabled)
    }

    /**
     * Builds a fresh extension map that replaces any existing remote extension. For groups, the
     * sender's name comes from the "nick" saved in the recent contact if it is non-empty;
     * otherwise it comes from rawGroup's nickname setting if that is non-empty. Otherwise the name
     * from fromUser.toMap is left unchanged.
     */
    private fun setRemoteExtension(message: IMMessage, fromUser: NimUser, to: com.quadabex.fellow.model.NimEntry, extra: HashMap<String, Any>? = null) {
        val ext = HashMap<String, Any>()
        val from = fromUser.toMap()
        to.user?.let { ext["to_user"] = it.toMap() }
        to.group?.let group@{
            ext["group"] = it.toMap()
            // 优先使用最近会话里保存的群昵称
            getContact(message.sessionId, SessionTypeEnum.Team)?.let { contact ->
                val groupNick = contact.extension?.get("nick") as? String
                if (groupNick != null && groupNick.isNotEmpty()) {
                    from["name"] = groupNick
                    // Leaves the group block so the rawGroup nickname cannot overwrite the saved
                    // nick.
                    return@group
                }
            }
            to.rawGroup?.settings?.nickname?.let {
                if (it.isNotEmpty()) {
                    from["name"] = to.rawGroup?.settings?.nickname!!
                }
            }
        }
        ext["from_user"] = from
        ext["app"] = "taowo"

        // Added last, so keys in extra override to_user, group, from_user and app.
        if (extra != null) {
            ext.putAll(extra)
        }
        message.remoteExtension = ext
    }
}
