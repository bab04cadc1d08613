/*
 * Stands in for Tencent IM SDK 4.x (com.tencent.imsdk), whose IM service can't be had here: a small
 * working IM service inside this process. The app signs in, joins groups and sends messages; each
 * message sent to a group reaches its other members: the message listeners registered in this process
 * while the app is in that group, and the other users' inboxes. Other users' apps (viewers) are played
 * by tests through joinAs, sendAs and receivedBy.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** IM entry point for the app's own user. */
public class TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    private static final TIMManager INSTANCE = new TIMManager();
    /** The service's groups: each group's members, identifier to nickname, in joining order. */
    private static final Map<String, Map<String, String>> GROUPS = new HashMap<>();
    /** What each other user's app has received. */
    private static final Map<String, List<TIMMessage>> INBOXES = new HashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMUserConfig config = new TIMUserConfig();
    private String identifier;
    private String nickName = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Runs the service's answer on the main thread, after the call returns, as an answer from a server would. */
    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        // Any non-empty userSig is accepted here; the SDK has the server verify it.
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            later(() -> callBack.onError(ERR_INVALID_PARAMETERS, "identifier or userSig is empty"));
            return;
        }
        this.identifier = identifier;
        later(callBack::onSuccess);
    }

    /** Signs out; the user leaves the groups joined. */
    public void logout(TIMCallBack callBack) {
        if (identifier == null) {
            later(() -> callBack.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        synchronized (GROUPS) {
            GROUPS.values().forEach(members -> members.remove(identifier));
        }
        identifier = null;
        later(callBack::onSuccess);
    }

    public void setUserConfig(TIMUserConfig config) {
        this.config = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The type is ignored here; every conversation is sent to as a group.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(peer);
    }

    String identifier() {
        return identifier;
    }

    void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /** The app's user joins the group, which the service makes on its first join. */
    void join(String groupId, TIMCallBack callBack) {
        if (identifier == null || groupId == null || groupId.isEmpty()) {
            later(() -> callBack.onError(identifier == null ? ERR_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS, "cannot join " + groupId));
            return;
        }
        joined(groupId, identifier, nickName);
        later(callBack::onSuccess);
    }

    /** Sends the message to the group as the app's user. */
    void send(String groupId, TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        if (identifier == null || !members(groupId).containsKey(identifier)) {
            later(() -> callBack.onError(identifier == null ? ERR_NOT_LOGGED_IN : ERR_NOT_GROUP_MEMBER, "not in group " + groupId));
            return;
        }
        deliver(groupId, identifier, nickName, message);
        later(() -> callBack.onSuccess(message));
    }

    private static Map<String, String> members(String groupId) {
        synchronized (GROUPS) {
            return new LinkedHashMap<>(GROUPS.getOrDefault(groupId, Collections.emptyMap()));
        }
    }

    /** A user joins; the group's members in this process get the join tips. */
    private static void joined(String groupId, String user, String nickName) {
        synchronized (GROUPS) {
            GROUPS.computeIfAbsent(groupId, id -> new LinkedHashMap<>()).put(user, nickName);
        }
        TIMManager app = INSTANCE;
        if (app.identifier != null && members(groupId).containsKey(app.identifier)) {
            TIMGroupTipsElem tips = new TIMGroupTipsElem(TIMGroupTipsType.Join, new TIMUserProfile(nickName));
            later(() -> {
                if (app.config.groupEventListener() != null) {
                    app.config.groupEventListener().onGroupTipsEvent(tips);
                }
            });
        }
    }

    /**
     * Hands the group's message, stamped with its sender, to the group's other members: other users'
     * inboxes, and the app's listeners in turn until one takes it.
     */
    private static void deliver(String groupId, String sender, String nickName, TIMMessage message) {
        message.from(sender, nickName);
        synchronized (GROUPS) {
            for (String member : members(groupId).keySet()) {
                if (!member.equals(sender) && INBOXES.containsKey(member)) {
                    INBOXES.get(member).add(message);
                }
            }
        }
        TIMManager app = INSTANCE;
        if (app.identifier == null || app.identifier.equals(sender) || !members(groupId).containsKey(app.identifier)) {
            return;
        }
        List<TIMMessage> batch = new ArrayList<>(List.of(message));
        later(() -> {
            for (TIMMessageListener listener : app.listeners) {
                if (listener.onNewMessages(batch)) {
                    break;
                }
            }
        });
    }

    /** Another user's app (a viewer, as a test plays it) starts with an empty inbox and joins the group under the nickname. */
    public static void joinAs(String groupId, String user, String nickName) {
        synchronized (GROUPS) {
            INBOXES.put(user, new ArrayList<>());
        }
        joined(groupId, user, nickName);
    }

    /** The messages another user's app has received since it joined. */
    public static List<TIMMessage> receivedBy(String user) {
        synchronized (GROUPS) {
            return new ArrayList<>(INBOXES.getOrDefault(user, Collections.emptyList()));
        }
    }

    /** Another user's app, in the group, sends the message to it. */
    public static void sendAs(String groupId, String user, String nickName, TIMMessage message) {
        if (!members(groupId).containsKey(user)) {
            throw new IllegalStateException(user + " is not in group " + groupId);
        }
        deliver(groupId, user, nickName, message);
    }
}
