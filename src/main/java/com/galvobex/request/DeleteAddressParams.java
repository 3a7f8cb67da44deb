package com.galvobex.request;

import com.google.gson.annotations.Expose;

/**
 * 删除收货地址
 */
public class DeleteAddressParams {
    @Expose
    private String id;

    public DeleteAddressParams(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
