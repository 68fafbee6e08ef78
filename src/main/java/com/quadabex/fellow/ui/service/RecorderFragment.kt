/*
 * Records a voice clip of up to 60 seconds in AAC, lets the user listen back, and returns the clip
 * as a LocalMedia through recordCallback. recorderStatusLiveData drives the flow. The single
 * status button acts on its value, the recorder and player callbacks move it through NONE,
 * RECORDER_ING, RECORDER_SUCCESS and PLAY_ING, and an observer redraws the icon, the tip and the
 * reset and complete buttons. While recording, a countdown timer writes the elapsed seconds into
 * durationLiveData. During playback, onPlaying writes the remaining time straight into the
 * duration text. Recorder and player are created lazily on first use, and both are stopped when
 * the view is destroyed.
 */
package com.quadabex.fellow.ui.service

import android.media.AudioManager
import android.os.CountDownTimer
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BasePresentDialog
import com.quadabex.fellow.databinding.FragmentRecorderBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visibleIf
import com.quadabex.fellow.ext.anko.matchParent
import com.quadabex.fellow.ext.anko.wrapContent
import com.quadabex.fellow.manager.PermissionManager

import java.io.File
import kotlin.math.floor

class RecorderFragment : BasePresentDialog(), IAudioRecordCallback, OnPlayListener {

    companion object {
        /**
         * Counted in seconds: the recorder gets it as its limit, and the countdown timer gets it
         * multiplied by 1000 as milliseconds.
         */
        const val MAX_DURATION = 60
    }

    /**
     * Set only in onRecordSuccess when a file is returned. While it is null, playing and
     * completing do nothing.
     */
    private var media: LocalMedia? = null
    var recordTimer: RecordCountDownTimer? = null
    private val audioRecorder: AudioRecorder by lazy {
        AudioRecorder(requireContext(), RecordType.AAC, MAX_DURATION, this)
    }
    private val audioPlayer by lazy {
        AudioPlayer(requireContext())
    }

    /**
     * Receives the finished clip just before the dialog dismisses itself. The default does
     * nothing.
     */
    var recordCallback: (media: LocalMedia) -> Unit = {}
    var recorderStatusLiveData = MutableLiveData(RecorderStatus.NONE)
    var durationLiveData = MutableLiveData(0)

    override fun initViews() {
        super.initViews()
        bgView.setOnClickListener(null)
        enableDragDismiss = false
        // The card is inflated straight into container, given 8dp rounded corners, stretched full
        // width less 35dp on each side, and centred.
        val binding = FragmentRecorderBinding.inflate(layoutInflater, container, true)
        binding.root.clipCorner(8.dp)
        binding.root.layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            leftMargin = 35.dp
            rightMargin = 35.dp
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        binding.ivClose.onClick {
            onBackPress()
        }
        binding.ivRecorderStatus.onClick {
            // One button serves every stage, so its action depends only on the current status.
            when (recorderStatusLiveData.value) {
                RecorderStatus.NONE -> startRecorder()
                RecorderStatus.RECORDER_ING -> stopRecorder()
                RecorderStatus.RECORDER_SUCCESS -> startPlayAudio()
                RecorderStatus.PLAY_ING -> stopPlayAudio()
            }
        }
        // media is left untouched, but Complete stays hidden and disabled until the status is
        // RECORDER_SUCCESS again.
        binding.tvReset.onClick {
            durationLiveData.value = 0
            recorderStatusLiveData.value = RecorderStatus.NONE
        }
        binding.tvComplete.onClick {
            // Without a recorded clip, the tap neither calls back nor closes.
            media?.also { medium ->
                recordCallback(medium)
                dismissAllowingStateLoss()
            }
        }
        recorderStatusLiveData.observe(this) { status ->
            container.apply {
                // Reset and Complete appear only once a recording exists (status 2 or 3). During
                // playback they are dimmed to 30% and disabled, so they work only in
                // RECORDER_SUCCESS.
                arrayOf(binding.tvReset, binding.tvComplete).forEach { view ->
                    view.visibleIf(status > RecorderStatus.RECORDER_ING)
                    view.alpha = if (status == RecorderStatus.PLAY_ING)
                        0.3f else 1f
                    view.isEnabled = status == RecorderStatus.RECORDER_SUCCESS
                }
            }
            when (status) {
                RecorderStatus.NONE -> {
                    binding.ivRecorderStatus.setImageResource(R.mipmap.voice_start)
                    binding.tvTip.text = "点击开始录制"
                }
                RecorderStatus.RECORDER_ING -> {
                    binding.ivRecorderStatus.setImageResource(R.mipmap.voice_stop)
                    binding.tvTip.text = "录音中，点击按钮停止录制"
                }
                RecorderStatus.RECORDER_SUCCESS -> {
                    binding.ivRecorderStatus.setImageResource(R.mipmap.voice_play)
                    binding.tvTip.text = "点击播放，试听录音"
                }
                RecorderStatus.PLAY_ING -> {
                    binding.ivRecorderStatus.setImageResource(R.mipmap.voice_suspend)
                    binding.tvTip.text = "点击暂停"
                }
            }
        }
        durationLiveData.observe(this) {
            container.apply {
                // Seconds are shown as minutes'seconds, e.g. 75 becomes 1'15". The same seconds
                // value feeds the progress bar.
                binding.tvDuration.text = String.format("%d'%02d\"", it / 60, it % 60)
                binding.progressBar.progress = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any recording, countdown or playback so none of them outlives the view.
        stopRecorder()
        stopPlayAudio()
    }

    override fun onBackPress() {
        // A confirmation message is chosen only while recording or once a clip exists; in NONE it
        // is null.
        val message = recorderStatusLiveData.value?.let {
            if (it == RecorderStatus.RECORDER_ING) {
                "音频正在录制中，您确定要放弃录制吗？"
            } else if (it >= RecorderStatus.RECORDER_SUCCESS) {
                "您确定要放弃当前录制的音频吗？"
            } else {
                null
            }
        }
        if (message == null || AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton("确定") { _, _ ->
                    dismissAnimated()
                }.setNegativeButton("取消", null).show() == null) {
            // With no message there is nothing to lose, so the dialog closes at once.
            dismissAnimated()
        }
    }

    override fun onRecordReady() {

    }

    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
        // The countdown starts from the recorder's own start callback, so the shown time begins
        // with the actual recording.
        recorderStatusLiveData.value = RecorderStatus.RECORDER_ING
        // A fresh timer ticks once a second over 60000 ms.
        recordTimer = RecordCountDownTimer(MAX_DURATION * 1000L, 1000L)
        recordTimer?.start()
    }

    override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType) {
        audioFile?.also {
            // The clip keeps the file's path and absolute path, the length reported by the
            // recorder, and a generic audio MIME type.
            media = LocalMedia().also { medium ->
                medium.path = it.path
                medium.realPath = it.absolutePath
                medium.duration = audioLength
                medium.mimeType = "audio/*"
            }
        }
        // Runs even when audioFile is null, in which case media keeps its earlier value.
        recorderStatusLiveData.value = RecorderStatus.RECORDER_SUCCESS
    }

    override fun onRecordFail() {

    }

    override fun onRecordCancel() {

    }

    override fun onRecordReachedMaxTime(maxTime: Int) {
        // Hands the reached limit back to the recorder's end-of-record handling, whose outcome
        // arrives through the record callbacks.
        audioRecorder.handleEndRecord(true, maxTime)
    }

    override fun onPrepared() {
        // Playback counts as running only once the player reports it is prepared.
        recorderStatusLiveData.value = RecorderStatus.PLAY_ING
    }

    override fun onCompletion() {
        // When the clip plays to its end, the screen returns to the listen-again state.
        recorderStatusLiveData.value = RecorderStatus.RECORDER_SUCCESS
        durationLiveData.value = durationLiveData.value
    }

    override fun onError(error: String?) {

    }

    override fun onInterrupt() {

    }

    // Shows the remaining playback time
    override fun onPlaying(curPosition: Long) {
        // durationLiveData still holds the recorded length in seconds. Subtracting the position in
        // seconds gives the time left, e.g. 12 - 4500/1000.0 = 7.5, floored to 7, shown as 0'07".
        val time = durationLiveData.value?.let { it - curPosition / 1000.0 } ?: 0.0
        val seconds = floor(time).toInt()
        // Writes the view directly instead of durationLiveData, so the recorded length is kept for
        // the next playback and for the progress bar.
        container.findViewById<TextView>(R.id.tv_duration).text =
            String.format("%d'%02d\"", seconds / 60, seconds % 60)
    }

    inner class RecordCountDownTimer(
        millisInFuture: Long, countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Elapsed seconds come from the time left, e.g. 57400 ms left gives 57, so 60 - 57 = 3
            // is shown.
            durationLiveData.value = MAX_DURATION - (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {

        }
    }

    private fun startRecorder() {
        // Recording starts only inside the permission callback, so a denied permission leaves the
        // status at NONE.
        PermissionManager.requestAudioPermission(requireActivity()) {
            audioRecorder.startRecord()
        }
    }

    private fun stopRecorder() {
        // completeRecord is called only while recording, so this is harmless from onDestroyView in
        // other states. The timer is dropped either way.
        if (audioRecorder.isRecording) {
            audioRecorder.completeRecord(false)
        }
        recordTimer?.cancel()
        recordTimer = null
    }

    private fun startPlayAudio() {
        // The listener is attached to the shared lazy player, whose callbacks then switch the
        // status between PLAY_ING and RECORDER_SUCCESS.
        media?.also {
            audioPlayer.setDataSource(it.path)
            audioPlayer.start(AudioManager.STREAM_MUSIC)
            audioPlayer.setOnPlayListener(this)
        }
    }

    private fun stopPlayAudio() {
        // The status is reset only when something was actually playing, leaving other states
        // untouched.
        if (audioPlayer.isPlaying) {
            audioPlayer.stop()
            recorderStatusLiveData.value = RecorderStatus.RECORDER_SUCCESS
            durationLiveData.value = durationLiveData.value
        }
    }

}
