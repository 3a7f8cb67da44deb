/*
 * Lists the entry points that lead a user to product details.
 */
package com.galvobex.tracking;

public enum SearchFunction {
    //扫一扫跳转到商品详情
    TypeScan,
    //常用搜索跳转到商品详情
    TypeOftenSearch,
    //搜索快捷入口跳转到商品详情
    TypeSearchBar,
}
