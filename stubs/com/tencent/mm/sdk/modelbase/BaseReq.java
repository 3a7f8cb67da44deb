/*
 * Stand-in for the older WeChat SDK's BaseReq (com.tencent.mm.sdk, not served): a request between the app
 * and WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
