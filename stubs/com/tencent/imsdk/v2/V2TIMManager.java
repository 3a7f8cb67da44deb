/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk 5.1.62 is served, but its native code
 * doesn't load here). Chat needs the IM server, which can't be had: the SDK starts, but signing in
 * reports not done, and so do the group and message calls that need it (onError); no message or group
 * event arrives.
 */
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final int ERR_SERVICE_UNAVAILABLE = 6012;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        callback.onError(ERR_SERVICE_UNAVAILABLE, "IM服务不可用");
    }

    public void logout(V2TIMCallback callback) {
        callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录");
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录");
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录");
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录");
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录");
        return null;
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录");
        return null;
    }

    /** no message arrives without the IM server, so the listener is not kept */
    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
    }

    /** no group event arrives without the IM server, so the listener is not kept */
    public void setGroupListener(V2TIMGroupListener listener) {
    }
}
