package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BatchBean implements Serializable {
    @Expose
    private String validUntil;
    @Expose
    private String batchId;
    @Expose
    private String buyNumber;

    public String getValidUntil() {
        return validUntil;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBuyNumber() {
        return buyNumber;
    }
}
