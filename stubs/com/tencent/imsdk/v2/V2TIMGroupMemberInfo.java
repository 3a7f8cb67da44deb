/*
 * Stand-in for the Tencent IM SDK's V2TIMGroupMemberInfo (com.tencent.imsdk, native code that doesn't load
 * here): a member of a group, by nickname.
 */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String nickName;

    V2TIMGroupMemberInfo(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
