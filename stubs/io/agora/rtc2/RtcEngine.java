// Stand-in for Agora RTC 4.x io.agora.rtc2.RtcEngine: a voice engine without audio device or cloud; keeps channel, role, mute, volume, mixing, push and relay state and fires the event handler from it on the main looper.
package io.agora.rtc2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Simulates a voice engine inside one process: engines joined to the same channel name find each
 * other through a shared static map, so one engine's broadcaster role, leaving and published music
 * reach the others as user joined, offline and volume callbacks. Nothing is captured, played,
 * pushed or relayed; mixing and effects only track paths and clock-based positions, and push and
 * relay requests succeed at once while the local user broadcasts, with callbacks posted to the
 * main looper in the order the state changed.
 */
public abstract class RtcEngine {
    /** Engines of this process joined to each channel: they see each other as remote users. */
    private static final Map<String, List<RtcEngine>> channels = new LinkedHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler eventHandler;
    private final Context context;

    private String channelId;
    private int uid;
    private long joinedAt;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean audioEnabled;
    private boolean localAudioMuted;
    private boolean allRemoteMuted;
    private final Set<Integer> mutedRemotes = new HashSet<>();
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private boolean speakerphone;
    private int volumeIndicationInterval;
    private final Runnable volumeIndication = this::indicateVolume;

    private String mixingPath;
    private boolean mixingPlaying;
    private long mixingStartedAt;
    private int mixingBasePosition;
    private long mixingDuration = -1;
    private int mixingCyclesLeft;
    private int mixingPlayoutVolume = 100;
    private int mixingPublishVolume = 100;
    private final Runnable mixingLoopEnd = this::onMixingLoopEnd;

    private final Map<String, LiveTranscoding> rtmpStreams = new LinkedHashMap<>();
    private LiveTranscoding transcoding;
    private ChannelMediaRelayConfiguration relay;
    private final EffectManager effectManager = new EffectManager();

    RtcEngine(RtcEngineConfig config) {
        this.context = config.mContext;
        this.eventHandler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("invalid app id");
        }
        return new RtcEngineEx(config);
    }

    /**
     * This stub posts every callback to the main looper, whereas Agora's engine calls them on a
     * thread of its own.
     */
    private void fire(Runnable callback) {
        if (eventHandler != null) handler.post(callback);
    }

    // ---- channel and role ----

    public int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        if (channelId == null || channelId.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        if (this.channelId != null) return Constants.ERR_JOIN_CHANNEL_REJECTED;
        this.channelId = channelId;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        this.joinedAt = SystemClock.elapsedRealtime();
        final int joinedUid = this.uid;
        fire(() -> eventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING));
        fire(() -> eventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
        fire(() -> eventHandler.onJoinChannelSuccess(channelId, joinedUid, 0));
        synchronized (RtcEngine.class) {
            List<RtcEngine> members = channels.get(channelId);
            if (members == null) {
                members = new ArrayList<>();
                channels.put(channelId, members);
            }
            for (RtcEngine other : members) {
                if (other.role == Constants.CLIENT_ROLE_BROADCASTER) fire(() -> eventHandler.onUserJoined(other.uid, 0));
            }
            members.add(this);
        }
        if (role == Constants.CLIENT_ROLE_BROADCASTER) becameBroadcaster();
        scheduleVolumeIndication();
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) return 0;
        if (role == Constants.CLIENT_ROLE_BROADCASTER) stoppedBroadcasting(Constants.USER_OFFLINE_QUIT);
        synchronized (RtcEngine.class) {
            List<RtcEngine> members = channels.get(channelId);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) channels.remove(channelId);
            }
        }
        rtmpStreams.clear();
        relay = null;
        handler.removeCallbacks(volumeIndication);
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channelId = null;
        fire(() -> eventHandler.onLeaveChannel(stats));
        fire(() -> eventHandler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        return 0;
    }

    /** Out of a channel the role is only kept; in a channel every call is reported back. */
    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) return Constants.ERR_INVALID_ARGUMENT;
        final int oldRole = this.role;
        this.role = role;
        if (channelId == null) return 0;
        fire(() -> eventHandler.onClientRoleChanged(oldRole, role, new ClientRoleOptions()));
        if (oldRole != role) {
            if (role == Constants.CLIENT_ROLE_BROADCASTER) {
                becameBroadcaster();
            } else {
                stoppedBroadcasting(Constants.USER_OFFLINE_BECOME_AUDIENCE);
            }
        }
        return 0;
    }

    private void becameBroadcaster() {
        fire(() -> eventHandler.onLocalAudioStateChanged(Constants.LOCAL_AUDIO_STREAM_STATE_RECORDING, 0));
        for (RtcEngine other : otherMembers()) {
            other.fire(() -> other.eventHandler.onUserJoined(uid, 0));
        }
    }

    private void stoppedBroadcasting(int reason) {
        fire(() -> eventHandler.onLocalAudioStateChanged(Constants.LOCAL_AUDIO_STREAM_STATE_STOPPED, 0));
        final int offlineUid = uid;
        for (RtcEngine other : otherMembers()) {
            other.fire(() -> other.eventHandler.onUserOffline(offlineUid, reason));
        }
    }

    private List<RtcEngine> otherMembers() {
        synchronized (RtcEngine.class) {
            List<RtcEngine> result = new ArrayList<>();
            List<RtcEngine> members = channelId == null ? null : channels.get(channelId);
            if (members != null) {
                for (RtcEngine member : members) if (member != this) result.add(member);
            }
            return result;
        }
    }

    // ---- audio settings ----

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    /**
     * Does nothing in this stub, which has no video module to turn off.
     */
    public int disableVideo() {
        return 0;
    }

    /**
     * Only checks that both values are non-negative; no profile or scenario is applied.
     */
    public int setAudioProfile(int profile, int scenario) {
        return profile < 0 || scenario < 0 ? Constants.ERR_INVALID_ARGUMENT : 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return 0;
    }

    /**
     * Speakerphone is only stored; with no audio device this stub routes nothing.
     */
    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) mutedRemotes.add(uid); else mutedRemotes.remove(uid);
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteMuted = muted;
        return 0;
    }

    /**
     * The recording volume is only stored: without a microphone it changes no reported volume,
     * unlike Agora's engine, which scales the captured voice.
     */
    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return Constants.ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return Constants.ERR_INVALID_ARGUMENT;
        playbackVolume = volume;
        return 0;
    }

    // ---- volume indication ----

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // smooth and reportVad are ignored here; intervals under 100 ms are raised to 100, and 0
        // or less turns reporting off.
        volumeIndicationInterval = interval > 0 ? Math.max(interval, 100) : 0;
        handler.removeCallbacks(volumeIndication);
        scheduleVolumeIndication();
        return 0;
    }

    private void scheduleVolumeIndication() {
        if (volumeIndicationInterval > 0 && channelId != null) {
            handler.removeCallbacks(volumeIndication);
            handler.postDelayed(volumeIndication, volumeIndicationInterval);
        }
    }

    /** What this engine sends: there is no microphone, so only its published music is heard. */
    private int sentVolume() {
        if (!audioEnabled || role != Constants.CLIENT_ROLE_BROADCASTER || localAudioMuted || !mixingPlaying) return 0;
        return Math.min(255, mixingPublishVolume * 255 / 100);
    }

    private void indicateVolume() {
        if (channelId == null) return;
        List<IRtcEngineEventHandler.AudioVolumeInfo> speakers = new ArrayList<>();
        IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
        local.uid = 0;
        local.volume = sentVolume();
        speakers.add(local);
        int total = local.volume;
        if (!allRemoteMuted) {
            for (RtcEngine other : otherMembers()) {
                if (mutedRemotes.contains(other.uid)) continue;
                int volume = Math.min(255, other.sentVolume() * playbackVolume / 100);
                if (volume <= 0 || speakers.size() > 3) continue;
                IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
                info.uid = other.uid;
                info.volume = volume;
                speakers.add(info);
                total = Math.max(total, volume);
            }
        }
        if (eventHandler != null) {
            eventHandler.onAudioVolumeIndication(speakers.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]), total);
        }
        scheduleVolumeIndication();
    }

    // ---- audio mixing ----

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        // loopback is ignored: the music counts as published in sentVolume either way, while in
        // Agora's engine loopback true keeps it local.
        if (filePath == null || filePath.isEmpty() || cycle == 0 || cycle < -1 || startPos < 0) return Constants.ERR_INVALID_ARGUMENT;
        handler.removeCallbacks(mixingLoopEnd);
        mixingPlaying = false;
        mixingPath = null;
        if (!canRead(filePath)) {
            fire(() -> eventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_FAILED, Constants.AUDIO_MIXING_REASON_CAN_NOT_OPEN));
            return 0;
        }
        mixingPath = filePath;
        mixingDuration = readDuration(filePath);
        mixingCyclesLeft = cycle;
        mixingBasePosition = startPos;
        playMixing();
        fire(() -> eventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_REASON_STARTED_BY_USER));
        return 0;
    }

    public int pauseAudioMixing() {
        if (!mixingPlaying) return Constants.ERR_NOT_READY;
        mixingBasePosition = getAudioMixingCurrentPosition();
        mixingPlaying = false;
        handler.removeCallbacks(mixingLoopEnd);
        fire(() -> eventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PAUSED, Constants.AUDIO_MIXING_REASON_PAUSED_BY_USER));
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingPath == null) return Constants.ERR_NOT_READY;
        if (mixingPlaying) return 0;
        playMixing();
        fire(() -> eventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_REASON_RESUMED_BY_USER));
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return Constants.ERR_INVALID_ARGUMENT;
        mixingPlayoutVolume = volume;
        mixingPublishVolume = volume;
        return 0;
    }

    public int getAudioMixingPlayoutVolume() {
        return mixingPlayoutVolume;
    }

    /** Milliseconds into the current file; 0 when nothing is loaded. */
    public int getAudioMixingCurrentPosition() {
        if (mixingPath == null) return 0;
        long position = mixingBasePosition;
        if (mixingPlaying) position += SystemClock.uptimeMillis() - mixingStartedAt;
        if (mixingDuration > 0) position = Math.min(position, mixingDuration);
        return (int) position;
    }

    private void playMixing() {
        mixingPlaying = true;
        mixingStartedAt = SystemClock.uptimeMillis();
        if (mixingDuration > 0) {
            handler.postDelayed(mixingLoopEnd, Math.max(0, mixingDuration - mixingBasePosition));
        }
    }

    private void onMixingLoopEnd() {
        if (!mixingPlaying) return;
        if (mixingCyclesLeft == -1 || --mixingCyclesLeft > 0) {
            mixingBasePosition = 0;
            playMixing();
            return;
        }
        mixingPlaying = false;
        mixingPath = null;
        fire(() -> eventHandler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED));
    }

    /** Length of the file in ms, or -1 when it cannot be read (the track then plays until replaced). */
    private static long readDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A file path, or "/assets/name" for one of the app's own assets (as the SDK reads them). */
    private boolean canRead(String path) {
        if (path == null) return false;
        if (!path.startsWith("/assets/")) return new File(path).canRead();
        try {
            context.getAssets().open(path.substring("/assets/".length())).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ---- sound effects ----

    public IAudioEffectManager getAudioEffectManager() {
        return effectManager;
    }

    private final class EffectManager implements IAudioEffectManager {
        private final Map<Integer, String> preloaded = new LinkedHashMap<>();
        private final Map<Integer, String> playing = new LinkedHashMap<>();
        private final Set<Integer> paused = new HashSet<>();

        @Override
        public int preloadEffect(int soundId, String filePath) {
            if (!canRead(filePath)) return Constants.ERR_INVALID_ARGUMENT;
            preloaded.put(soundId, filePath);
            return 0;
        }

        @Override
        public int unloadEffect(int soundId) {
            preloaded.remove(soundId);
            return 0;
        }

        @Override
        public int pauseAllEffects() {
            // Only marks effects paused; effects add nothing to the reported volume in this stub
            // either way.
            paused.addAll(playing.keySet());
            return 0;
        }

        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            // Nothing is played: loopCount, pitch, pan, gain and publish are ignored, and an
            // effect stays in playing until replaced, as this stub never ends one.
            String path = filePath != null ? filePath : preloaded.get(soundId);
            if (!canRead(path)) return Constants.ERR_INVALID_ARGUMENT;
            playing.put(soundId, path);
            paused.remove(soundId);
            return 0;
        }
    }

    // ---- RTMP push and media relay (the stand-in cloud accepts them while the local user hosts) ----

    public int startRtmpStreamWithTranscoding(String url, LiveTranscoding transcoding) {
        if (url == null || url.isEmpty() || transcoding == null) return Constants.ERR_INVALID_ARGUMENT;
        if (channelId == null) return Constants.ERR_NOT_READY;
        if (role != Constants.CLIENT_ROLE_BROADCASTER) {
            fire(() -> eventHandler.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_FAILURE, Constants.RTMP_STREAM_PUBLISH_ERROR_NOT_BROADCASTER));
            return 0;
        }
        // No stream is pushed: the stub records the URL and reports connecting, then running, at
        // once.
        rtmpStreams.put(url, transcoding);
        this.transcoding = transcoding;
        fire(() -> eventHandler.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_CONNECTING, Constants.RTMP_STREAM_PUBLISH_ERROR_OK));
        fire(() -> eventHandler.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_RUNNING, Constants.RTMP_STREAM_PUBLISH_ERROR_OK));
        return 0;
    }

    public int stopRtmpStream(String url) {
        if (url == null || url.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        if (rtmpStreams.remove(url) != null) {
            fire(() -> eventHandler.onRtmpStreamingStateChanged(url, Constants.RTMP_STREAM_PUBLISH_STATE_IDLE, Constants.RTMP_STREAM_PUBLISH_ERROR_OK));
        }
        return 0;
    }

    public int updateRtmpTranscoding(LiveTranscoding transcoding) {
        if (transcoding == null) return Constants.ERR_INVALID_ARGUMENT;
        this.transcoding = transcoding;
        for (String url : rtmpStreams.keySet()) rtmpStreams.put(url, transcoding);
        return 0;
    }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        if (config == null || config.getSrcChannelMediaInfo() == null || config.getDestChannelMediaInfos().isEmpty()) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        if (channelId == null) return Constants.ERR_NOT_READY;
        if (role != Constants.CLIENT_ROLE_BROADCASTER) {
            fire(() -> eventHandler.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_FAILURE, Constants.RELAY_ERROR_NO_RESOURCE_AVAILABLE));
            return 0;
        }
        // Relay only keeps the configuration; no media goes to the destination channels.
        relay = config;
        fire(() -> eventHandler.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_CONNECTING, Constants.RELAY_OK));
        fire(() -> eventHandler.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_RUNNING, Constants.RELAY_OK));
        return 0;
    }

    public int stopChannelMediaRelay() {
        if (relay == null) return Constants.ERR_NOT_READY;
        relay = null;
        fire(() -> eventHandler.onChannelMediaRelayStateChanged(Constants.RELAY_STATE_IDLE, Constants.RELAY_OK));
        return 0;
    }
}
