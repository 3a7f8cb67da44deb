package com.galvobex.tracking;

/**
 * Identifies the page from which search was opened.
 */
public enum SearchPageSource{
    //首页
    TypeHome,
    //企业店铺
    TypeMpStore,
    //商品分类
    TypeCategory,
    //商品店内
    TypeStore,
    //首页
    TypeHomeSearch,
    //企业店铺
    TypeMpStoreSearch,
    //商品分类
    TypeCategorySearch,
    //新品推荐
    TypeNewProduct
}
