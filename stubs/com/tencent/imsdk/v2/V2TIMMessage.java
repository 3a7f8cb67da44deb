/*
 * Stand-in for the Tencent IM SDK's V2TIMMessage (com.tencent.imsdk, native code that doesn't load here):
 * a chat message, its sender's nickname and its text.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private String nickName;
    private V2TIMTextElem textElem;

    public String getNickName() {
        return nickName;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
