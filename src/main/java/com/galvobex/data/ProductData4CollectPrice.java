/*
 * Holds one page of compared-price goods with the code for the next page, a page size and a retry
 * value, all as text. Null strings come back as "" and a null goods list as a new empty list.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.NewHomePageProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏数据
 */

public class ProductData4CollectPrice {
    @Expose
    String nextSpuCode;
    /**
     * Kept as text, so callers parse it themselves if they need a number.
     */
    @Expose
    String pageSize;
    @Expose
    String retry;
    @Expose
    List<NewHomePageProductBean> comparePriceGoodsInfo;

    public String getNextSpuCode() {
        return nextSpuCode == null ? "" : nextSpuCode;
    }

    public void setNextSpuCode(String nextSpuCode) {
        this.nextSpuCode = nextSpuCode;
    }

    public String getPageSize() {
        return pageSize == null ? "" : pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getRetry() {
        return retry == null ? "" : retry;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }

    /**
     * The empty list made for a null field is not stored, so changes to it are lost.
     */
    public List<NewHomePageProductBean> getComparePriceGoodsInfo() {
        if (comparePriceGoodsInfo == null)
            return new ArrayList<NewHomePageProductBean>();
        else return comparePriceGoodsInfo;
    }

    public void setComparePriceGoodsInfo(List<NewHomePageProductBean> comparePriceGoodsInfo) {
        this.comparePriceGoodsInfo = comparePriceGoodsInfo;
    }
}
