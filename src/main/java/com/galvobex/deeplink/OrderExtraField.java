package com.galvobex.deeplink;

/**
 * Lower-case constant names. Code using name() or valueOf() depends on this exact spelling.
 */
public enum  OrderExtraField {

    leavingMsg,//订单留言
    couponCode,//商家代金券
    rebate,//使用的返利
    email,//邮箱
    shoppingMoney;//购物金使用额度
}
