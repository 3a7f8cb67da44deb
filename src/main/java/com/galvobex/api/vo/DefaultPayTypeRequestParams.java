/*
 * Carries a customer id and a supplier id list as request parameters. The getters return "" or a
 * fresh empty list instead of null.
 */
package com.galvobex.api.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 默认支付方式请求参数
 *
 */
public class DefaultPayTypeRequestParams implements Serializable {


    private String custId;
    private List<String> supplyIdList;
    public String getCustId() {
        return custId == null ? "" : custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * The empty list is not stored, so items added to it are lost until setSupplyIdList is called.
     */
    public List<String> getSupplyIdList() {
        if (this.supplyIdList == null) {
            return new ArrayList<String>();
        }
        return supplyIdList;
    }

    public void setSupplyIdList(List<String> supplyIdList) {
        this.supplyIdList = supplyIdList;
    }
}
