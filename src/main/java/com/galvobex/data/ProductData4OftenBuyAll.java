/*
 * Groups three ProductData4OftenBuy sections parsed from one response. Getters return them as
 * stored, so a section missing from the JSON comes back null and callers must check each one
 * before use.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

/**
 * 猜你喜欢(我常逛的地区热销商品)
 */

public class ProductData4OftenBuyAll {
    @Expose
    ProductData4OftenBuy frequentlyBuy;//常购
    @Expose
    ProductData4OftenBuy frequentlyView;//常逛的地区热销商品
    /**
     * A missing key leaves this null; setters may also store null.
     */
    @Expose
    ProductData4OftenBuy cityHotSale;//城市热销商品

    public ProductData4OftenBuy getFrequentlyBuy() {
        return frequentlyBuy;
    }

    public void setFrequentlyBuy(ProductData4OftenBuy frequentlyBuy) {
        this.frequentlyBuy = frequentlyBuy;
    }

    public ProductData4OftenBuy getFrequentlyView() {
        return frequentlyView;
    }

    public void setFrequentlyView(ProductData4OftenBuy frequentlyView) {
        this.frequentlyView = frequentlyView;
    }

    public ProductData4OftenBuy getCityHotSale() {
        return cityHotSale;
    }

    public void setCityHotSale(ProductData4OftenBuy cityHotSale) {
        this.cityHotSale = cityHotSale;
    }
}
