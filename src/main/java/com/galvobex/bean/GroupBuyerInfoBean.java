package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class GroupBuyerInfoBean {
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private String num;
    @Expose
    private String time;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }
}
