/*
 * Bundles orderMoney as text, a position and a long supplyId. None of its fields carry @Expose, so
 * a Gson built to require that annotation would skip all three.
 */
package com.galvobex.api.vo;

import java.io.Serializable;

public class HuabaiRequestVO implements Serializable {

    private String orderMoney;

    private int position;

    private long supplyId;

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getSupplyId() {
        return supplyId;
    }


    public void setSupplyId(long supplyId) {
        this.supplyId = supplyId;
    }
}
