/*
 * Shows a live room's family chat as a bottom panel that loads message history page by page and
 * appends incoming messages. It sends text with @-mentions, images and press-to-talk audio.
 * initViews builds the panel and a separate full-size input overlay in the shared container.
 * onShow subscribes to the online count and loads the first page when the list is empty, and
 * onDismiss undoes that. The audio flow runs in a fixed order: touch events on btnSpeak post
 * delayed messages to the main-thread handler, the handler starts recording and polls volume, and
 * the IAudioRecordCallback methods show the overlay, reset state and upload the file.
 */
package com.quadabex.fellow.ui.live.dialog.family

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.iyao.eastat.KeyCodeDeleteHelper
import com.iyao.eastat.NoCopySpanEditableFactory
import com.iyao.eastat.SpanFactory
import com.iyao.eastat.span.DataBindingSpan
import com.iyao.eastat.span.DirtySpan
import com.iyao.eastat.watcher.DirtySpanWatcher
import com.luck.picture.lib.config.SelectMimeType
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.databinding.DialogAudioInputBinding
import com.quadabex.fellow.databinding.DialogLiveRoomFamilyBinding
import com.quadabex.fellow.databinding.DialogTextInputBinding
import com.quadabex.fellow.databinding.ItemFamilyMsgSystemBinding
import com.quadabex.fellow.databinding.ItemFamilyMsgUserBinding
import com.quadabex.fellow.ext.animatorObservable
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.configUI
import com.quadabex.fellow.ext.findBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.goneIf
import com.quadabex.fellow.ext.invisible
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.ext.screenWidth
import com.quadabex.fellow.ext.subscribeValue
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.MsgBgDrawable
import com.quadabex.fellow.manager.PermissionManager
import com.quadabex.fellow.model.Attachment
import com.quadabex.fellow.model.DataFamily
import com.quadabex.fellow.model.FamilyMsg
import com.quadabex.fellow.model.User
import com.quadabex.fellow.ui.adapter.BaseAdapter
import com.quadabex.fellow.ui.live.ChatRoomActivity
import com.quadabex.fellow.ui.live.LiveCenter
import com.quadabex.fellow.ui.live.dialog.ChatRoomBaseViewDialog
import com.quadabex.fellow.ui.msg.TouchFlag
import com.quadabex.fellow.ui.msg.adapter.AudioHelper
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.FileUtil
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.KeyboardUtil
import com.quadabex.fellow.util.TimeUtil
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.photoPreview.PhotoPreviewDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import kotlin.math.log10

class ChatRoomFamilyDialog(val family: DataFamily) : ChatRoomBaseViewDialog(), IAudioRecordCallback {
    /**
     * The ARG1 codes travel in Message.arg1 while every message uses what = 0, so a single
     * removeMessages(0) call drops every pending step.
     */
    companion object {
        const val MAX_DURATION = 60 //最长录音时长
        const val ARG1_VOLUME = 1 //刷新音量
        const val ARG1_COUNT_DOWN = 2 //录音满后倒计时
        const val ARG1_END_RECORDER = 3 //结束录音
        const val ARG1_TOUCH = 4 //长按开始录音
    }

    /**
     * Set by any incoming message and read in onDismiss, where it decides whether familyMarkRead
     * is called.
     */
    var hasNewMessage = false

    /**
     * These are placeholder defaults; initViews replaces both before the panel is first laid out.
     */
    private var minHeight = 248f.dp
    private var maxHeight = 470f.dp
    private lateinit var binding: DialogLiveRoomFamilyBinding
    private var disposable: Disposable? = null
    private var showingDisposable: CompositeDisposable? = null
    private lateinit var adapter: Adapter
    /**
     * History cursor: null means the next load replaces the whole list with the newest page, an
     * empty string means no older pages are left, and any other value requests the page before it.
     */
    private var next: String? = null
    override fun initViews(context: Context) {
        super.initViews(context)
        setEnableDragDismiss(false)
        // Collapsed height is 70% of screen width and expanded height is 70% of the content
        // height; for example, a 1080px-wide screen gives a 756px collapsed panel.
        minHeight = screenWidth(context) * 0.7f
        maxHeight = contentHeight * 0.7f

        adapter = Adapter(context)
        binding = DialogLiveRoomFamilyBinding.inflate(LayoutInflater.from(context), null, false)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // An empty cursor means history is exhausted, so the pull gesture only stops the
            // spinner and no request is made.
            if (next == "") {
                binding.refreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            refreshList()
        }
        binding.btnAdd.onClick {
            sendImage()
        }
        binding.txtFamilyName.text = family.name
        binding.btnZoom.onClick {
            toggleZoom()
        }
        binding.btnInput.onClick {
            showInput()
        }
        binding.btnGift.onClick {
            currentFragment?.sendGiftToHost()
        }
        binding.btnKeyboard.onClick {
            toggleKeyboard()
        }
        binding.btnAudio.onClick {
            toggleAudio()
        }
        binding.btnComment.onClick {
            ChatRoomFamilyReviewDialog(family.id).show(context)
        }
        binding.btnFlag.onClick {
            startFamilyCall()
        }
        binding.btnInLive.onClick {
            val dlg = ChatRoomFamilyPlayDialog()
            dlg.show(context)
        }
        binding.run {
            // The panel starts at the collapsed height, pinned to the bottom; toggleZoom later
            // animates this view's height directly.
            container.addView(
                root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, minHeight.toInt()).also {
                    it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            )
        }

        // The text input is a separate layer filling the container, so it can cover the panel and
        // follow the keyboard on its own.
        dlgInputBinding = DialogTextInputBinding.inflate(LayoutInflater.from(context), null, false)
        dlgInputBinding.btnInputSend.onClick {
            val spanned = dlgInputBinding.txtInput.text
            // Collects the ids of users bound to mention spans inserted by onSelectMentionUser and
            // sends them as at_users with the plain text.
            val users = spanned.getSpans(0, spanned.length, DataBindingSpan::class.java)
                .filterIsInstance(User::class.java)
                .map { it.id }
            sendText(dlgInputBinding.txtInput.text.toString(), users)
        }

        // Edits in this field go through an editable from NoCopySpanEditableFactory whose
        // DirtySpanWatcher matches DirtySpan instances, so the mention spans added later are
        // tracked by that library as the text changes.
        dlgInputBinding.txtInput.setEditableFactory(
            NoCopySpanEditableFactory(DirtySpanWatcher {
                it is DirtySpan
            })
        )
        //工具函数,处理删除更新Spannable
        dlgInputBinding.txtInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // The helper runs on key-down before the normal delete, and the listener returns
                // false so the field still performs the deletion itself.
                val editText: EditText = v as EditText
                KeyCodeDeleteHelper.onDelDown(editText.text)
            }
            false
        }
        dlgInputBinding.txtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires only when the change starts at the last character and the text ends
                // with "@". Typing "hi@" (length 3, start 2) opens the picker. An "@" typed
                // mid-text, or a pasted "ab@" (start 0), does not.
                if (start == (s?.length ?: 0) - 1) {
                    if ("$s".endsWith("@")) {
                        mentionStart = start
                        showMentionList()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // A tap on the overlay's backdrop closes the input and the keyboard.
        dlgInputBinding.root.onClick {
            hideInput()
        }
        // Invisible rather than gone, so the layer keeps its layout and can fade in later in
        // showInput.
        dlgInputBinding.root.invisible()
        container.addView(
            dlgInputBinding.root,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).also { it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM) })

        // The speak button's touch handling is wired once here; the recorder itself is created
        // lazily on the first long press.
        setupAudioRecord()
    }

    /**
     * Index of the "@" that opened the member picker, or -1 when no mention is pending.
     */
    var mentionStart = -1

    /**
     * The picked user comes back through onSelectMentionUser, which uses mentionStart to know
     * which character to replace.
     */
    private fun showMentionList() {
        ChatRoomFamilyMemberPickerDialog(family.id)
            .apply { onPickUser = ::onSelectMentionUser }
            .show(context)
    }

    /**
     * Asks the server for the user's own family; with none a toast is shown, otherwise the call
     * dialog opens with that result.
     */
    private fun startFamilyCall() {
        ApiService.api.myFamilyInfo().configUI(context).subscribeValue {
            if (it.family == null) {
                ToastUtil.showError("暂无加入家族")
            } else {
                ChatRoomFamilyCallDialog(it).show(context)
            }
        }
    }

    private fun onSelectMentionUser(user: User) {
        //将user设置一个span
        if (mentionStart >= 0) {
            val text = dlgInputBinding.txtInput.editableText
            text.replace(mentionStart, mentionStart + 1, SpanFactory.newSpannable("@${user.nickname} ", user))
            showInput()
        }
        mentionStart = -1
    }

    /**
     * The message is always appended. The list auto-scrolls only when the user is already near the
     * end or sent the message.
     */
    fun onNewFamilyMessage(msg: FamilyMsg) {
        hasNewMessage = true
        adapter.add(msg)
        val firstVisiblePos = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Example: with 50 items after the add, a first visible position of 35 (below 40) leaves
        // the list still for someone else's message, while 42 scrolls to the end.
        if (firstVisiblePos < adapter.itemCount - 10 && msg.from_member?.user?.isMine() != true) {
            return
        }
        binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }

    private lateinit var dlgInputBinding: DialogTextInputBinding

    /**
     * The first page replaces the list and jumps to the newest message. Older pages are prepended
     * at index 0, so the reading position stays put. Errors are ignored, and doFinally stops the
     * spinner on success or failure.
     */
    private fun refreshList() {
        ApiService.api.familyHistoryMsg(next)
            .configUI(context, false, true)
            .doFinally {
                binding.refreshLayout.isRefreshing = false
            }
            .subscribe({
                // This must be read before next is overwritten below, because the new cursor would
                // change the answer.
                val isReplaceAll = next == null
                // A missing server cursor becomes an empty string, which blocks further
                // pull-to-refresh loads.
                next = it.next ?: ""
                if (isReplaceAll) {
                    adapter.replace(it.list)
                } else {
                    // Prepends a copy of the page, inserting it at position 0.
                    adapter.addAll(ArrayList(it.list), 0)
                }
                if (adapter.dataList.isNotEmpty()) {
                    if (isReplaceAll) {
                        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }, {

            })
    }

    /**
     * Each show re-creates the online-count subscription after disposing the old one, so repeated
     * shows never stack listeners.
     */
    override fun onShow() {
        super.onShow()
        showingDisposable?.dispose()
        showingDisposable = CompositeDisposable().apply {
            this.add(
                LiveCenter.familyOnlineCountStream.onMain().subscribe {
                    // The displayed count never drops below 1, so a stream value of 0 still shows
                    // one person online.
                    binding.txtOnlineCount.text = "${maxOf(1, it)}人在线"
                }
            )
        }
        // History loads only when the list is empty; re-showing keeps the list and its cursor as
        // they were.
        if (adapter.dataList.isEmpty()) {
            binding.refreshLayout.isRefreshing = true
            next = null
            refreshList()
        }
    }

    /**
     * Stops any voice playback, drops the stream subscription, closes the input and reports
     * messages as read only if new ones arrived while open.
     */
    override fun onDismiss() {
        super.onDismiss()
        audioHelper.stop()
        showingDisposable?.dispose()
        showingDisposable = null
        hideInput()
        if (hasNewMessage) {
            hasNewMessage = false
            ApiService.api.familyMarkRead().subscribe({}, {})
        }
    }

    /**
     * Animates from the panel's current height toward the new target. Each emitted value v sets
     * height = from + (to - from) * v; going from 756 to 1200 with v = 0.5 gives 978.
     */
    private fun toggleZoom() {
        binding.btnZoom.isSelected = !binding.btnZoom.isSelected
        val fromVal: Float = binding.root.height.toFloat()
        val toVal: Float = (if (binding.btnZoom.isSelected) {
            maxHeight
        } else {
            minHeight
        })
        // Disposing any running animation first keeps two animations from writing the height at
        // once.
        disposable?.dispose()
        disposable = animatorObservable().subscribe {
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = (fromVal + (toVal - fromVal) * it).toInt()
            }
        }
    }

    private fun hideInput() {
        dlgInputBinding.root.invisible()
        KeyboardUtil.hideKeyboard(dlgInputBinding.txtInput)
    }

    /**
     * Keyboard heights of 100 or less count as closed, so the overlay is hidden. The bottom
     * padding equal to the keyboard height lifts the input field above it.
     */
    fun onKeyboardHeightChange(height: Int) {
        if (height <= 100) {
            if (dlgInputBinding.root.isVisible) {
                dlgInputBinding.root.invisible()
            }
        }
        dlgInputBinding.root.setPadding(0, 0, 0, height)
    }

    /**
     * The mode switch happens only inside the permission callback, so without microphone
     * permission the keyboard mode stays.
     */
    fun toggleAudio() {
        PermissionManager.requestAudioPermission(context as FragmentActivity) {
            hideInput()
            binding.btnAudio.gone()
            binding.btnKeyboard.visible()
            binding.btnInput.invisible()
            binding.btnSpeak.visible()
        }
    }

    /**
     * Returns to keyboard mode: the speak button is hidden, the audio toggle comes back and the
     * input opens at once.
     */
    fun toggleKeyboard() {
        binding.btnAudio.visible()
        binding.btnKeyboard.gone()
        binding.btnInput.visible()
        binding.btnSpeak.invisible()
        showInput()
    }

    /**
     * Fades the overlay in from transparent, then focuses the field so the soft keyboard attaches
     * to it.
     */
    private fun showInput() {
        dlgInputBinding.root.visible()
        dlgInputBinding.root.alpha = 0f
        dlgInputBinding.root.animate().alpha(1f).start()
        dlgInputBinding.txtInput.requestFocus()
        KeyboardUtil.showKeyboard(dlgInputBinding.txtInput)
    }

    /**
     * Empty text is dropped locally. The field is cleared and hidden only after the server accepts
     * the message, so a failed send keeps the draft.
     */
    private fun sendText(text: String, atUsers: List<String>) {
        if (text.isEmpty()) {
            return
        }
        ApiService.api.sendFamilyMsg(
            mapOf(
                "msg" to text,
                "room_id" to LiveCenter.currentRoom?.id,
                "at_users" to atUsers,
            )
        ).configUI(context).subscribeValue {
            dlgInputBinding.txtInput.setText("")
            hideInput()
        }
    }

    /**
     * Needs context to be a ChatRoomActivity. Only the first picked file is used; its bitmap is
     * decoded just to report width and height beside the base64 payload.
     */
    private fun sendImage() {
        ImagePicker.pickImage(context as ChatRoomActivity, SelectMimeType.ofImage()) {
            val media = it.firstOrNull() ?: return@pickImage
            val bitmap = BitmapFactory.decodeFile(media.availablePath)
            val base64 = Base64Utils.getBase64AvatarStr(media.availablePath)
            ApiService.api.sendFamilyMsg(
                mapOf(
                    "img" to base64,
                    "img_width" to bitmap.width,
                    "img_height" to bitmap.height,
                    "room_id" to LiveCenter.currentRoom?.id,
                )
            ).configUI(context).subscribeValue {
                hideInput()
            }
        }
    }

    /**
     * Drives the gesture. It is none before the long press fires, longPress while recording and
     * releaseCancel after sliding up far enough to cancel.
     */
    var touchFlag = TouchFlag.none
    /**
     * Created on first use with AAC output, a MAX_DURATION cap in seconds and this dialog
     * receiving the record callbacks.
     */
    private val audioRecorder: AudioRecorder by lazy {
        AudioRecorder(context, RecordType.AAC, MAX_DURATION, this)
    }

    /**
     * Runs on the main looper, so recorder polling, the countdown and the touch timeout all update
     * views on the UI thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            when (msg.arg1) {
                ARG1_VOLUME -> {
                    if (touchFlag != TouchFlag.releaseCancel) {
                        // Maps raw amplitude to decibels for the bar; for example, an amplitude of
                        // 1000 gives 20 * log10(1000) = 60. Zero is handled separately because
                        // log10(0) is negative infinity.
                        val db = audioRecorder.currentRecordMaxAmplitude
                        if (db == 0) {
                            audioRecordBinding.progressBar.progress = 0
                        } else {
                            val ratio = 20 * log10(db.toDouble())
                            audioRecordBinding.progressBar.progress = ratio.toFloat().toInt()
                        }
                    }
                    // Volume is polled every 100 ms and stops on its own once the recorder stops.
                    if (audioRecorder.isRecording) {
                        sendMessageDelayed(obtainMessage(0, ARG1_VOLUME, 0), 100)
                    }
                }

                ARG1_COUNT_DOWN -> {
                    // arg2 carries the seconds left. Each tick shows the number and schedules
                    // itself one second later with one less, until 0 shows the warning state.
                    val number = msg.arg2
                    audioRecordBinding.tvNumber.text = number.toString()
                    if (number > 0) {
                        sendMessageDelayed(obtainMessage(0, ARG1_COUNT_DOWN, number - 1), 1000)
                    } else {
//logo
                        val logo = audioRecordBinding.ivRecorderLogo
                        logo.visible()
                        val volume = audioRecordBinding.recorderView
                        volume.gone()
                        val count = audioRecordBinding.tvNumber
                        count.gone()
                        audioRecordBinding.ivRecorderLogo.setImageResource(R.mipmap.ic_speaker_warn)
                        audioRecordBinding.tvRecordTip.text = "说话时间过长"
                        audioRecordBinding.tvRecordTip.setBackgroundColor(Color.TRANSPARENT)
                        // Ending is deferred one more second, so the warning stays visible before
                        // the recording is closed.
                        sendMessageDelayed(obtainMessage(0, ARG1_END_RECORDER, 0), 1000)
                    }
                }

                ARG1_END_RECORDER -> {
                    // The recording counts as a success unless the finger is in the cancel zone,
                    // and it is finished with the full limit in milliseconds.
                    audioRecorder.handleEndRecord(touchFlag != TouchFlag.releaseCancel, MAX_DURATION * 1000)
                }

                ARG1_TOUCH -> {
                    // Reached only if the finger stayed down for the 300 ms delay posted in
                    // ACTION_DOWN; a shorter tap removes this message first.
                    touchFlag = TouchFlag.longPress
                    //开始录音
                    audioRecorder.startRecord()
                }
            }
        }
    }
    /**
     * Built on first access and added to the container invisible; onRecordStart and onRecorderEnd
     * switch its visibility from then on.
     */
    val audioRecordBinding: DialogAudioInputBinding by lazy {
        DialogAudioInputBinding.inflate(LayoutInflater.from(context), null, false).also {
            container.addView(it.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            it.root.invisible()
        }
    }
    /**
     * Shared by all voice bubbles. Requires context to be a BaseActivity, whose lifecycle the
     * helper observes.
     */
    val audioHelper: AudioHelper by lazy {
        AudioHelper().also {
            it.player = AudioPlayer(context)
            it.addLifecycleObserver(context as BaseActivity<*>)
        }
    }

    private fun setupAudioRecord() {
        // Raw Y at touch-down, kept across events to measure how far the finger has slid up.
        var startY = 0f //按下时Y的坐标位置
        binding.btnSpeak.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each press starts from none, so a release before the 300 ms long press is
                    // seen as a plain tap.
                    touchFlag = TouchFlag.none
                    startY = event.rawY
                    //给handler发一个长按的通知
                    handler.sendMessageDelayed(handler.obtainMessage(0, ARG1_TOUCH, 0), 300)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves before the long press fires are consumed without changing anything.
                    if (touchFlag == TouchFlag.none) {
                        return@setOnTouchListener true
                    }
                    //手指滑动，取消发送
                    var flag = TouchFlag.longPress
                    // Positive when the finger moved up. Starting at rawY 1500 and reaching 1350
                    // gives 150px, which is compared with 100dp to enter the cancel zone.
                    val offset = startY - event.rawY
                    if (offset > 100.dp) { //上滑超过100dp
                        flag = TouchFlag.releaseCancel
                    }
                    // Views are touched only when the zone changes, not on every move event.
                    if (flag != touchFlag) {
                        when (flag) {
                            TouchFlag.releaseCancel -> {
                                val tip = audioRecordBinding.tvRecordTip
                                tip.text = "松开手指，取消发送"
                                tip.setBackgroundColor(Color.parseColor("#C2514E"))
                                val logo = audioRecordBinding.ivRecorderLogo
                                logo.visibleIf(audioRecorder.isRecording)
                                val volume = audioRecordBinding.recorderView
                                volume.gone()
                            }

                            else -> {
                                val tip = audioRecordBinding.tvRecordTip
                                tip.text = "上滑手指，取消发送"
                                tip.setBackgroundColor(Color.TRANSPARENT)
                                val volume = audioRecordBinding.recorderView
                                volume.visibleIf(audioRecorder.isRecording)
                                val logo = audioRecordBinding.ivRecorderLogo
                                logo.gone()
                            }
                        }
                    }
                    touchFlag = flag
                }

                MotionEvent.ACTION_UP -> {
                    // Clears every pending handler step, including a long press not yet fired and
                    // the volume poll, before the recording is finished.
                    handler.removeMessages(0)
                    val cancel = touchFlag == TouchFlag.releaseCancel
                    stopRecorder(cancel)
                }

                MotionEvent.ACTION_CANCEL -> {
                    //触摸被取消时结束录制
                    handler.removeMessages(0)
                    val cancel = touchFlag == TouchFlag.releaseCancel
                    stopRecorder(cancel)
                }
            }
            true
        }
    }

    /**
     * A recorder that is still recording is completed or cancelled directly. Otherwise
     * handleEndRecord is called with the inverse of cancel, which covers a press released before
     * recording began.
     */
    private fun stopRecorder(cancel: Boolean) {
        if (audioRecorder.isRecording) {
            audioRecorder.completeRecord(cancel)
        } else {
            audioRecorder.handleEndRecord(!cancel, MAX_DURATION * 1000)
        }
    }

    /**
     * Voice playback is stopped before recording so the two don't overlap.
     */
    override fun onRecordReady() {
        audioHelper.stop()
    }

    /**
     * Resets the overlay to its normal recording state and starts the 100 ms volume polling loop.
     */
    override fun onRecordStart(audioFile: File, recordType: RecordType) {
        audioRecordBinding.root.visible()
        audioRecordBinding.recorderView.visible()
        audioRecordBinding.ivRecorderLogo.gone()
        audioRecordBinding.ivRecorderLogo.setImageResource(R.mipmap.ic_spearker_cancel)
        audioRecordBinding.tvRecordTip.text = "上滑手指，取消发送"
        audioRecordBinding.tvRecordTip.setBackgroundColor(Color.TRANSPARENT)
        audioRecordBinding.tvNumber.gone()
        binding.btnSpeak.isSelected = true
        handler.sendMessageDelayed(handler.obtainMessage(0, ARG1_VOLUME, 0), 100) //发送一个延时的音量消息
    }

    override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
        // A touchFlag of none means the end was already handled or the long press never happened,
        // so the result is ignored. Clips shorter than 1000 ms are rejected. Otherwise the file is
        // sent inline as a base64 AAC data URI with its length in milliseconds.
        synchronized(this) {
            if (touchFlag == TouchFlag.none) {
                return
            }

            onRecorderEnd()
            if (audioLength < 1000) {
                ToastUtil.showInfo("录制时间过短")
                return
            }
            if (audioFile != null && audioFile.exists()) {
                ApiService.api.sendFamilyMsg(
                    mapOf(
                        "audio_url" to ("data:audio/aac;base64," + FileUtil.toBase64(audioFile)),
                        "audio_duration" to audioLength,
                        "room_id" to LiveCenter.currentRoom?.id,
                    )
                ).configUI(context).subscribeValue {
                }
            }
        }
    }

    override fun onRecordFail() {
        onRecorderEnd()
    }

    /**
     * All record endings funnel through here: pending handler steps are dropped, the overlay
     * closes and the gesture state resets.
     */
    private fun onRecorderEnd() {
        handler.removeMessages(0)
        audioRecordBinding.root.gone()
        touchFlag = TouchFlag.none
        binding.btnSpeak.isSelected = false
    }

    override fun onRecordCancel() {
        Log.d("AudioRecorder", "onRecordCancel")
        onRecorderEnd()
    }

    /**
     * At the time limit the overlay switches to a countdown showing "10". It then shows 9 down to
     * 0 at one-second steps, and one more second later the recording is ended.
     */
    override fun onRecordReachedMaxTime(maxTime: Int) {
        audioRecordBinding.ivRecorderLogo.gone()
        audioRecordBinding.recorderView.gone()
        audioRecordBinding.tvNumber.visible()
        audioRecordBinding.tvNumber.text = "10"
        handler.sendMessageDelayed(handler.obtainMessage(0, ARG1_COUNT_DOWN, 9), 1000)
    }

    /**
     * Each row's view type is its layout resource id, so user and system messages inflate
     * different layouts.
     */
    inner class Adapter(context: Context) : BaseAdapter<FamilyMsg>(context) {
        override fun getItemViewType(position: Int): Int {
            return getItem(position).run {
                if (msg_type == "user_msg") {
                    R.layout.item_family_msg_user
                } else {
                    R.layout.item_family_msg_system
                }
            }
        }

        /**
         * Returns the view type unchanged, which is already the layout id passed to the base
         * adapter.
         */
        override fun getConvertView(viewType: Int): Any {
            return viewType
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val msg = getItem(position)
            // The first row compares against 0, so its time is always shown.
            val lastMsg = if (position == 0) null else {
                getItem(position - 1)
            }
            val lastTs = lastMsg?.ts ?: 0L
            holder.itemView.run {
                findViewById<TextView>(R.id.txtTime).apply {
                    text = TimeUtil.fromChatNow(msg.ts)
                    // The time header is hidden when this message is within 5 minutes of the one
                    // above it; a 4-minute gap hides it and a 6-minute gap shows it.
                    goneIf(msg.ts - lastTs <= 5 * 60 * 1000)
                }

                if (msg.msg_type == "user_msg") {
                    holder.itemView.findBinding<ItemFamilyMsgUserBinding>()?.also { binding ->
                        GlideUtil.loadUserAvatar(context, binding.imgAvatar, msg.from_member?.user)
                        binding.txtNickname.text = msg.from_member?.user?.remark()
                        binding.viewUserTags.showGender = false
                        binding.viewUserTags.setUser(msg.from_member?.user)
                        val roleIcon = msg.from_member?.getRoleIcon() ?: 0
                        binding.imgFamilyRole.setImageResource(roleIcon)
                        binding.imgFamilyRole.goneIf(roleIcon == 0)
                        val levelIcon = msg.from_member?.getLevelIcon() ?: 0
                        binding.imgFamilyLevel.setImageResource(levelIcon)
                        binding.imgFamilyLevel.goneIf(levelIcon == 0)
                        binding.imgAvatar.onClick {
                            currentFragment?.showUserDialog(msg.from_member?.user)
                        }
                        if (msg.audio != null) {
                            binding.viewTextBubble.gone()
                            binding.imgMsgImage.gone()
                            binding.viewAudioBubble.visible()
                            // The duration converts from milliseconds to seconds. The end padding
                            // grows with length, so a 30 s clip gets 100dp * 30/60 = 50dp of extra
                            // bubble width.
                            val seconds = (msg.audio?.duration ?: 1) / 1000f

                            val duration = "${seconds.toInt()}″"
                            binding.txtAudioDuration.text = duration
                            binding.txtAudioDuration.setPadding(
                                0, 0, (100.dp * (seconds.toInt() / 60f)).toInt(), 0
                            )
                            // Requires the play icon's background to be an AnimationDrawable.
                            val drawable = binding.imgAudioPlay.background as AnimationDrawable

                            val player = audioHelper.player
                            // The rebound row for the clip playing right now hands its drawable to
                            // the helper so the animation keeps running; every other row is
                            // stopped.
                            if (audioHelper.id == msg.id && player != null && player.isPlaying) {
                                audioHelper.animationDrawable = drawable
                                drawable.start()
                            } else {
                                drawable.stop()
                            }
                            binding.viewAudioBubble.onClick {
                                msg.audio?.url?.also { audioUrl ->
                                    audioHelper.start(msg.id, audioUrl, drawable)
                                }
                            }
                        } else if (msg.img != null) {
                            binding.viewTextBubble.gone()
                            binding.imgMsgImage.visible()
                            binding.viewAudioBubble.gone()
                            binding.imgMsgImage.clipCorner(2.dp)
                            // The image is shown inside a 200dp box, and the preview gets at least
                            // 300 for each dimension even for small images.
                            binding.imgMsgImage.setAttachment(msg.img, 200.dp, 200.dp)
                            binding.imgMsgImage.onClick {
                                PhotoPreviewDialog.newInstance(
                                    Attachment(
                                        width = maxOf(300, msg.img!!.width),
                                        height = maxOf(300, msg.img!!.height),
                                        url = msg.img!!.url,
                                    ), ""
                                ).show(holder.itemView.context, binding.imgMsgImage.imageView)
                            }
                        } else {
                            binding.viewTextBubble.visible()
                            binding.imgMsgImage.gone()
                            binding.viewAudioBubble.gone()
                            binding.txtMsgContent.setHtml(msg.msg)
                        }
                    }
                } else {
                    holder.itemView.findBinding<ItemFamilyMsgSystemBinding>()?.also { binding ->
                        binding.txtContent.setHtml(msg.msg)
                        // A server-supplied color builds a rounded custom background; otherwise
                        // the default system bubble resource is used.
                        if (msg.bg_color != null) {
                            binding.viewBubble.background = MsgBgDrawable(false, 15f.dp).apply {
                                decorate(msg.bg_color, null, false)
                            }
                        } else {
                            binding.viewBubble.setBackgroundResource(R.drawable.bg_family_msg_system)
                        }
                        // Tapping opens the message's link through the router with
                        // ignore_same_room set; empty or missing links do nothing.
                        binding.viewBubble.onClick {
                            if (!msg.link.isNullOrEmpty()) {
                                Router.startUri(
                                    UriRequest(
                                        context,
                                        msg.link,
                                        hashMapOf("ignore_same_room" to true)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
