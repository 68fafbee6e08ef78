// Stand-in for the NIM cloud and the NIM SDK's on-device store: accounts, messages, conversations and observers, in process; the backend stand-in pushes messages, custom notifications and revokes in here.
package com.netease.nimlib;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimCloud {
    public static final String EVENT_ONLINE_STATUS = "online_status";
    public static final String EVENT_LOGIN_SYNC = "login_sync";
    public static final String EVENT_RECEIVE_MESSAGE = "receive_message";
    public static final String EVENT_RECENT_CONTACT = "recent_contact";
    public static final String EVENT_REVOKE_MESSAGE = "revoke_message";
    public static final String EVENT_CUSTOM_NOTIFICATION = "custom_notification";
    public static final String EVENT_MESSAGE_RECEIPT = "message_receipt";

    static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String NOTIFICATION_CHANNEL = "nim_message";

    /** What one account's devices hold: its messages of every session, and its conversation list. */
    private static final class Store {
        final List<IMMessage> messages = new ArrayList<>();
        final LinkedHashMap<String, RecentContact> contacts = new LinkedHashMap<>();
    }

    /**
     * All accounts' messages and conversation lists live in these static maps only as long as the
     * process does, so nothing survives a restart. The NIM SDK, by contrast, keeps history in an
     * on-device database, and the cloud keeps it on its servers.
     */
    private static final Map<String, Store> stores = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, String> nicks = new HashMap<>();
    private static final Map<String, CopyOnWriteArrayList<Observer<?>>> observers = new HashMap<>();

    /** Who is in a team, as the backend keeps it: a message sent to a team reaches each of them. */
    public interface TeamDirectory {
        List<String> members(String teamId);
    }

    private static TeamDirectory teamDirectory;

    private static Context context;
    private static StatusBarNotificationConfig notificationConfig;
    private static boolean notificationEnabled = true;
    private static int startedActivities;

    /**
     * Only one account is logged in at a time in this process, and only it ever counts as online.
     * Messages for any other account pile up silently in its store. The real cloud instead pushes
     * to the online devices of each account.
     */
    private static String account;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
    private static SessionTypeEnum chattingType;
    private static long lastServerId;
    private static long lastTime;

    private NimCloud() {
    }

    // ---- entry points for the backend stand-in, as the real cloud would push

    /** Makes the IM token the backend issued to an account the only one its login accepts. */
    public static synchronized void registerAccount(String imAccount, String token, String nick) {
        tokens.put(imAccount, token);
        nicks.put(imAccount, nick);
    }

    /**
     * Delivers a message, built with MessageBuilder, from fromAccount to toAccount. For a one-to-one
     * message the session becomes the sender; for a team message it stays the team id. The
     * receiver's observers hear of it at once when that account is logged in here; so do the
     * sender's, of its own copy of a one-to-one message, as the cloud syncs what was sent on its behalf.
     */
    public static IMMessage receiveMessage(String toAccount, String fromAccount, String fromNick, IMMessage message) {
        RecentContact contact;
        boolean online;
        IMMessage sent = null;
        RecentContact sentContact = null;
        synchronized (NimCloud.class) {
            message.setFromAccount(fromAccount);
            message.setFromNick(fromNick);
            message.setDirect(MsgDirectionEnum.In);
            message.setStatus(MsgStatusEnum.success);
            message.setTime(nextTime());
            message.setServerId(++lastServerId);
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                message.setSessionId(fromAccount);
            }
            Store store = store(toAccount);
            store.messages.add(message);
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                sent = message.copy();
                sent.setDirect(MsgDirectionEnum.Out);
                sent.setSessionId(toAccount);
                Store sender = store(fromAccount);
                sender.messages.add(sent);
                sentContact = touchContact(sender, sent, false);
                if (!isOnline(fromAccount) || fromAccount.equals(toAccount)) sent = null;
            }
            online = isOnline(toAccount);
            boolean viewing = online && message.getSessionId().equals(chattingAccount)
                    && message.getSessionType() == chattingType;
            contact = touchContact(store, message, countsUnread(message) && !viewing);
        }
        if (online) {
            fire(EVENT_RECEIVE_MESSAGE, new ArrayList<>(Collections.singletonList(message)));
            fire(EVENT_RECENT_CONTACT, new ArrayList<>(Collections.singletonList(contact)));
            showStatusBarNotification(message);
        }
        if (sent != null) {
            fire(EVENT_RECEIVE_MESSAGE, new ArrayList<>(Collections.singletonList(sent)));
            fire(EVENT_RECENT_CONTACT, new ArrayList<>(Collections.singletonList(sentContact)));
        }
        return message;
    }

    /** A team notification message naming the accounts it concerns, for receiveMessage. */
    public static IMMessage createTeamNotification(String teamId, List<String> targets, String attach) {
        IMMessage message = new IMMessage(teamId, SessionTypeEnum.Team, MsgTypeEnum.notification);
        message.setAttachment(new MemberChangeAttachment(targets, attach));
        return message;
    }

    /** Hands a custom notification to toAccount's observers; false when that account is not online here. */
    public static boolean pushCustomNotification(String toAccount, String fromAccount, String content) {
        CustomNotification notification;
        synchronized (NimCloud.class) {
            if (!isOnline(toAccount)) return false;
            notification = new CustomNotification(fromAccount, content, nextTime());
        }
        fire(EVENT_CUSTOM_NOTIFICATION, notification);
        return true;
    }

    /**
     * Takes a message back from every account that holds it, by the server id the sender was
     * given; the logged-in account's observers are told, with the server's note as attach.
     */
    public static boolean revokeMessage(long serverId, String attach) {
        IMMessage revoked = null;
        RecentContact contact = null;
        boolean found = false;
        synchronized (NimCloud.class) {
            for (Map.Entry<String, Store> entry : stores.entrySet()) {
                Store store = entry.getValue();
                for (Iterator<IMMessage> it = store.messages.iterator(); it.hasNext(); ) {
                    IMMessage message = it.next();
                    if (message.getServerId() != serverId) continue;
                    it.remove();
                    found = true;
                    RecentContact changed = recomputeContact(store, message.getSessionId(), message.getSessionType());
                    if (changed != null && message.getDirect() == MsgDirectionEnum.In && changed.getUnreadCount() > 0) {
                        changed.setUnreadCount(changed.getUnreadCount() - 1);
                    }
                    if (isOnline(entry.getKey())) {
                        revoked = message;
                        contact = changed;
                    }
                }
            }
        }
        if (revoked != null) {
            fire(EVENT_REVOKE_MESSAGE, new RevokeMsgNotification(revoked, attach));
            if (contact != null) fire(EVENT_RECENT_CONTACT, new ArrayList<>(Collections.singletonList(contact)));
        }
        return found;
    }

    public static synchronized void setTeamDirectory(TeamDirectory directory) {
        teamDirectory = directory;
    }

    // ---- used by the stand-in's NIMClient and services

    public static synchronized void config(Context appContext, StatusBarNotificationConfig config) {
        Context application = appContext.getApplicationContext();
        if (application != context && application instanceof Application) {
            ((Application) application).registerActivityLifecycleCallbacks(new ForegroundTracker());
            startedActivities = 0;
        }
        context = application;
        notificationConfig = config;
    }

    public static synchronized void updateNotification(StatusBarNotificationConfig config, Boolean enabled) {
        if (config != null) notificationConfig = config;
        if (enabled != null) notificationEnabled = enabled;
    }

    public static synchronized StatusCode getStatus() {
        return status;
    }

    public static synchronized String currentAccount() {
        return account;
    }

    @SuppressWarnings("unchecked")
    public static void observe(String event, Observer<?> observer, boolean register) {
        CopyOnWriteArrayList<Observer<?>> list;
        synchronized (NimCloud.class) {
            list = observers.get(event);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                observers.put(event, list);
            }
        }
        if (register) {
            list.addIfAbsent(observer);
        } else {
            list.remove(observer);
        }
    }

    public static InvocationFuture<LoginInfo> login(LoginInfo info) {
        String imAccount = info.getAccount();
        synchronized (NimCloud.class) {
            String issued = tokens.get(imAccount);
            // An account whose token was never registered is let in with any non-null token. The
            // NIM server instead checks the token against the one it holds for that account.
            if (imAccount == null || imAccount.isEmpty() || info.getToken() == null
                    || (issued != null && !issued.equals(info.getToken()))) {
                return InvocationFuture.failed(302);
            }
            account = imAccount;
            status = StatusCode.LOGINED;
            store(imAccount);
        }
        // Online status and both sync phases are fired straight after the login, with nothing
        // fetched in between. The SDK reports SYNC_COMPLETED only after pulling data from the
        // server.
        fire(EVENT_ONLINE_STATUS, StatusCode.LOGINED);
        fire(EVENT_LOGIN_SYNC, LoginSyncStatus.BEGIN_SYNC);
        fire(EVENT_LOGIN_SYNC, LoginSyncStatus.SYNC_COMPLETED);
        return InvocationFuture.success(info);
    }

    public static void logout() {
        synchronized (NimCloud.class) {
            account = null;
            status = StatusCode.UNLOGIN;
            chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
        }
        fire(EVENT_ONLINE_STATUS, StatusCode.UNLOGIN);
    }

    /** Sends from the logged-in account; a one-to-one message also lands, as received, with the peer. */
    public static InvocationFuture<Void> send(IMMessage message, boolean resend) {
        RecentContact contact;
        TeamDirectory directory;
        synchronized (NimCloud.class) {
            directory = teamDirectory;
        }
        // asked outside this lock: the backend calls in here while it holds its own
        List<String> team = message.getSessionType() == SessionTypeEnum.Team && directory != null
                ? directory.members(message.getSessionId()) : Collections.emptyList();
        synchronized (NimCloud.class) {
            if (account == null || status != StatusCode.LOGINED) {
                message.setStatus(MsgStatusEnum.fail);
                return InvocationFuture.failed(408);
            }
            Store store = store(account);
            message.setFromAccount(account);
            message.setFromNick(nicks.get(account));
            message.setDirect(MsgDirectionEnum.Out);
            // A send succeeds at once, with a counter as the server id, and no network is
            // involved. The SDK reports success only once the server has acknowledged the message.
            message.setStatus(MsgStatusEnum.success);
            message.setTime(nextTime());
            message.setServerId(++lastServerId);
            if (message.getAttachment() instanceof FileAttachment) {
                String path = ((FileAttachment) message.getAttachment()).getPath();
                // Nothing is uploaded: a file counts as transferred only if its path exists on
                // this device. The SDK uploads attachments and receivers download them.
                message.setAttachStatus(path != null && new File(path).exists() ? AttachStatusEnum.transferred : AttachStatusEnum.fail);
            }
            removeByUuid(store, message.getUuid());
            store.messages.add(message);
            contact = touchContact(store, message, false);
            if (message.getSessionType() == SessionTypeEnum.P2P && !message.getSessionId().equals(account)) {
                // The peer's copy, and each team member's copy below, go straight into their
                // stores in this call without any event. None of them can be the logged-in
                // account, so none is online. The real cloud delivers to each recipient over the
                // network.
                IMMessage copy = message.copy();
                copy.setDirect(MsgDirectionEnum.In);
                copy.setSessionId(account);
                copy.setAttachStatus(AttachStatusEnum.def);
                Store peer = store(message.getSessionId());
                removeByUuid(peer, copy.getUuid());
                peer.messages.add(copy);
                touchContact(peer, copy, countsUnread(copy));
            }
            for (String member : team) {
                if (member == null || member.equals(account)) continue;
                IMMessage copy = message.copy();
                copy.setDirect(MsgDirectionEnum.In);
                copy.setAttachStatus(AttachStatusEnum.def);
                Store peer = store(member);
                removeByUuid(peer, copy.getUuid());
                peer.messages.add(copy);
                touchContact(peer, copy, countsUnread(copy));
            }
        }
        fire(EVENT_RECENT_CONTACT, new ArrayList<>(Collections.singletonList(contact)));
        return InvocationFuture.success(null);
    }

    /** Keeps a message made on this device (a tip) in the logged-in account's history. */
    public static InvocationFuture<Void> saveToLocal(IMMessage message, boolean notify) {
        RecentContact contact;
        synchronized (NimCloud.class) {
            if (account == null) return InvocationFuture.failed(408);
            if (message.getFromAccount() == null) message.setFromAccount(account);
            message.setStatus(MsgStatusEnum.success);
            message.setTime(nextTime());
            Store store = store(account);
            removeByUuid(store, message.getUuid());
            store.messages.add(message);
            contact = touchContact(store, message, message.getDirect() == MsgDirectionEnum.In && countsUnread(message));
        }
        if (notify) {
            fire(EVENT_RECEIVE_MESSAGE, new ArrayList<>(Collections.singletonList(message)));
            fire(EVENT_RECENT_CONTACT, new ArrayList<>(Collections.singletonList(contact)));
        }
        return InvocationFuture.success(null);
    }

    /** Messages of a session older than the anchor (or the newest when there is none), newest first. */
    public static synchronized List<IMMessage> history(GetMessagesDynamicallyParam param) {
        List<IMMessage> result = new ArrayList<>();
        if (account == null) return result;
        for (IMMessage message : store(account).messages) {
            if (!inSession(message, param.getSessionId(), param.getSessionType())) continue;
            if (message.getUuid().equals(param.getAnchorClientId())) continue;
            if (param.getToTime() > 0 && message.getTime() > param.getToTime()) continue;
            result.add(message);
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return result.size() > param.getLimit() ? new ArrayList<>(result.subList(0, param.getLimit())) : result;
    }

    public static synchronized IMMessage lastMessage(String sessionId, SessionTypeEnum type) {
        return account == null ? null : last(store(account), sessionId, type);
    }

    public static synchronized RecentContact contact(String contactId, SessionTypeEnum type) {
        return account == null ? null : store(account).contacts.get(key(contactId, type));
    }

    /** The conversation list, most recent first. */
    public static synchronized List<RecentContact> contacts() {
        List<RecentContact> list = account == null ? new ArrayList<>() : new ArrayList<>(store(account).contacts.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public static void updateContact(RecentContact contact, boolean notify) {
        synchronized (NimCloud.class) {
            if (account == null) return;
            store(account).contacts.put(key(contact.getContactId(), contact.getSessionType()), contact);
        }
        if (notify) fire(EVENT_RECENT_CONTACT, new ArrayList<>(Collections.singletonList(contact)));
    }

    public static synchronized void deleteContact(String contactId, SessionTypeEnum type) {
        if (account != null) store(account).contacts.remove(key(contactId, type));
    }

    public static synchronized void clearHistory(String sessionId, SessionTypeEnum type) {
        if (account == null) return;
        Store store = store(account);
        for (Iterator<IMMessage> it = store.messages.iterator(); it.hasNext(); ) {
            if (inSession(it.next(), sessionId, type)) it.remove();
        }
        recomputeContact(store, sessionId, type);
    }

    public static void deleteMessage(IMMessage message) {
        RecentContact contact;
        synchronized (NimCloud.class) {
            if (account == null) return;
            Store store = store(account);
            removeByUuid(store, message.getUuid());
            contact = recomputeContact(store, message.getSessionId(), message.getSessionType());
        }
        if (contact != null) fire(EVENT_RECENT_CONTACT, new ArrayList<>(Collections.singletonList(contact)));
    }

    public static synchronized void updateMessage(IMMessage message) {
        if (account == null) return;
        List<IMMessage> messages = store(account).messages;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) messages.set(i, message);
        }
    }

    public static void clearAllUnread() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (NimCloud.class) {
            if (account == null) return;
            for (RecentContact contact : store(account).contacts.values()) {
                if (contact.getUnreadCount() > 0) {
                    contact.setUnreadCount(0);
                    changed.add(contact);
                }
            }
        }
        if (!changed.isEmpty()) fire(EVENT_RECENT_CONTACT, changed);
    }

    public static synchronized int totalUnread() {
        int total = 0;
        if (account == null) return total;
        for (RecentContact contact : store(account).contacts.values()) total += contact.getUnreadCount();
        return total;
    }

    /** The session on screen: its unread count is cleared and stays clear while it is viewed. */
    public static void setChatting(String sessionId, SessionTypeEnum type) {
        RecentContact contact;
        synchronized (NimCloud.class) {
            chattingAccount = sessionId;
            chattingType = type;
            contact = account == null ? null : store(account).contacts.get(key(sessionId, type));
            if (contact == null || contact.getUnreadCount() == 0) return;
            contact.setUnreadCount(0);
        }
        fire(EVENT_RECENT_CONTACT, new ArrayList<>(Collections.singletonList(contact)));
    }

    /** Tells the peer of a one-to-one chat that everything up to message has been read. */
    public static void sendReceipt(String sessionId, IMMessage message) {
        boolean peerOnline;
        synchronized (NimCloud.class) {
            if (account == null || message.getSessionType() != SessionTypeEnum.P2P) return;
            Store peer = stores.get(sessionId);
            if (peer == null) return;
            for (IMMessage sent : peer.messages) {
                if (inSession(sent, account, SessionTypeEnum.P2P) && sent.getDirect() == MsgDirectionEnum.Out
                        && sent.getTime() <= message.getTime()) {
                    // The receipt is applied directly to the peer's stored messages instead of
                    // travelling through a server. For example, a receipt for a message at time
                    // 500 marks that peer's outgoing messages at 500 or earlier in this chat as
                    // read.
                    sent.setRemoteRead(true);
                }
            }
            peerOnline = isOnline(sessionId);
        }
        if (peerOnline) {
            fire(EVENT_MESSAGE_RECEIPT, new ArrayList<>(Collections.singletonList(new MessageReceipt(account, message.getTime()))));
        }
    }

    /** In process every file is already on this device once its path exists. */
    public static InvocationFuture<Void> downloadAttachment(IMMessage message) {
        if (!(message.getAttachment() instanceof FileAttachment)) return InvocationFuture.failed(414);
        String path = ((FileAttachment) message.getAttachment()).getPath();
        if (path == null || !new File(path).exists()) {
            message.setAttachStatus(AttachStatusEnum.fail);
            return InvocationFuture.failed(404);
        }
        message.setAttachStatus(AttachStatusEnum.transferred);
        return InvocationFuture.success(null);
    }

    // ---- inside

    private static Store store(String imAccount) {
        Store store = stores.get(imAccount);
        if (store == null) {
            store = new Store();
            stores.put(imAccount, store);
        }
        return store;
    }

    private static boolean isOnline(String imAccount) {
        return imAccount != null && imAccount.equals(account) && status == StatusCode.LOGINED;
    }

    private static long nextTime() {
        // Message times come from this device's clock, not from a server. Each new time is forced
        // at least one millisecond past the last one, so with a clock at 1000 and lastTime 1000
        // the next is 1001. That keeps times unique, which the time sorts in history and contacts
        // depend on.
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static String key(String contactId, SessionTypeEnum type) {
        return type + "/" + contactId;
    }

    private static boolean inSession(IMMessage message, String sessionId, SessionTypeEnum type) {
        return message.getSessionType() == type && message.getSessionId().equals(sessionId);
    }

    private static boolean countsUnread(IMMessage message) {
        return message.getConfig() == null || message.getConfig().enableUnreadCount;
    }

    private static void removeByUuid(Store store, String uuid) {
        for (Iterator<IMMessage> it = store.messages.iterator(); it.hasNext(); ) {
            if (it.next().getUuid().equals(uuid)) it.remove();
        }
    }

    private static IMMessage last(Store store, String sessionId, SessionTypeEnum type) {
        IMMessage last = null;
        for (IMMessage message : store.messages) {
            if (inSession(message, sessionId, type) && (last == null || message.getTime() >= last.getTime())) last = message;
        }
        return last;
    }

    private static RecentContact touchContact(Store store, IMMessage message, boolean addUnread) {
        String k = key(message.getSessionId(), message.getSessionType());
        RecentContact contact = store.contacts.get(k);
        if (contact == null) {
            contact = new RecentContact(message.getSessionId(), message.getSessionType());
            store.contacts.put(k, contact);
        }
        describe(contact, message);
        if (addUnread) contact.setUnreadCount(contact.getUnreadCount() + 1);
        return contact;
    }

    private static RecentContact recomputeContact(Store store, String sessionId, SessionTypeEnum type) {
        RecentContact contact = store.contacts.get(key(sessionId, type));
        if (contact == null) return null;
        IMMessage last = last(store, sessionId, type);
        if (last == null) {
            contact.setRecentMessageId("");
            contact.setContent("");
        } else {
            describe(contact, last);
        }
        return contact;
    }

    private static void describe(RecentContact contact, IMMessage message) {
        contact.setRecentMessageId(message.getUuid());
        contact.setContent(summary(message));
        contact.setFromNick(message.getFromNick());
        contact.setTime(message.getTime());
    }

    private static String summary(IMMessage message) {
        switch (message.getMsgType()) {
            case image:
                return "[图片]";
            case audio:
                return "[语音]";
            case video:
                return "[视频]";
            case notification:
                return "[通知]";
            default:
                return message.getContent() == null ? "" : message.getContent();
        }
    }

    /** Observers hear on the main thread, as the real SDK delivers. */
    @SuppressWarnings("unchecked")
    private static void fire(String event, Object payload) {
        final List<Observer<?>> list;
        synchronized (NimCloud.class) {
            list = observers.get(event);
        }
        if (list == null) return;
        Runnable run = () -> {
            for (Observer<?> observer : list) ((Observer<Object>) observer).onEvent(payload);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    /** While no screen of the app is started, a received message shows in the status bar. */
    private static void showStatusBarNotification(IMMessage message) {
        StatusBarNotificationConfig config;
        Context appContext;
        synchronized (NimCloud.class) {
            if (!notificationEnabled || startedActivities > 0) return;
            config = notificationConfig;
            appContext = context;
        }
        if (config == null || config.notificationEntrance == null || appContext == null) return;
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, "IM", NotificationManager.IMPORTANCE_HIGH));
        }
        ArrayList<IMMessage> content = new ArrayList<>(Collections.singletonList(message));
        Intent intent = new Intent(appContext, config.notificationEntrance)
                .putExtra(EXTRA_NOTIFY_CONTENT, content)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = message.getSessionId().hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String title = config.titleOnlyShowAppName || message.getFromNick() == null
                ? appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString()
                : message.getFromNick();
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(appContext, NOTIFICATION_CHANNEL)
                : new Notification.Builder(appContext);
        builder.setSmallIcon(config.notificationSmallIconId)
                .setColor(config.notificationColor)
                .setContentTitle(title)
                .setContentText(config.hideContent ? "收到一条新消息" : summary(message))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        if (config.ledOnMs > 0 && config.ledOffMs > 0) {
            builder.setLights(config.ledARGB, config.ledOnMs, config.ledOffMs);
        }
        manager.notify(id, builder.build());
    }

    private static final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            synchronized (NimCloud.class) {
                startedActivities++;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            synchronized (NimCloud.class) {
                startedActivities = Math.max(0, startedActivities - 1);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
