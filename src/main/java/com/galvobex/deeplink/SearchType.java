package com.galvobex.deeplink;

import java.io.Serializable;

/**
 * Serializable so it can be put in an intent extra or a bundle.
 */
public enum  SearchType implements Serializable {
    search,//搜索
    shopSearch,//商家详情中搜索
    shopProductSearch,//商家详情中应商家要求搜索的商品列表
    JBPProductSearch,//JBP商品列表
    couponProductSearch,//优惠券关联活动列表
    orderSearch,//订单搜索
    groupBuySearch,//拼团搜索
    freeDeliverySearch,//免费配送搜索
}
