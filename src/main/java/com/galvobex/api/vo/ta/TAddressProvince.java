package com.galvobex.api.vo.ta;

import com.google.gson.annotations.Expose;

public class TAddressProvince {
    @Expose
    private String code;
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
