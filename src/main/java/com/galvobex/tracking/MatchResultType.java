package com.galvobex.tracking;

/**
 * Classifies the outcome of a search for tracking.
 */
public enum MatchResultType {
    //综合欠佳结果
    TypeNoGood,
    //无匹配结果
    TypeNoMatch,
    //有匹配结果,正常无特殊商品
    TypeNormal,
    //出现新品
    TypeNewProduct,
}
