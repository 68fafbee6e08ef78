// Stand-in for Agora RTM 1.x io.agora.rtm.RtmChannel: join, leave and send to one channel through RtmCloud.
package io.agora.rtm;

public class RtmChannel {
    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private boolean joined;
    private boolean released;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    RtmClient client() {
        return client;
    }

    String userId() {
        return client.getUserId();
    }

    public void join(ResultCallback<Void> callback) {
        synchronized (this) {
            if (released) {
                RtmClient.fail(callback, 101, "JOIN_CHANNEL_ERR_NOT_INITIALIZED");
                return;
            }
            if (!client.isLoggedIn()) {
                RtmClient.fail(callback, 102, "JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN");
                return;
            }
            if (joined) {
                RtmClient.fail(callback, 6, "JOIN_CHANNEL_ERR_ALREADY_JOINED");
                return;
            }
            joined = true;
        }
        if (callback != null) RtmCloud.post(() -> callback.onSuccess(null));
        RtmCloud.add(this);
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (this) {
            if (!joined) {
                RtmClient.fail(callback, 3, "LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL");
                return;
            }
            joined = false;
        }
        RtmCloud.remove(this);
        if (callback != null) RtmCloud.post(() -> callback.onSuccess(null));
    }

    public void release() {
        dropMembership();
        synchronized (this) {
            released = true;
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        synchronized (this) {
            if (!joined || !client.isLoggedIn()) {
                RtmClient.fail(callback, 5, "CHANNEL_MESSAGE_ERR_NOT_IN_CHANNEL");
                return;
            }
        }
        if (message == null || message.getText() == null) {
            RtmClient.fail(callback, 3, "CHANNEL_MESSAGE_ERR_INVALID_MESSAGE");
            return;
        }
        // Reaches only channels joined in this same process through RtmCloud, with no network,
        // unlike the RTM SDK, which sends through Agora's servers.
        RtmCloud.publish(channelId, userId(), message.getText());
        if (callback != null) RtmCloud.post(() -> callback.onSuccess(null));
    }

    void dropMembership() {
        synchronized (this) {
            if (!joined) return;
            joined = false;
        }
        RtmCloud.remove(this);
    }

    private synchronized boolean isJoined() {
        return joined;
    }

    void deliverMessage(RtmMessage message, String fromUserId) {
        RtmCloud.post(() -> {
            if (isJoined() && listener != null) {
                listener.onMessageReceived(message, new RtmChannelMember(fromUserId, channelId));
            }
        });
    }

    void deliverMemberJoined(String userId) {
        RtmCloud.post(() -> {
            if (isJoined() && listener != null) listener.onMemberJoined(new RtmChannelMember(userId, channelId));
        });
    }

    void deliverMemberLeft(String userId) {
        RtmCloud.post(() -> {
            if (isJoined() && listener != null) listener.onMemberLeft(new RtmChannelMember(userId, channelId));
        });
    }

    void deliverMemberCount(int count) {
        RtmCloud.post(() -> {
            if (isJoined() && listener != null) listener.onMemberCountUpdated(count);
        });
    }
}
