package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class RechargeListBean {
    @Expose
    private boolean check;
    @Expose
    private String threshold;
    @Expose
    private String desc;

    public boolean isCheck() {
        return check;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getDesc() {
        return desc;
    }
}
