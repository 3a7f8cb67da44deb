package com.galvobex.bean;

/**
 * 促销标签类型
 *
 */

public enum PromotionFlagType {

    //会员
    TypeVip,
    //特殊商品
    TypeSpecial,
    //普通商品
    TypeNormal,
    //促销提示
    TypeTips,
    //失效商品
    TypeGrey,
    //未满足商品
    TypeOrange
}
