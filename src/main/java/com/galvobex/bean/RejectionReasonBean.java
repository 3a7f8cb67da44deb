package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class RejectionReasonBean {
    @Expose
    private String name;
    @Expose
    private boolean checked;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
