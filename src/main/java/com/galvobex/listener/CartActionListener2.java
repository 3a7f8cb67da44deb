package com.galvobex.listener;

import com.galvobex.callback.SubmitCartListener;
import com.galvobex.data.CartGroupData;

/**
 * 确认订单页列表里的操作：收货地址、备注、专员、支付方式、优惠券、发票、运费规则、赠品和返利抵扣。
 */
public interface CartActionListener2 extends SubmitCartListener {
    void onRemarkClick(int position, long supplyId);

    void onAdviserClick(int position, long supplyId, CartGroupData group);

    void onPayTypeClick(int position, long supplyId, CartGroupData group);

    void onCouponClick(int position, long supplyId, CartGroupData group);

    void onCouponCodeClick(int position, long supplyId, CartGroupData group);

    void onInvoiceClick(int position);

    void onFreightRuleClick();

    void onGiftClick(String gift);

    void onRebateMoneyChanged(int index, Double useRebateMoney);
}
