package com.galvobex.deeplink;

import java.io.Serializable;

/**
 * 新品上架->homeNewArrivals; 今日热销->homeSellOut;
 * 主推商品->homeHotSell ;自定义标签->homeLabel;降价专区->promotionList;
 */
public enum ProductListType implements Serializable {
    homeNewArrivals,//新品上架
    homeSellOut,//今日热销
    homeHotSell,//主推商品
    homeLabel,//自定义标签
    promotionList,//降价专区
    /**
     * Fallback for a list type that does not match any other constant.
     */
    defaultType,//未能识别的类型
}
