package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class NewProductRegisterImage {
    @Expose
    private String path;

    public String getPath() {
        return path;
    }
}
