package com.galvobex.bean;

import com.galvobex.bean.base.BaseProductBean;
import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 店铺推荐商品分页
 */
public class ShopRecommendLsitBean {
    @Expose
    private List<BaseProductBean> list;
    @Expose
    private int pageCount;

    public List<BaseProductBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }
}
