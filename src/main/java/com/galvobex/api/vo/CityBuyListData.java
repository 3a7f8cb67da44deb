package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CityBuyListData {
    @Expose
    private List<CityBuyListBean> productList;

    public List<CityBuyListBean> getProductList() {
        return productList;
    }
}
