/*
 * Wraps one order id, set in the constructor; it has no getter, so only reflection-based
 * serialization reads it.
 */
package com.galvobex.request;

/**
 * Description 获取统一物流信息所需参数
 */
public class ThirdLogisticParams {
    public ThirdLogisticParams(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;
}
