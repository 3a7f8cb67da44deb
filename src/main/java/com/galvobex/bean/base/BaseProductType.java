package com.galvobex.bean.base;

/**
 * Screen or list context a product is shown in, used to pick a layout. Only the names are used
 * here.
 */
public enum BaseProductType {
    normal,
    selfSupportSec,
    mpSec,
    live,
    buyTogether,
    purchase,
    freeDelivery,//包邮
    mpFreeDelivery,
    hook,//底部挂的"快来看看吧"
    wisdom,//智慧化二级页
    packageProduct,//sku选择详情样式不一样
    hotSell,//云货仓    cat=2初始页的云货仓
    productDetail,//商品详情
    productDetailSubmit,//商品详情直接提交
    couponProduct,//优惠券商品
    liveProduct,//直播商品
    homeNormal,  //首页List特殊样式
    shopAllProduct,  //店铺里全部产品页
    fullGift,//满赠活动商品
    highGross,//高毛页面
    groupBuy
}
