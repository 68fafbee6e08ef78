/*
 * Runs a one-to-one or group chat screen on the NetEase IM SDK. It reads the user, group and
 * contact id from the intent, wires the input bar, emoji panel, media picker, gift and packet
 * buttons, and passes messages to the view model's ChatAdapter. Incoming, revoked and sent-result
 * messages arrive through EventBus subscriptions, registered in onCreate and removed in onDestroy.
 * The chatting account and read receipts are set in onResume and cleared in onStop, and the
 * resumed flag gates receipts and gift refreshes. Hold-to-talk voice notes form a small state
 * machine shared through touchFlag by the touch listener, a main-thread Handler and the
 * AudioRecorder callbacks.
 */
package com.quadabex.fellow.ui.msg

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.iyao.eastat.span.DataBindingSpan
import com.luck.picture.lib.config.SelectMimeType
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.tencent.mmkv.MMKV
import com.quadabex.fellow.OnBigGiftPush
import com.quadabex.fellow.OnMessageSendResultEvent
import com.quadabex.fellow.OnReceiveMessageEvent
import com.quadabex.fellow.OnRevokeMessageEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.ActivityChatBinding
import com.quadabex.fellow.ext.captureException
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.isTerminated
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.setFullScreenStyle
import com.quadabex.fellow.ext.showIf
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.manager.UserRemarkManager
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.model.NimEntry
import com.quadabex.fellow.model.NimGroup
import com.quadabex.fellow.model.NimUser
import com.quadabex.fellow.model.User
import com.quadabex.fellow.model.toGroup
import com.quadabex.fellow.model.toNimGroup
import com.quadabex.fellow.model.toNimUser
import com.quadabex.fellow.model.toUser
import com.quadabex.fellow.nim.NimLib
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.msg.adapter.ChatAdapter
import com.quadabex.fellow.ui.msg.dialog.ChatSendGiftDialog
import com.quadabex.fellow.ui.packet.CreatePacketActivity
import com.quadabex.fellow.ui.setting.FeedbackActivity
import com.quadabex.fellow.ui.setting.MsgPushSettingActivity
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.KeyboardHeightProviderV2
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.MediaStoreUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.CommonDialog
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The start helpers launch ChatActivity or GroupChatActivity, not this class. The four open hooks
 * are empty here, and the class implements IAudioRecordCallback so the recorder reports back to
 * it.
 */
open class BaseChatActivity : BaseActivity<ChatViewModel>(), IAudioRecordCallback {

    companion object {
        /**
         * Opens ChatActivity for a known IM user. contactId becomes the session id used for every
         * send, query and receipt.
         */
        fun start(context: Context, user: NimUser, contactId: String) {
            context.startActivity(
                Intent(context, ChatActivity::class.java).putExtra(
                    EXTRA_USER, user
                ).putExtra(EXTRA_CONTACT_ID, contactId)
            )
        }

        /**
         * When im_id is null the contact id is the empty string, so onCreate's non-null check
         * passes but the session id is empty.
         */
        fun start(context: Context, user: User) {
            context.startActivity(
                Intent(context, ChatActivity::class.java).putExtra(
                    EXTRA_USER, user.toNimUser()
                ).putExtra(EXTRA_CONTACT_ID, user.im_id ?: "")
            )
        }

        /**
         * Group variants put the group extra instead of the user extra, so entry ends up with
         * group set and user null.
         */
        fun start(context: Context, group: NimGroup, contactId: String) {
            context.startActivity(
                Intent(context, GroupChatActivity::class.java).putExtra(
                    EXTRA_GROUP, group
                ).putExtra(EXTRA_CONTACT_ID, contactId)
            )
        }

        /**
         * The team id tid is used as the contact id.
         */
        fun start(context: Context, group: DataGroup) {
            context.startActivity(
                Intent(context, GroupChatActivity::class.java).putExtra(
                    EXTRA_GROUP, group.toNimGroup()
                ).putExtra(EXTRA_CONTACT_ID, group.tid)
            )
        }

        /**
         * Intent keys read back in onCreate. Every start helper writes EXTRA_CONTACT_ID, which
         * onCreate requires.
         */
        const val EXTRA_USER = "user"
        const val EXTRA_GROUP = "group"
        const val EXTRA_CONTACT_ID = "contactId"

        /**
         * Recording limit in seconds. It is passed to AudioRecorder and multiplied by 1000 for
         * handleEndRecord, so 60 becomes 60000 ms.
         */
        const val MAX_DURATION = 60
        /**
         * Handler codes travel in Message.arg1. Every message here uses what = 0, so
         * handler.removeMessages(0) drops all pending ones at once.
         */
        const val ARG1_VOLUME = 1
        const val ARG1_COUNT_DOWN = 2
        const val ARG1_END_RECORDER = 3
        const val ARG1_TOUCH = 4
    }

    /**
     * Filled in onCreate from the intent extras. The start helpers set either user or group.
     */
    var entry = NimEntry()
    var contactId: String = ""
    /**
     * Any contact id ending in "live_admin" also ends in "admin", so the live admin case is always
     * an admin case too.
     */
    val isAdmin: Boolean
        get() = contactId.endsWith("admin")
    private val isLiveAdmin: Boolean
        get() = contactId.endsWith("live_admin")
    /**
     * True between onResume and onStop. It gates read receipts for incoming messages and unread
     * gift refreshes.
     */
    var resumed = false
    private var keyboardHeightProvider: KeyboardHeightProviderV2? = null

    /**
     * Captured once when the activity is constructed. If no user is cached it stays null, and
     * every send method returns without sending.
     */
    private val mine: NimUser? = CacheManager.user?.toNimUser()
    /**
     * Built on first use, after the activity exists. This activity is also its callback target.
     */
    private val audioRecorder by lazy {
        AudioRecorder(
            this, RecordType.AAC, MAX_DURATION, this
        )
    }

    /**
     * none means no recording yet, longPress means recording, and releaseCancel means the finger
     * slid far enough up that releasing discards the clip.
     */
    var touchFlag: TouchFlag = TouchFlag.none
    /**
     * Any non-empty batch of receipts redraws the whole adapter so read marks update. It is
     * registered in onResume and removed in onStop.
     */
    var receiptOb = Observer<List<MessageReceipt>> {
        if (it.lastOrNull() != null) {
            viewModel.chatAdapter.notifyDataSetChanged()
        }
    }
    val binding by viewBinding(ActivityChatBinding::bind)

    /**
     * Each onNext asks for unread gifts. The debounce set up in bindViewModel merges bursts into a
     * single request.
     */
    private val refreshGiftSource = PublishSubject.create<Unit>()
    private val sendGiftDialog = ChatSendGiftDialog()
    /**
     * Runs on the main looper so it can touch views. It drives volume polling, the final
     * countdown, ending the recording and the delayed start of a long press.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.arg1) {
                ARG1_VOLUME -> {
                    if (touchFlag != TouchFlag.releaseCancel) {
                        // Skipped while the finger is in the cancel zone, where the volume view is
                        // hidden anyway.
                        var volume = audioRecorder.currentRecordMaxAmplitude
                        if (volume == 0) {
                            binding.progressBar.progress = 0
                        } else {
                            // Converts amplitude to decibels as 20·log10: an amplitude of 1000
                            // gives 3 × 20 = 60, and 1 gives 0. Zero is handled above because
                            // log10(0) is negative infinity.
                            volume = (Math.log10(volume.toDouble()) * 20).toFloat().toInt()
                            binding.progressBar.progress = volume
                        }
                    }
                    // Re-posts itself every 100 ms while recording, so polling stops by itself
                    // once the recorder stops.
                    if (audioRecorder.isRecording)
                        sendMessageDelayed(Message.obtain(this, 0, ARG1_VOLUME, 0), 100)
                }

                // arg2 holds the seconds left. onRecordReachedMaxTime shows 10 and posts 9 one
                // second later, so the label counts 9, 8 … 0 in one-second steps.
                ARG1_COUNT_DOWN -> {
                    val count = msg.arg2
                    binding.tvNumber.text = "$count"
                    if (count > 0) {
                        val newMsg = Message.obtain(this, 0, ARG1_COUNT_DOWN, count - 1)
                        sendMessageDelayed(newMsg, 1000)
                    } else {
                        binding.ivRecorderLogo.visible()
                        binding.recorderView.gone()
                        binding.tvNumber.gone()
                        binding.ivRecorderLogo.setImageResource(R.mipmap.ic_speaker_warn)
                        binding.tvRecordTip.setText("说话时间过长")
                        binding.tvRecordTip.setBackgroundColor(Color.TRANSPARENT)
                        sendMessageDelayed(Message.obtain(this, 0, ARG1_END_RECORDER, 0), 1000)
                    }
                }

                // Sends the clip unless the finger is in the cancel zone. The second argument is
                // the limit in milliseconds.
                ARG1_END_RECORDER -> {
                    audioRecorder.handleEndRecord(
                        touchFlag != TouchFlag.releaseCancel,
                        MAX_DURATION * 1000
                    )
                }

                // Posted 300 ms after ACTION_DOWN. If the finger lifts earlier the touch listener
                // removes it, so a tap never starts recording.
                ARG1_TOUCH -> {
                    touchFlag = TouchFlag.longPress
                    audioRecorder.startRecord()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initViews uses the binding delegate.
        setContentView(R.layout.activity_chat)
        setFullScreenStyle(false)
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this)
        entry.user = intent.getParcelableExtra(EXTRA_USER)
        entry.group = intent.getParcelableExtra(EXTRA_GROUP)
        // Throws when the extra is absent; the start helpers always set it.
        contactId = intent.getStringExtra(EXTRA_CONTACT_ID)!!
        NimLib.init()
        initViews()
        initKeyboard()
        reloadMuteStatus()
    }

    /**
     * Open hook. The base version shows the mute icon when UserRemarkManager reports this contact
     * as muted.
     */
    open fun reloadMuteStatus() {
        binding.iconMute.showIf(UserRemarkManager.isChatMute(contactId))
    }

    fun initViews() {
        // Admin sessions hide the input footer and show a single button instead. For the live
        // admin the button is labelled for notification settings.
        if (isAdmin) {
            binding.footer.gone()
            binding.feedbackLayout.visible()
            binding.refreshLayout.setBackgroundColor(Color.parseColor("#EDEDED"))
            if (isLiveAdmin) {
                binding.btnFeedback.text = "通知设置"
            }
        }
        // The same button opens push settings for the live admin and feedback for every other
        // contact.
        binding.btnFeedback.onClick {
            if (isLiveAdmin) {
                startActivity(Intent(this, MsgPushSettingActivity::class.java))
            } else {
                FeedbackActivity.start(this)
            }
        }
        binding.tvTitle.text = entry.remark
        entry.user?.toUser()?.let {
            if (it.isVip) {
                binding.tvTitle.setTextColor(0xFFF74C31.toInt())
            }
        }
        // The title button is hidden for admin sessions and shows a group or a more icon depending
        // on entry.isGroup.
        binding.btnTitleRight.visibleIf(!isAdmin)
        binding.btnTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (entry.isGroup) R.mipmap.nav_icon_group else R.mipmap.nav_icon_more, 0
        )
        binding.btnTitleRight.onClick {
            showEntryDetail()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.mainColor)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Send shows only while the box has text; image, gift and packet show only while it is
            // empty. The rank button also needs a group.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.btnSend.showIf(s.isNotEmpty())
                binding.btnPickImage.showIf(s.isEmpty())
                binding.btnSendGift.showIf(s.isEmpty())
                binding.btnGroupRank.showIf(s.isEmpty() && entry.group != null)
                binding.btnPacket.showIf(s.isEmpty())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.etContent.onClick {
            binding.checkEmoji.isChecked = false
            scrollToBottom()
        }
        // Returns true for every action so the editor never falls back to its default handling.
        // Only IME_ACTION_SEND sends.
        binding.etContent.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                sendText()
            }
            true
        }
        // Checking opens the emoji panel, hides the keyboard and switches back to text mode.
        // Unchecking brings the keyboard back, and the keyboard listener in initKeyboard then
        // hides the panel.
        binding.checkEmoji.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.emojiView.show()
                KeyboardUtil.hideKeyboard(binding.etContent)
                binding.ivAudio.setImageResource(R.mipmap.ic_change_audio)
                binding.tvSpeak.gone()
                binding.etContent.visible()
                if (!binding.etContent.hasFocus()) {
                    binding.etContent.requestFocus()
                }
            } else {
                KeyboardUtil.showKeyboard(binding.etContent)
            }
        }
        binding.emojiView.setEditText(binding.etContent)
        binding.viewGiftHUD.svgaImageView = binding.svgaView
        binding.viewGiftHUD.vapView = binding.vapView
        binding.viewGiftHUD.cellShowsReceiver = entry.group != null
        binding.btnSendGift.onClick {
            sendGift()
        }
        binding.btnPacket.onClick {
            sendPacket()
        }
        binding.btnSend.onClick {
            sendText()
        }
        binding.btnPickImage.onClick {
            // interactPreCheck with "chat" gates the picker, which allows up to 9 items. Each item
            // becomes an image or a video message by mime type; other types are dropped.
            CommonDialog.interactPreCheck(this, "chat") {
                ImagePicker.pickImage(
                    this,
                    SelectMimeType.ofAll(),
                    9
                ) { result ->
                    result.forEach { media ->
                        if (ImagePicker.isImage(media.mimeType)) {
                            sendImage(media.availablePath)
                        } else if (ImagePicker.isVideo(media.mimeType)) {
                            sendVideo(media.availablePath)
                        }
                    }
                }
            }
        }
        // Pull-to-refresh loads more messages starting from the anchor.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getMessagesAction.start(anchor)
        }
        setupAudioRecord()
        // Audio permission is requested only when switching into voice mode; switching back to
        // text needs no permission.
        binding.ivAudio.onClick {
            CommonDialog.interactPreCheck(this, "chat") {
                if (!binding.ivAudio.isSelected) {
                    PermissionManager.requestAudioPermission(this) {
                        setRecordMode()
                    }
                } else {
                    setRecordMode()
                }
            }
        }
    }

    /**
     * Toggles between voice and text input. The emoji panel and keyboard are closed first, so
     * voice mode shows only the speak button.
     */
    private fun setRecordMode() {
        binding.checkEmoji.isChecked = false
        KeyboardUtil.hideKeyboard(binding.etContent)

        binding.ivAudio.isSelected = !binding.ivAudio.isSelected
        if (binding.ivAudio.isSelected) {
            binding.ivAudio.setImageResource(R.mipmap.ic_keyboard)
            binding.tvSpeak.visible()
            binding.etContent.gone()
        } else {
            binding.ivAudio.setImageResource(R.mipmap.ic_change_audio)
            binding.tvSpeak.gone()
            binding.etContent.visible()
        }
    }

    /**
     * Uses the keyboard height saved under "keyboard_height" (0 when never saved), so the emoji
     * panel can match the keyboard's size.
     */
    private fun initKeyboard() {
        val defaultHeight = MMKV.defaultMMKV().decodeInt("keyboard_height", 0)
        if (defaultHeight > 0) {
            binding.emojiView.setHeight(defaultHeight)
        }
        keyboardHeightProvider = KeyboardHeightProviderV2(
            this,
            object : KeyboardHeightProviderV2.KeyboardListener {
                override fun onHeightChanged(height: Int) {
                    // A height of 0 falls back to the saved height. Heights of 100 or less count
                    // as a closed keyboard and hide the panel unless emoji is checked: closing the
                    // keyboard with emoji unchecked reports 0, so the panel goes away.
                    binding.emojiView.setHeight(if (height > 0) height else defaultHeight)
                    binding.emojiView.goneIf(height <= 100 && !binding.checkEmoji.isChecked)
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Logs in again with the cached IM account and token when the SDK is not logged in.
        val status = NIMClient.getStatus()
        if (status != StatusCode.LOGINED) {
            CacheManager.user?.let {
                val info = LoginInfo(it.im_id, it.im_token)
                NIMClient.getService(AuthService::class.java).login(info)
            }
        }
        // Marks this session as the one being viewed; onStop resets it to
        // MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(contactId, entry.sessionType)
        NIMClient.getService(MsgServiceObserve::class.java).observeMessageReceipt(receiptOb, true)
        keyboardHeightProvider?.onResume()
        // Sends a receipt for the newest stored message, so the peer sees everything up to it as
        // read.
        val lastMsg = NIMClient.getService(MsgService::class.java)
            .queryLastMessage(contactId, entry.sessionType)
        if (lastMsg != null) {
            NIMClient.getService(MsgService::class.java).sendMessageReceipt(contactId, lastMsg)
        }
        refreshUnreadGifts()
    }

    override fun onStop() {
        super.onStop()
        resumed = false
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, entry.sessionType)
        NIMClient.getService(MsgServiceObserve::class.java).observeMessageReceipt(receiptOb, false)
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.onPause()
    }

    override fun onDestroy() {
        handler.removeMessages(0)
        audioRecorder.destroyAudioRecorder()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Back first closes the emoji panel by unchecking the box. It leaves the screen only when the
     * panel is already hidden.
     */
    override fun onBackPressed() {
        if (binding.emojiView.visibility == View.VISIBLE) {
            binding.checkEmoji.isChecked = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * First page load, anchored the same way as the refresh listener.
     */
    override fun onInitialStart() {
        super.onInitialStart()
        viewModel.getMessagesAction.start(anchor)
    }

    /**
     * chatAdapter is created here. anchor and receiptOb read viewModel.chatAdapter, so this must
     * run before messages are loaded or receipts arrive.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.chatAdapter = ChatAdapter(this, entry, isAdmin)
        viewModel.chatAdapter.audioHelper.addLifecycleObserver(this)
        // Delete removes the message in the view model; save starts the attachment save action.
        viewModel.chatAdapter.onDeleteAction {
            viewModel.removeMessage(it)
        }
        viewModel.chatAdapter.onSaveAction {
            viewModel.saveAttachmentAction.start(it)
        }
        binding.recyclerView.adapter = viewModel.chatAdapter
        viewModel.getMessagesAction.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.saveAttachmentAction.apply {
            configUI(this@BaseChatActivity)
            // A saved image or video is registered with the media store under a mime type built
            // from its extension, e.g. "image/jpg". Other attachment kinds only show the toast.
            data.observe(this@BaseChatActivity) {
                if (it != null) {
                    ToastUtil.showInfo("保存成功")
                    when (it) {
                        is ImageAttachment -> {
                            MediaStoreUtil.updateLocalMedia(
                                this@BaseChatActivity, File(it.path), "image/${it.extension}"
                            )
                        }

                        is VideoAttachment -> {
                            MediaStoreUtil.updateLocalMedia(
                                this@BaseChatActivity, File(it.path), "video/${it.extension}"
                            )
                        }
                    }
                }
            }
        }
        // At most one request per 500 ms quiet period, so three gift messages within half a second
        // cause one call. User chats query by user id; otherwise the group id is used, or the
        // empty string when there is no group. The error callback does nothing, so the HUD keeps
        // what it has.
        refreshGiftSource.debounce(500, TimeUnit.MILLISECONDS).onMain().subscribe {
            val call = if (entry.user != null) {
                ApiService.api.userUnreadGifts(entry.user!!.id)
            } else {
                ApiService.api.groupUnreadGifts(entry.group?.id ?: "")
            }
            call.compose(RxSchedulers.ioMapMain()).subscribe({
                it.list.forEach {
                    binding.viewGiftHUD.addGift(it)
                }
            }, {

            })
        }
    }

    @Subscribe
    fun onBigGiftReceived(event: OnBigGiftPush) {
        binding.bigGiftsView.addBarrage(event)
    }

    /**
     * Code 200 marks the message successful. Any other code marks it failed and reports it through
     * captureException. The new status is then pushed to the view model.
     */
    @Subscribe
    fun onSendMessageResultEvent(event: OnMessageSendResultEvent) {
        if (event.code != 200) {
            captureException("send message error im_id = ${mine?.id},error=${event.throwable?.message}")
        }
        val msg = event.message
        msg.status = if (event.code == 200) MsgStatusEnum.success else MsgStatusEnum.fail
        viewModel.updateMessage(msg)
    }

    @Subscribe
    fun onRevokeMessage(event: OnRevokeMessageEvent) {
        viewModel.removeMessage(event.msg)
    }

    /**
     * Events are global, so only messages whose sessionId matches this contact are kept.
     */
    @Subscribe
    fun onReceiveMessageEvent(event: OnReceiveMessageEvent) {
        val messages = event.messageList.filter { it.sessionId == contactId }
        if (messages.isEmpty()) {
            return
        }
        viewModel.addMessages(messages)
        // Auto-scrolls only when the first visible position is below 5, so someone reading older
        // history is not pulled away.
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        if (manager.findFirstVisibleItemPosition() < 5) {
            scrollToBottom()
        }
        // Flags are checked in each message's remote extension. system true calls
        // onReceiveSystemMessage, any gift value refreshes unread gifts, and refresh true calls
        // onRefreshEntryInfo. One batch can fire the same hook more than once.
        messages.forEach {
            if (it.remoteExtension?.get("system") == true) {
                onReceiveSystemMessage()
            }
            if (it.remoteExtension?.get("gift") != null) {
                refreshUnreadGifts()
            }
            if (it.remoteExtension?.get("refresh") == true) {
                onRefreshEntryInfo()
            }
        }
        // A receipt is sent only while the screen is resumed, and only for the last message of the
        // batch.
        if (resumed) {
            NIMClient.getService(MsgService::class.java).sendMessageReceipt(contactId, messages.last())
        }
    }

    /**
     * Empty hooks for subclasses to fill.
     */
    open fun showEntryDetail() {

    }

    open fun onReceiveSystemMessage() {

    }

    open fun onRefreshEntryInfo() {

    }

    /**
     * Groups take precedence, and the raw group is preferred over the converted one. Otherwise a
     * user chat opens the packet screen for that user; with neither set, nothing happens.
     */
    private fun sendPacket() {
        val group = entry.group?.toGroup()
        if (group != null) {
            CreatePacketActivity.start(this, entry.rawGroup ?: group)
            return
        }
        entry.user?.toUser()?.let {
            CreatePacketActivity.start(this, it)
        }
    }

    private fun refreshUnreadGifts() {
        if (!resumed) {
            return
        }
        refreshGiftSource.onNext(Unit)
    }

    /**
     * In a user chat the chat partner always replaces the argument, so the argument matters only
     * in group chats.
     */
    fun sendGift(user: User? = null) {
        var recipient = user
        entry.user?.toUser()?.let {
            recipient = it
        }
        val group = entry.group
        sendGiftDialog.show(this, recipient, group)
        binding.etContent.clearFocus()
    }

    /**
     * The text is trimmed, so whitespace-only input sends nothing. The message is added locally
     * before its send result arrives; onSendMessageResultEvent later updates its status.
     */
    private fun sendText() {
        mine ?: return
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            return
        }
        CommonDialog.interactPreCheck(this, "chat") {
            // Collects the im_id of each User among the DataBindingSpan spans. They go into an
            // "at" extension only when at least one exists.
            val ats = binding.etContent.text
                ?.getSpans(0, binding.etContent.text!!.length, DataBindingSpan::class.java)
                ?.filter { it is User }
                ?.map { (it as User).im_id }
                ?: emptyList()
            val message = NimLib.sendTxt(
                contactId,
                content,
                mine,
                entry,
                if (ats.isNotEmpty()) hashMapOf<String, Any>("at" to ats) else null
            )
            viewModel.addMessages(arrayListOf(message))
            scrollToBottom()
            binding.etContent.setText("")
        }
    }

    private fun sendImage(path: String) {
        mine ?: return
        val message = NimLib.sendImage(contactId, path, mine, entry)
        viewModel.addMessages(arrayListOf(message))
        scrollToBottom()
    }

    private fun sendVideo(path: String) {
        mine ?: return
        // sendVideo can return null, and then nothing is added.
        val message = NimLib.sendVideo(contactId, path, mine, entry)
        if (message != null) {
            viewModel.addMessages(arrayListOf(message))
            scrollToBottom()
        }
    }

    /**
     * The last item in the adapter list, or an empty message for this session with 0 as its third
     * argument when the list is empty.
     */
    private val anchor: IMMessage
        get() {
            return viewModel.chatAdapter.dataList.lastOrNull() ?: MessageBuilder.createEmptyMessage(
                    contactId, entry.sessionType, 0
                )
        }

    /**
     * Waits 300 ms so new items are laid out, then jumps to position 0. The jump is skipped when
     * isTerminated reports true.
     */
    private fun scrollToBottom() {
        binding.recyclerView.postDelayed({
            if (!isTerminated()) {
                binding.recyclerView.scrollToPosition(0)
            }
        }, 300)
    }

    /**
     * Synchronized on the activity. When touchFlag is already none the result is discarded, which
     * covers results after onRecorderEnd has reset the state. Audio is inserted at index 0.
     */
    override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
        synchronized(this) {
            if (touchFlag == TouchFlag.none) return
            onRecorderEnd()
            if (audioFile?.exists() == true && mine != null) {
                val message = NimLib.sendAudio(contactId, audioFile, audioLength, mine, entry)
                viewModel.addMessages(arrayListOf(message), 0)
                scrollToBottom()
            }
        }
    }

    /**
     * Hides the recording visuals and starts the countdown handled by ARG1_COUNT_DOWN.
     */
    override fun onRecordReachedMaxTime(maxTime: Int) {
        binding.ivRecorderLogo.gone()
        binding.recorderView.gone()
        binding.tvNumber.visible()
        binding.tvNumber.text = "10"
        val msg = Message.obtain(handler, 0, ARG1_COUNT_DOWN, 9)
        handler.sendMessageDelayed(msg, 1000)
    }

    /**
     * Stops any playing audio message before recording begins.
     */
    override fun onRecordReady() {
        viewModel.chatAdapter.audioHelper.stop()
    }

    override fun onRecordCancel() {
        Log.d("AudioRecorder", "onRecordCancel")
        onRecorderEnd()
    }

    /**
     * Volume polling starts 100 ms after recording begins.
     */
    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
        binding.speakerLayout.visible()
        binding.recorderView.visible()
        binding.ivRecorderLogo.gone()
        binding.ivRecorderLogo.setImageResource(R.mipmap.ic_spearker_cancel)
        binding.tvRecordTip.setText("上滑手指，取消发送")
        binding.tvRecordTip.setBackgroundColor(Color.TRANSPARENT)
        binding.tvNumber.gone()
        binding.tvSpeak.isSelected = true
        handler.sendMessageDelayed(Message.obtain(handler, 0, ARG1_VOLUME, 0), 100)
    }

    override fun onRecordFail() {
        onRecorderEnd()
    }

    /**
     * A running recording is completed or cancelled; otherwise handleEndRecord is called with send
     * set to !cancel.
     */
    private fun stopRecorder(cancel: Boolean) {
        if (audioRecorder.isRecording) {
            audioRecorder.completeRecord(cancel)
        } else {
            audioRecorder.handleEndRecord(!cancel, MAX_DURATION * 1000)
        }
    }

    /**
     * Clears every pending handler message, including the countdown and a long press that has not
     * fired yet. Resetting touchFlag makes later onRecordSuccess calls ignored.
     */
    fun onRecorderEnd() {
        handler.removeMessages(0)
        binding.speakerLayout.gone()
        touchFlag = TouchFlag.none
        binding.tvSpeak.isSelected = false
    }

    fun setupAudioRecord() {
        var y = 0f
        binding.tvSpeak.setOnTouchListener { v, event ->
            when (event?.action) {
                // A fresh press resets state and schedules the long press 300 ms later.
                MotionEvent.ACTION_DOWN -> {
                    touchFlag = TouchFlag.none
                    y = event.rawY
                    handler.sendMessageDelayed(
                        Message.obtain(handler, 0, ARG1_TOUCH, 0), 300
                    )
                }

                // Ignored until recording has started. Sliding more than 100.dp above the
                // press point enters the cancel zone. If that is 300 px, pressing at rawY 1500 and
                // moving to 1150 gives 350 > 300, so releaseCancel; moving back to 1300 gives 200,
                // so longPress again. Views change only when the zone changes.
                MotionEvent.ACTION_MOVE -> {
                    if (touchFlag != TouchFlag.none) {
                        val flag = if (y - event.rawY > 100.dp) TouchFlag.releaseCancel
                        else TouchFlag.longPress

                        if (flag != touchFlag) {
                            if (flag == TouchFlag.releaseCancel) {
                                binding.tvRecordTip.setText("松开手指，取消发送")
                                binding.tvRecordTip.setBackgroundColor(
                                    Color.parseColor("#C2514E")
                                )
                                binding.ivRecorderLogo.visibleIf(audioRecorder.isRecording)
                                binding.recorderView.gone()
                            } else {
                                binding.tvRecordTip.setText("上滑手指，取消发送")
                                binding.tvRecordTip.setBackgroundColor(Color.TRANSPARENT)
                                binding.recorderView.visibleIf(audioRecorder.isRecording)
                                binding.ivRecorderLogo.gone()
                            }
                        }
                        touchFlag = flag

                    }
                }

                // Release or cancel drops the pending long press and ends recording, discarding
                // the clip when released in the cancel zone.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    handler.removeMessages(0)
                    stopRecorder(touchFlag == TouchFlag.releaseCancel)
                }
            }
            // Consumes every event so this view keeps receiving the whole gesture.
            true
        }
    }
}
