package com.galvobex.data;

import com.galvobex.bean.HomeProductBean;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class HomeProductData implements Serializable {
    @Expose
    private int pageCount;
    @Expose
    private List<HomeProductBean> recommendProducts;

    public int getPageCount() {
        return pageCount;
    }

    public List<HomeProductBean> getRecommendProducts() {
        return recommendProducts;
    }
}
