package com.galvobex.bean;

/**
 * H5 的 payFromH5 要付的订单：订单号、应付金额和店铺
 */
public class PayFromH5Bean {
    public String orderId;
    public double payMoney;
    public String supplyId;
}
