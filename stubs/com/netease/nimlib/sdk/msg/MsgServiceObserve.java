// Stand-in for NIM's MsgServiceObserve: received, revoked and read messages, conversation changes and custom notifications.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimCloud;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/**
 * A class in this stub, whose methods each pass the registration to NimCloud under their own event
 * key; NIM declares an interface reached through NIMClient.getService.
 */
public class MsgServiceObserve {
    MsgServiceObserve() {
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        NimCloud.observe(NimCloud.EVENT_RECEIVE_MESSAGE, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        NimCloud.observe(NimCloud.EVENT_RECENT_CONTACT, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        NimCloud.observe(NimCloud.EVENT_REVOKE_MESSAGE, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        NimCloud.observe(NimCloud.EVENT_CUSTOM_NOTIFICATION, observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        NimCloud.observe(NimCloud.EVENT_MESSAGE_RECEIPT, observer, register);
    }
}
