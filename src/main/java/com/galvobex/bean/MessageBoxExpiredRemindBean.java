package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class MessageBoxExpiredRemindBean {
    @Expose
    private String imgUrl;
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String createTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
