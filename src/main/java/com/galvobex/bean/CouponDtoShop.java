/*
 * Carries one enterprise id and name pair under the tempEnterpriseId and tempEnterpriseName keys.
 * Unlike AllowShops4DrawPrize in CouponBeanNew, its getters return null as is when a value is
 * missing.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CouponDtoShop implements Serializable {
    @Expose
    private String tempEnterpriseId;

    @Expose
    private String tempEnterpriseName;

    public String getTempEnterpriseId() {
        return tempEnterpriseId;
    }

    public void setTempEnterpriseId(String tempEnterpriseId) {
        this.tempEnterpriseId = tempEnterpriseId;
    }

    public String getTempEnterpriseName() {
        return tempEnterpriseName;
    }

    public void setTempEnterpriseName(String tempEnterpriseName) {
        this.tempEnterpriseName = tempEnterpriseName;
    }
}
