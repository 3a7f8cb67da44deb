package com.galvobex.live.api.bean;

/**
 * 直播间单条提示消息, type 0 为进入直播间
 */
public class ImSingleMessageBean {
    private int type;
    private String nickName;

    public ImSingleMessageBean(int type, String nickName) {
        this.type = type;
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
