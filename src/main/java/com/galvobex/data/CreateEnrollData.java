package com.galvobex.data;

import com.google.gson.annotations.Expose;

public class CreateEnrollData {
    @Expose
    private String remark;
    @Expose
    private int states;

    public String getRemark() {
        return remark;
    }

    public int getStates() {
        return states;
    }
}
