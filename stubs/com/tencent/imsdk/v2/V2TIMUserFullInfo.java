/*
 * Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (com.tencent.imsdk, native code that doesn't load
 * here): the user's own profile.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public void setNickname(String nickName) {
        this.nickName = nickName;
    }
}
