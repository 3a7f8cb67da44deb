package com.galvobex.bean;

import com.google.gson.annotations.Expose;

/**
 * 集采客户信息
 */
public class CustInfoBean {
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String status;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }
}
