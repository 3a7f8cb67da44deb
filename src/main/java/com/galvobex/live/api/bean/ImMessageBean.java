package com.galvobex.live.api.bean;

import com.galvobex.live.im.ImMessageType;

/**
 * 直播间聊天消息
 */
public class ImMessageBean {
    private ImMessageType type;
    private String nickName;
    private String text;

    public ImMessageBean(ImMessageType type, String nickName, String text) {
        this.type = type;
        this.nickName = nickName;
        this.text = text;
    }

    public ImMessageType getType() {
        return type;
    }

    public String getNickName() {
        return nickName;
    }

    public String getText() {
        return text;
    }
}
