/*
 * Carries a single BusinessInformation object, exposed to Gson, as a serializable bean; its getter
 * returns null when nothing was set.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * @Description: 防呆信息实体类
 */
public class PreventFoolishVo implements Serializable{

    @Expose
    private BusinessInformation businessInformation;

    public BusinessInformation getBusinessInformation() {
        return businessInformation;
    }

    public void setBusinessInformation(BusinessInformation businessInformation) {
        this.businessInformation = businessInformation;
    }
}
