package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PromotionVO implements Serializable {
    @Expose
    private String type;

    public String getType() {
        return type;
    }
}
