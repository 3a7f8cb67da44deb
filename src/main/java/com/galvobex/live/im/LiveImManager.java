/*
 * Connects a live-stream screen to one group chat room through the Tencent IM V2 SDK, and turns
 * its events into calls on a single LiveImListener. initAndLogin runs a chain of SDK calls: init,
 * login, set the nickname, join the room held in the static groupId, then register a message
 * listener and a group listener. From then on, events for that room are forwarded to the listener:
 * text messages, "favor" custom messages, member entries, dismissal and server-pushed sync data.
 * Events for any other group are dropped. sendTextMessage and sendFavorCommand also target
 * groupId, so it must be set before initAndLogin or any send. leaveGroup quits a room and then
 * logs out.
 */
package com.galvobex.live.im;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.galvobex.live.action.LiveAction;
import com.galvobex.live.api.bean.ImCommandMessage;
import com.galvobex.live.api.bean.ImMessageBean;
import com.galvobex.live.api.bean.ImSingleMessageBean;
import com.galvobex.live.api.bean.LiveSyncBean;
import com.galvobex.manager.AppInitializer;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.UserSession;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds per-session state (login id, callback target, registered message listener); the room id is
 * shared statically across instances.
 */
public class LiveImManager {
    /**
     * Stored by initAndLogin before the async chain starts, because loginIm reads it later from
     * inside callbacks instead of taking it as a parameter.
     */
    private String userId = "";
    /**
     * May be null or replaced at any time; every SDK callback checks it at the moment it fires, so
     * events arriving with no listener are silently lost.
     */
    private LiveImListener listener;
    /**
     * Set only once joinGroup succeeds and kept so logout can detach exactly this instance from
     * the SDK; null before joining and after logout.
     */
    private V2TIMSimpleMsgListener simpleMsgListener;

    /**
     * Empty until a caller assigns it; joinGroup joins whatever value it holds at that moment, and
     * every incoming callback compares against its current value.
     */
    public static String groupId = "";

    public void setListener(LiveImListener listener){
        this.listener = listener;
    }

    /**
     * Runs a strict chain: init, login, set nickname, join groupId, then register listeners. Each
     * step starts only from the previous step's onSuccess, so a failure at any step stops the
     * chain and no messages are received; a failed login, nickname update or join is shown to
     * the listener as a toast.
     */
    public void initAndLogin(final String userId, final String nickname) {
        this.userId = userId;
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // initSDK reports failure through its boolean return rather than a callback, so a failed
        // init ends the chain without any toast.
        boolean isInit = V2TIMManager.getInstance().initSDK(MyApplication.getContext(), AppInitializer.sdkAppId, config, new V2TIMSDKListener() {
            // Connection-state changes are not reported to the listener; only kick-off and
            // signature expiry are.
            @Override
            public void onConnecting() {

            }

            @Override
            public void onConnectSuccess() {

            }

            @Override
            public void onConnectFailed(int code, String error) {

            }

            @Override
            public void onKickedOffline() {
                // Nothing is torn down locally here; the listener decides how to react to being
                // kicked.
                if (listener!=null) {
                    listener.onKickedOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                if (listener!=null) {
                    listener.onUserSigExpired();
                }
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }
        });
        // Login is attempted only when init returned true.
        if (isInit) {
            loginIm(nickname);
        }
    }

    private void loginIm(final String nickname) {
        // The SDK login takes a user ID and then a user signature, so the enterprise id from the
        // session is used as the IM user ID and the stored userId is passed as the second
        // argument.
        V2TIMManager.getInstance().login(UserSession.getUserInfo().getEnterpriseId(), userId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (listener!=null) {
                }
                // The nickname is set only after login succeeds, so it is attached to the
                // logged-in account before the user appears in the room.
                updateNickname(nickname);
            }

            @Override
            public void onError(int code, String desc) {
                if (listener!=null) {
                    listener.showToast("聊天室连接失败");
                }
            }
        });
    }

    /**
     * Sets only the nickname field of the self profile; on success it continues the chain by
     * joining the room.
     */
    private void updateNickname(final String nickname){
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (listener!=null) {
                }
                joinGroup();
            }

            @Override
            public void onError(int code, String desc) {
                if (listener!=null) {
                    listener.showToast("聊天室连接失败");
                }
            }
        });
    }

    private void joinGroup(){
        // Joins the current static groupId with an empty request message; on failure the chain
        // stops and no listeners are registered.
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (listener!=null) {
                }
                // Listeners are added only after a successful join, so nothing is received for a
                // room the user failed to enter.
                addListeners();
            }

            @Override
            public void onError(int code, String desc) {
                if (listener!=null) {
                    listener.showToast("聊天室连接失败");
                }
            }
        });
    }

    /**
     * Leaving the group and then logging out are chained: logout runs only if quitGroup succeeds,
     * so a failed quit keeps the session logged in.
     */
    public void leaveGroup(String groupID){
        // Quits the group passed in, which need not equal the static groupId; groupId itself is
        // left unchanged.
        V2TIMManager.getInstance().quitGroup(groupID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (listener!=null) {
                }
                logout();
            }

            @Override
            public void onError(int code, String desc) {
                if (listener!=null) {
                }
            }
        });
    }

    /**
     * The message listener is removed before the SDK logout, so no message reaches the listener
     * once logout begins. The group listener set in registerGroupListener is not cleared here.
     */
    public void logout(){
        if (simpleMsgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
            // Clearing the reference makes a second logout skip the removal step.
            simpleMsgListener = null;
        }
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (listener!=null) {
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (listener!=null) {
                }
            }
        });
    }

    private void addListeners(){
        //添加消息监听器
        registerMessageListener();
        //注册群监听器
        registerGroupListener();
    }

    private void registerMessageListener(){
        // Both one-to-one callbacks only call super, so direct messages are ignored; only group
        // messages for the current room are handled.
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                // Filters by the room id at delivery time, so changing groupId later changes which
                // room's messages pass.
                if (groupID.equals(LiveImManager.groupId)) {
                    // Incoming text is tagged TYPE_OTHER and carries the sender's group nickname;
                    // sent text is tagged TYPE_SELF in sendTextMessage.
                    ImMessageBean messageBean = new ImMessageBean(ImMessageType.TYPE_OTHER, sender.getNickName(), text);
                    if (listener!=null) {
                        listener.onMessageReceived(messageBean);
                    }
                }
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                if (groupID.equals(LiveImManager.groupId)) {
                    // The payload is decoded as UTF-8 and parsed as JSON into ImCommandMessage.
                    String message = new String(customData, StandardCharsets.UTF_8);
                    Gson gson = new Gson();
                    // A payload that is not valid JSON, or empty data, is ignored.
                    ImCommandMessage imCommandMessage;
                    try {
                        imCommandMessage = gson.fromJson(message, ImCommandMessage.class);
                    } catch (JsonParseException e) {
                        return;
                    }
                    // Gson returns null for empty input, hence the null check. Only the command
                    // "favor" triggers onFavorReceived; for example, a payload of
                    // {"command":"favor"} leads to one onFavorReceived call, and any other command
                    // is ignored.
                    if (listener!=null && imCommandMessage != null) {
                        if ("favor".equals(imCommandMessage.getCommand())) {
                            listener.onFavorReceived();
                        }
                    }
                }
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);
    }

    /**
     * notifyUser is not used by the send itself; it is handed back unchanged to onMessageSent so
     * the caller can tell sends apart.
     */
    public void sendTextMessage(final String text, final boolean notifyUser){
        V2TIMManager.getInstance().sendGroupTextMessage(text, LiveImManager.groupId, 2, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if (listener!=null) {
                    // The bean is built from the message object the SDK returns, so its nickname
                    // and text are the ones actually sent.
                    ImMessageBean messageBean = new ImMessageBean(ImMessageType.TYPE_SELF, v2TIMMessage.getNickName(), v2TIMMessage.getTextElem().getText());
                    listener.onMessageSent(messageBean, notifyUser);
                }
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                if (listener!=null) {
                    String toastStr = "消息发送失败";
                    // Error code 10017 gets the muted toast; every other failure code gets the
                    // generic send-failure toast.
                    if (errorCode == 10017) {
                        toastStr = "您已被禁言";
                    }
                    listener.showToast(toastStr);
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * Sends a JSON object with a single "command" property set to "favor", which is the format
     * onRecvGroupCustomMessage parses on receiving clients. Success and failure are both ignored,
     * so a lost favor is never reported.
     */
    public void sendFavorCommand(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("command", "favor");
        V2TIMManager.getInstance().sendGroupCustomMessage(jsonObject.toString().getBytes(), LiveImManager.groupId, 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int errorCode, String errorDesc) {

            }
        });
    }

    private void registerGroupListener(){
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupId, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberEnter(groupId, memberList);
                if (listener!=null) {
                    if (groupId.equals(LiveImManager.groupId)) {
                        // One entry is built per new member, each of type 0 with that member's
                        // nickname. An empty memberList still produces a call with an empty list.
                        ArrayList<ImSingleMessageBean> memberEnterMessages = new ArrayList<>();
                        for (V2TIMGroupMemberInfo info : memberList) {
                            memberEnterMessages.add(new ImSingleMessageBean(0, info.getNickName()));
                        }
                        listener.onMembersEntered(memberEnterMessages);
                    }
                }
            }

            // These member and group callbacks only call super, so leaves, kicks, invites and role
            // or info changes are not forwarded.
            @Override
            public void onMemberLeave(String groupId, V2TIMGroupMemberInfo member) {
                super.onMemberLeave(groupId, member);
            }

            @Override
            public void onMemberInvited(String groupId, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberInvited(groupId, opUser, memberList);
            }

            @Override
            public void onMemberKicked(String groupId, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberKicked(groupId, opUser, memberList);
            }

            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
                super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList);
            }

            @Override
            public void onGroupCreated(String groupId) {
                super.onGroupCreated(groupId);
            }

            @Override
            public void onGroupDismissed(String groupId, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupId, opUser);
                if (listener!=null) {
                    // Only dismissal of the current room is reported; recycling of a group,
                    // handled below, is not.
                    if (groupId.equals(LiveImManager.groupId)) {
                        listener.onGroupDismissed();
                    }
                }
            }

            @Override
            public void onGroupRecycled(String groupId, V2TIMGroupMemberInfo opUser) {
                super.onGroupRecycled(groupId, opUser);
            }

            @Override
            public void onGroupInfoChanged(String groupId, List<V2TIMGroupChangeInfo> changeInfos) {
                super.onGroupInfoChanged(groupId, changeInfos);
            }

            @Override
            public void onReceiveJoinApplication(String groupId, V2TIMGroupMemberInfo member, String opReason) {
                super.onReceiveJoinApplication(groupId, member, opReason);
            }

            @Override
            public void onApplicationProcessed(String groupId, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
                super.onApplicationProcessed(groupId, opUser, isAgreeJoin, opReason);
            }

            @Override
            public void onGrantAdministrator(String groupId, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onGrantAdministrator(groupId, opUser, memberList);
            }

            @Override
            public void onRevokeAdministrator(String groupId, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                super.onRevokeAdministrator(groupId, opUser, memberList);
            }

            @Override
            public void onQuitFromGroup(String groupId) {
                super.onQuitFromGroup(groupId);
            }

            @Override
            public void onReceiveRESTCustomData(String groupId, byte[] customData) {
                super.onReceiveRESTCustomData(groupId, customData);
                // Custom data pushed by the server for other groups is discarded before any
                // parsing.
                if (!LiveImManager.groupId.equals(groupId)) {
                    return ;
                }
                // The broad catch covers malformed JSON and also a sync bean whose type is null,
                // since switching on a null String throws NullPointerException; either case is
                // logged and dropped.
                try {
                    String message = new String(customData, StandardCharsets.UTF_8);
                    Gson gson = new Gson();
                    LiveSyncBean liveSyncBean = gson.fromJson(message, LiveSyncBean.class);
                    dispatchLiveSync(liveSyncBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGroupAttributeChanged(String groupId, Map<String, String> groupAttributeMap) {
                super.onGroupAttributeChanged(groupId, groupAttributeMap);
            }
        });
    }

    /**
     * Maps the numeric string type to a LiveAction. Only types "2" (viewer count) and "9" (like
     * count) pass the bean's value through; the rest pass an empty string. Unknown types and a
     * null bean do nothing. For example, a bean with type "2" and value "350" becomes
     * onLiveCommand(liveViewers, "350").
     */
    private void dispatchLiveSync(LiveSyncBean liveSyncBean){
        if (liveSyncBean != null) {
            switch (liveSyncBean.getType()) {
                case "1":
                    //观众数量请求
                    if (listener!=null) {
                        // Type "1" asks for a viewer count and carries no value.
                        listener.onLiveCommand(LiveAction.liveViewersRequest, "");
                    }
                    break;
                case "2":
                    //观众数量
                    if (listener!=null) {
                        listener.onLiveCommand(LiveAction.liveViewers, liveSyncBean.getValue());
                    }
                    break;
                case "3":
                    //左侧和推荐
                    if (listener!=null) {
                        listener.onLiveCommand(LiveAction.liveLeftRecommend, "");
                    }
                    break;
                case "4":
                    //抽奖
                    if (listener!=null) {
                        listener.onLiveCommand(LiveAction.liveRaffle, "");
                    }
                    break;
                case "5":
                    //清屏
                    if (listener!=null) {
                        listener.onLiveCommand(LiveAction.liveClear, "");
                    }
                    break;
                case "6":
                    //优惠券
                    if (listener!=null) {
                        listener.onLiveCommand(LiveAction.liveCoupon, "");
                    }
                    break;
                case "7":
                    //商品列表同步
                    if (listener!=null) {
                        // Type "7" signals a product-list sync and carries no value; the listener
                        // must fetch the list itself.
                        listener.onLiveCommand(LiveAction.livePushMainProduct, "");
                    }
                    break;
                case "8":
                    //下播事件
                    if (listener!=null) {
                        // Type "8" signals that the broadcast has ended; this class takes no
                        // action of its own, such as leaving the room.
                        listener.onLiveCommand(LiveAction.liveClose, "");
                    }
                    break;
                case "9":
                    //点赞数量
                    if (listener!=null) {
                        listener.onLiveCommand(LiveAction.liveLoveCount, liveSyncBean.getValue());
                    }
                    break;
            }
        }
    }

    // 调用方实现
    public interface LiveImListener {
        // 消息被接收
        void onMessageReceived(ImMessageBean messageBean);
        // 消息发送成功
        void onMessageSent(ImMessageBean messageBean, boolean notifyUser);
        // 收到live命令
        void onLiveCommand(LiveAction liveAction, String value);
        // toast消息
        void showToast(String content);
        // 观众进入消息
        void onMembersEntered(ArrayList<ImSingleMessageBean> messageBeans);
        // 用户登录信息过期
        void onUserSigExpired();
        // 互踢下线
        void onKickedOffline();
        // 群聊被解散
        void onGroupDismissed();
        // 点赞
        void onFavorReceived();
    }
}
