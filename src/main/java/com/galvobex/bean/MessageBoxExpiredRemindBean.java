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
    /** 点开时去的页面（服务通知：通知所说的商品） */
    @Expose
    private String url;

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

    public String getUrl() {
        return url;
    }
}
