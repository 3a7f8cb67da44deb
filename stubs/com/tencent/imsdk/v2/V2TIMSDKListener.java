/*
 * Stand-in for the Tencent IM SDK's V2TIMSDKListener (com.tencent.imsdk, native code that doesn't load
 * here): hears the connection to the IM server; there is none here, so it hears nothing.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
