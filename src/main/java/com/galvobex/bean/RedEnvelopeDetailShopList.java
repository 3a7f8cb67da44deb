/*
 * Serializable pair of an enterprise id and name, both @Expose strings, forming one entry of
 * RedEnvelopeDetailCoupon's couponDtoShopList.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RedEnvelopeDetailShopList  implements Serializable {

    /**
     * tempEnterpriseId : 0
     */

    @Expose
    private String tempEnterpriseId;
    @Expose
    private String tempEnterpriseName;

    /**
     * The only declared constructor takes both values, so code that builds entries by hand must
     * supply an id and a name together.
     */
    public RedEnvelopeDetailShopList(String tempEnterpriseId, String tempEnterpriseName) {
        this.tempEnterpriseId = tempEnterpriseId;
        this.tempEnterpriseName = tempEnterpriseName;
    }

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
