/*
 * Carries one block of coupon products: a position, a words text and a list of ProductBean4Rebate,
 * all filled by Gson through @Expose.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ProductBean4Rebate;

import java.util.List;

/**
 * 优惠券商品
 */
public class CouponProductData {
    @Expose
    String position;//广告位
    @Expose
    String words;
    @Expose
    List<ProductBean4Rebate> productList;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWords() {
        // Returns "" in place of null, while the position and productList getters return their
        // fields unchanged.
        return words ==null?"": words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public List<ProductBean4Rebate> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean4Rebate> productList) {
        this.productList = productList;
    }
}
