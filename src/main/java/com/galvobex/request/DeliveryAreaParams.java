/*
 * Request pairing a list of delivery areas with the order total. The total is kept as a String, so
 * formatting it is up to the caller. Both fields start null, and the setters store the given list
 * without copying it.
 */
package com.galvobex.request;

import com.galvobex.bean.DeliveryBean;

import java.util.List;

public class DeliveryAreaParams {
    /**
     * 提交的参数
     */
    private List<DeliveryBean> deliveryAreas;
    /**
     * 订单的总额
     */
    private String orderSAmount;

    public List<DeliveryBean> getDeliveryAreas() {
        return deliveryAreas;
    }

    public void setDeliveryAreas(List<DeliveryBean> deliveryAreas) {
        this.deliveryAreas = deliveryAreas;
    }

    public String getOrderSAmount() {
        return orderSAmount;
    }

    public void setOrderSAmount(String orderSAmount) {
        this.orderSAmount = orderSAmount;
    }
}
