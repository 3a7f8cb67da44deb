package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;

public class ImCommandMessage {
    @Expose
    private String command;

    public String getCommand() {
        return command;
    }
}
