package com.galvobex.data;

import com.galvobex.bean.base.BaseProductBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class GroupPurchaseData {
    @Expose
    private String position;
    @Expose
    private List<BaseProductBean> products;

    public String getPosition() {
        return position;
    }

    public List<BaseProductBean> getProducts() {
        return products;
    }
}
