package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class RegisterBDBean {
    @Expose
    private boolean data;

    public boolean isData() {
        return data;
    }
}
