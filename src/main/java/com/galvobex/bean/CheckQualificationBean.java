package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class CheckQualificationBean {
    @Expose
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
