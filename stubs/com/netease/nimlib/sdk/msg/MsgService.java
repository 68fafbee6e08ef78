// Stand-in for NIM's MsgService: sending, history, conversations and unread counts of the in-process IM.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyResult;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.Map;

public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    MsgService() {
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return NimCloud.send(message, resend);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return NimCloud.saveToLocal(message, notify);
    }

    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        return NimCloud.lastMessage(account, sessionType);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return NimCloud.contact(contactId, sessionType);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return InvocationFuture.success(NimCloud.contacts());
    }

    public InvocationFuture<GetMessagesDynamicallyResult> getMessagesDynamically(GetMessagesDynamicallyParam param) {
        return InvocationFuture.success(new GetMessagesDynamicallyResult(NimCloud.history(param)));
    }

    public void clearAllUnreadCount() {
        NimCloud.clearAllUnread();
    }

    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync) {
        NimCloud.clearHistory(sessionId, sessionType);
    }

    public void deleteMsgSelf(IMMessage message, String ext) {
        NimCloud.deleteMessage(message);
    }

    public void deleteRecentContact(String account, SessionTypeEnum sessionType, DeleteTypeEnum deleteType, boolean sendAck) {
        // deleteType and sendAck are ignored in this stub, unlike NIM, where deleteType picks
        // local, server or both.
        NimCloud.deleteContact(account, sessionType);
    }

    public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        // thumb is ignored in this stub, unlike NIM, which fetches only the thumbnail when it is
        // true.
        return NimCloud.downloadAttachment(message);
    }

    public void sendMessageReceipt(String sessionId, IMMessage message) {
        NimCloud.sendReceipt(sessionId, message);
    }

    public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
        NimCloud.setChatting(sessionId, sessionType);
    }

    public int getTotalUnreadCount() {
        return NimCloud.totalUnread();
    }

    public void updateIMMessage(IMMessage message) {
        NimCloud.updateMessage(message);
    }

    public void updateRecent(RecentContact contact) {
        NimCloud.updateContact(contact, false);
    }

    public void updateRecentAndNotify(RecentContact contact) {
        NimCloud.updateContact(contact, true);
    }
}
