/*
 * Stand-in for the Tencent IM SDK's V2TIMUserInfo (com.tencent.imsdk, native code that doesn't load here).
 */
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
    protected String nickName;

    public String getNickName() {
        return nickName;
    }
}
