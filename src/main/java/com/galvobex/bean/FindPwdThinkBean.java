package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class FindPwdThinkBean {
    @Expose
    private String enterpriseName;

    public String getEnterpriseName() {
        return enterpriseName;
    }
}
