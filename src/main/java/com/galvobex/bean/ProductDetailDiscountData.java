/*
 * Holds a product's discount summary text and a list of detail entries for Gson. The String
 * getters map null to "", and the list getter maps null to an empty list.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailDiscountData implements Serializable {

    @Expose
    private String bestBuyNumDesc;
    @Expose
    private String discountPrice;
    @Expose
    private String word;
    @Expose
    private List<ProductDetailDiscountBean> discountDetail;

    public String getBestBuyNumDesc() {
        return bestBuyNumDesc == null ? "" : bestBuyNumDesc;
    }

    public void setBestBuyNumDesc(String bestBuyNumDesc) {
        this.bestBuyNumDesc = bestBuyNumDesc;
    }

    public String getDiscountPrice() {
        return discountPrice == null ? "" : discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getWord() {
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public List<ProductDetailDiscountBean> getDiscountDetail() {
        // The empty list is new on each call and is not stored, so items added to it are lost;
        // call setDiscountDetail to keep a list. Once a list is set, the same reference is
        // returned and changes made through it are kept.
        if (discountDetail == null) {return new ArrayList<>();}
        return discountDetail;
    }

    public void setDiscountDetail(List<ProductDetailDiscountBean> discountDetail) {
        this.discountDetail = discountDetail;
    }
}
