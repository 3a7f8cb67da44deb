package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class MessageBean {
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
