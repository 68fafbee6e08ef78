// Stand-in for Agora RTC 4.x io.agora.rtc2.IRtcEngineEventHandler: the engine callbacks the app overrides.
package io.agora.rtc2;

/**
 * Callbacks with empty default bodies; RtcStats and AudioVolumeInfo carry only the fields shown,
 * far fewer than Agora's.
 */
public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int totalDuration;

        @Override
        public String toString() {
            return "RtcStats{totalDuration=" + totalDuration + "}";
        }
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onChannelMediaRelayStateChanged(int state, int code) {
    }

    public void onLocalAudioStateChanged(int state, int error) {
    }

    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
    }

    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioMixingStateChanged(int state, int reasonCode) {
    }
}
