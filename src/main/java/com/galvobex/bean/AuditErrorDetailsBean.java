package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AuditErrorDetailsBean implements Serializable {
    @Expose
    private String status;
    @Expose
    private int type;
    @Expose
    private String failedReason;

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getFailedReason() {
        return failedReason;
    }
}
