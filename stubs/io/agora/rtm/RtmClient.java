// Stand-in for Agora RTM 1.x io.agora.rtm.RtmClient: login state, channels and messages, served by RtmCloud in-process.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {
    static final int CONNECTION_STATE_DISCONNECTED = 1;
    static final int CONNECTION_STATE_CONNECTING = 2;
    static final int CONNECTION_STATE_CONNECTED = 3;
    static final int CONNECTION_CHANGE_REASON_LOGIN = 1;
    static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    static final int CONNECTION_CHANGE_REASON_LOGOUT = 6;

    private final RtmClientListener listener;
    private int state = CONNECTION_STATE_DISCONNECTED;
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("invalid app id");
        return new RtmClient(listener);
    }

    String getUserId() {
        return userId;
    }

    synchronized boolean isLoggedIn() {
        return state == CONNECTION_STATE_CONNECTED;
    }

    /**
     * The token is ignored and any non-empty user ID logs in here, unlike the RTM SDK, which can
     * reject an invalid token or user ID.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        synchronized (this) {
            if (userId == null || userId.isEmpty()) {
                fail(callback, 3, "LOGIN_ERR_INVALID_ARGUMENT");
                return;
            }
            // RtmStatusCode.LoginError: 8 when already logged in or logging in
            if (state == CONNECTION_STATE_CONNECTED || state == CONNECTION_STATE_CONNECTING) {
                fail(callback, 8, "LOGIN_ERR_ALREADY_LOGIN");
                return;
            }
            this.userId = userId;
            state = CONNECTION_STATE_CONNECTING;
        }
        changeState(CONNECTION_STATE_CONNECTING, CONNECTION_CHANGE_REASON_LOGIN);
        RtmCloud.post(() -> {
            synchronized (this) {
                if (state != CONNECTION_STATE_CONNECTING) return;
                state = CONNECTION_STATE_CONNECTED;
            }
            RtmCloud.online(this);
            if (listener != null) listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void logout(ResultCallback<Void> callback) {
        synchronized (this) {
            if (state == CONNECTION_STATE_DISCONNECTED) {
                fail(callback, 102, "LOGOUT_ERR_USER_NOT_LOGGED_IN");
                return;
            }
            state = CONNECTION_STATE_DISCONNECTED;
        }
        RtmCloud.removeAllOf(this);
        RtmCloud.offline(this);
        changeState(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
        if (callback != null) RtmCloud.post(() -> callback.onSuccess(null));
    }

    /**
     * A second channel with an ID already in use is still created in this stub, unlike the RTM
     * SDK, which returns null for a duplicate channel ID.
     */
    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        if (channelId == null || channelId.isEmpty()) return null;
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    /**
     * The path is ignored and no log is written, though 0 is returned as on success.
     */
    public int setLogFile(String filePath) {
        return 0;
    }

    void deliverPeerMessage(RtmMessage message, String peerId) {
        RtmCloud.post(() -> {
            if (isLoggedIn() && listener != null) listener.onMessageReceived(message, peerId);
        });
    }

    private void changeState(int newState, int reason) {
        if (listener != null) RtmCloud.post(() -> listener.onConnectionStateChanged(newState, reason));
    }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) RtmCloud.post(() -> callback.onFailure(new ErrorInfo(code, description)));
    }
}
