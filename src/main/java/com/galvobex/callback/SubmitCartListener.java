package com.galvobex.callback;

/**
 * 旧版确认订单列表的操作：点收货地址
 */
public interface SubmitCartListener {
    void onAddressClick();
}
