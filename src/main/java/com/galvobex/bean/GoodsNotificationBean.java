package com.galvobex.bean;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.base.BaseProductBean;

import java.util.List;

/**
 * 到货通知页：缺货的商品，和一页同类的其他商品
 */
public class GoodsNotificationBean {
    @Expose
    private BaseProductBean productInfo;
    @Expose
    private List<BaseProductBean> productList;
    /**
     * 同类商品的总数（各页合计）
     */
    @Expose
    private int totalCount;

    public BaseProductBean getProductInfo() {
        return productInfo;
    }

    public List<BaseProductBean> getProductList() {
        return productList;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
