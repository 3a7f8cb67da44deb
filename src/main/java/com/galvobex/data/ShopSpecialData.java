package com.galvobex.data;

import com.galvobex.bean.ProductBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ShopSpecialData {
    @Expose
    private List<ProductBean> data;

    public List<ProductBean> getData() {
        return data;
    }
}
