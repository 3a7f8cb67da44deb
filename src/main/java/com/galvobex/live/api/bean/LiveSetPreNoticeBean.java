package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

public class LiveSetPreNoticeBean {
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
