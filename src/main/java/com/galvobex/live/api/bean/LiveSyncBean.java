package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

public class LiveSyncBean {
    @Expose
    private String type;
    @Expose
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
