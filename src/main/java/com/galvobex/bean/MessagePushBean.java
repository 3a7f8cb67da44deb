package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MessagePushBean implements Serializable {
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String jumpUrl;
    @Expose
    private String pushId;
    @Expose
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
