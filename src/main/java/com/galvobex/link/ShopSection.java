/*
 * Six constants naming shop page sections; ordinals follow declaration order.
 */
package com.galvobex.link;

public enum ShopSection {
    shopTitle,
    shopInfo,
    shopCoupon,
    shopPromotionTab,
    shopPromotionTitle,
    shopPromotionProduct
}
