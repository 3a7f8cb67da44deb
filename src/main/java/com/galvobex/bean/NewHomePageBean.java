/*
 * Groups three nested home-page beans. Gson reads each one from the JSON key named like its field,
 * and each is marked @Expose so it survives Expose-only Gson settings.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class NewHomePageBean {

    /**
     * A key missing from the response leaves its field null, so check each getter's result before
     * use.
     */
    @Expose
    private NewHomePageCityHotSaleBean       cityHotSale;
    @Expose
    private NewHomePageFrequentlyBuyBean     frequentlyBuy;
    @Expose
    private NewHomePageFrequentlyViewBean frequentlyView;

    public NewHomePageCityHotSaleBean getCityHotSale() {
        return cityHotSale;
    }

    public void setCityHotSale(NewHomePageCityHotSaleBean cityHotSale) {
        this.cityHotSale = cityHotSale;
    }

    public NewHomePageFrequentlyBuyBean getFrequentlyBuy() {
        return frequentlyBuy;
    }

    public void setFrequentlyBuy(NewHomePageFrequentlyBuyBean frequentlyBuy) {
        this.frequentlyBuy = frequentlyBuy;
    }

    public NewHomePageFrequentlyViewBean getFrequentlyView() {
        return frequentlyView;
    }

    public void setFrequentlyView(NewHomePageFrequentlyViewBean frequentlyView) {
        this.frequentlyView = frequentlyView;
    }
}
