/*
 * Stand-in for the Tencent IM SDK's V2TIMTextElem (com.tencent.imsdk, native code that doesn't load here):
 * the text of a message.
 */
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
