package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

/**
 * 当前省份服务站
 */
public class CurrentProvinceServiceVo {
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
