package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class RechargeListBean {
    @Expose
    private String activityId;
    @Expose
    private boolean check;
    @Expose
    private String threshold;
    @Expose
    private String desc;

    public String getActivityId() {
        return activityId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getDesc() {
        return desc;
    }
}
