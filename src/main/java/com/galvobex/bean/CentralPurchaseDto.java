package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CentralPurchaseDto implements Serializable {
    @Expose
    private double showPrice;
    @Expose
    private double marketPrice;

    public double getShowPrice() {
        return showPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }
}
