package com.galvobex.deeplink;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum ShopSectionType
{
    shopTitle,//商家标题
    shopInfo,//商家信息
    shopCoupon,//优惠券
    shopPromotionTab,//促销tab
    shopPromotionTitle,//促销title
    shopPromotionProduct,//促销商品
}
