/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk 5.1.62 is served, but its native code doesn't
 * load here). The IM server can't be had either, so this class is also the server, in this process: it keeps the
 * groups and who joined them. A message sent to a group reaches the message listeners of the group's other members,
 * and the sender gets it back in onSuccess (as with the SDK, that is how the sender's own chat list shows it);
 * members' group listeners hear who joins and leaves; the live console's notices (the server's REST custom data) reach
 * every member's group listener. Signing in is a plain stand-in: any user id and signature are taken.
 * getInstance() is this app's client; another client in the process (a test's, such as the anchor's) is a new
 * V2TIMManager. Callbacks and deliveries come on the main thread, as the SDK's do.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    /** the server's groups: group id → the clients in it */
    private static final Map<String, Set<V2TIMManager>> GROUPS = new HashMap<>();

    private String userID = "";
    private String nickName = "";
    private final List<V2TIMSimpleMsgListener> messageListeners = new CopyOnWriteArrayList<>();
    private V2TIMGroupListener groupListener;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        this.userID = userID;
        post(callback::onSuccess);
    }

    /** signs out and leaves the groups */
    public void logout(V2TIMCallback callback) {
        List<String> joined = new ArrayList<>();
        synchronized (GROUPS) {
            for (Map.Entry<String, Set<V2TIMManager>> group : GROUPS.entrySet()) {
                if (group.getValue().contains(this)) {
                    joined.add(group.getKey());
                }
            }
        }
        for (String groupID : joined) {
            quitGroup(groupID, null);
        }
        userID = "";
        post(callback::onSuccess);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (userID.isEmpty()) {
            post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录"));
            return;
        }
        nickName = info.getNickName();
        post(callback::onSuccess);
    }

    /** joins (or is already in) the group; its other members hear the entry */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (userID.isEmpty()) {
            post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录"));
            return;
        }
        List<V2TIMManager> others;
        synchronized (GROUPS) {
            Set<V2TIMManager> members = GROUPS.computeIfAbsent(groupID, id -> new LinkedHashSet<>());
            others = members.add(this) ? othersIn(groupID) : Collections.emptyList();
        }
        post(callback::onSuccess);
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(new V2TIMGroupMemberInfo(nickName));
        for (V2TIMManager member : others) {
            member.post(() -> {
                if (member.groupListener != null) {
                    member.groupListener.onMemberEnter(groupID, entered);
                }
            });
        }
    }

    /** leaves the group; its other members hear it */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        List<V2TIMManager> others;
        synchronized (GROUPS) {
            Set<V2TIMManager> members = GROUPS.get(groupID);
            others = members != null && members.remove(this) ? new ArrayList<>(members) : null;
        }
        if (callback != null) {
            post(() -> {
                if (others == null) {
                    callback.onError(ERR_NOT_GROUP_MEMBER, "不是群成员");
                } else {
                    callback.onSuccess();
                }
            });
        }
        V2TIMGroupMemberInfo left = new V2TIMGroupMemberInfo(nickName);
        for (V2TIMManager member : others == null ? Collections.<V2TIMManager>emptyList() : others) {
            member.post(() -> {
                if (member.groupListener != null) {
                    member.groupListener.onMemberLeave(groupID, left);
                }
            });
        }
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(groupID, new V2TIMMessage(nickName, text, null), callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(groupID, new V2TIMMessage(nickName, null, customData), callback);
    }

    private String send(String groupID, V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> callback) {
        List<V2TIMManager> others;
        synchronized (GROUPS) {
            others = GROUPS.containsKey(groupID) && GROUPS.get(groupID).contains(this) ? othersIn(groupID) : null;
        }
        if (others == null) {
            post(() -> callback.onError(ERR_NOT_GROUP_MEMBER, "不是群成员"));
            return null;
        }
        String msgID = UUID.randomUUID().toString();
        post(() -> callback.onSuccess(message));
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(nickName);
        for (V2TIMManager member : others) {
            member.post(() -> {
                for (V2TIMSimpleMsgListener listener : member.messageListeners) {
                    if (message.getTextElem() != null) {
                        listener.onRecvGroupTextMessage(msgID, groupID, sender, message.getTextElem().getText());
                    } else {
                        listener.onRecvGroupCustomMessage(msgID, groupID, sender, message.getCustomData());
                    }
                }
            });
        }
        return msgID;
    }

    /** the server's REST API (the live console calls it): custom data to every member's group listener */
    public static void sendRESTCustomData(String groupID, byte[] customData) {
        List<V2TIMManager> members;
        synchronized (GROUPS) {
            members = new ArrayList<>(GROUPS.getOrDefault(groupID, Collections.emptySet()));
        }
        for (V2TIMManager member : members) {
            member.post(() -> {
                if (member.groupListener != null) {
                    member.groupListener.onReceiveRESTCustomData(groupID, customData);
                }
            });
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        messageListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        messageListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /** the group's members but this client; called holding GROUPS */
    private List<V2TIMManager> othersIn(String groupID) {
        List<V2TIMManager> others = new ArrayList<>(GROUPS.get(groupID));
        others.remove(this);
        return others;
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
