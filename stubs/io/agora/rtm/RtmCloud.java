// Stand-in for the Agora RTM cloud: routes channel and peer messages between in-process clients; the backend stand-in publishes through it.
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RtmCloud {
    private static final Map<String, RtmClient> onlineClients = new LinkedHashMap<>();
    private static final Map<String, List<RtmChannel>> joinedChannels = new LinkedHashMap<>();
    private static Handler handler;

    private RtmCloud() {
    }

    /** SDK callbacks arrive asynchronously, here on the main looper. */
    static synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    static synchronized void online(RtmClient client) {
        onlineClients.put(client.getUserId(), client);
    }

    static synchronized void offline(RtmClient client) {
        if (onlineClients.get(client.getUserId()) == client) {
            onlineClients.remove(client.getUserId());
        }
    }

    static synchronized void add(RtmChannel channel) {
        List<RtmChannel> members = joinedChannels.get(channel.getId());
        if (members == null) {
            members = new ArrayList<>();
            joinedChannels.put(channel.getId(), members);
        }
        members.add(channel);
        for (RtmChannel other : new ArrayList<>(members)) {
            if (other != channel) {
                other.deliverMemberJoined(channel.userId());
            }
            other.deliverMemberCount(memberCount(channel.getId()));
        }
    }

    static synchronized void remove(RtmChannel channel) {
        List<RtmChannel> members = joinedChannels.get(channel.getId());
        if (members == null || !members.remove(channel)) return;
        if (members.isEmpty()) joinedChannels.remove(channel.getId());
        for (RtmChannel other : new ArrayList<>(members)) {
            other.deliverMemberLeft(channel.userId());
            other.deliverMemberCount(memberCount(channel.getId()));
        }
    }

    static synchronized void removeAllOf(RtmClient client) {
        for (List<RtmChannel> members : new ArrayList<>(joinedChannels.values())) {
            for (RtmChannel channel : new ArrayList<>(members)) {
                if (channel.client() == client) channel.dropMembership();
            }
        }
    }

    /** Number of distinct users joined to the channel. */
    public static synchronized int memberCount(String channelId) {
        List<RtmChannel> members = joinedChannels.get(channelId);
        if (members == null) return 0;
        Set<String> users = new LinkedHashSet<>();
        for (RtmChannel member : members) users.add(member.userId());
        return users.size();
    }

    /**
     * Sends text to every member of the channel except the sender, as the server or a user would.
     * Returns how many members it reached.
     */
    public static synchronized int publish(String channelId, String fromUserId, String text) {
        List<RtmChannel> members = joinedChannels.get(channelId);
        if (members == null) return 0;
        int reached = 0;
        for (RtmChannel member : new ArrayList<>(members)) {
            if (member.userId().equals(fromUserId)) continue;
            member.deliverMessage(new RtmMessage(text), fromUserId);
            reached++;
        }
        return reached;
    }

    /** Sends text to one logged-in user; false when that user is offline. */
    public static synchronized boolean sendToPeer(String fromUserId, String peerId, String text) {
        RtmClient peer = onlineClients.get(peerId);
        if (peer == null) return false;
        peer.deliverPeerMessage(new RtmMessage(text), fromUserId);
        return true;
    }
}
