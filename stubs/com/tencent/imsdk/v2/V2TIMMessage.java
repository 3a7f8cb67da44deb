/*
 * Stand-in for the Tencent IM SDK's V2TIMMessage (com.tencent.imsdk, native code that doesn't load here):
 * a chat message, its sender's nickname and its text or custom data.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String nickName;
    private final V2TIMTextElem textElem;
    private final byte[] customData;

    V2TIMMessage(String nickName, String text, byte[] customData) {
        this.nickName = nickName;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
        this.customData = customData;
    }

    public String getNickName() {
        return nickName;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    byte[] getCustomData() {
        return customData;
    }
}
