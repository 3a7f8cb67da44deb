package com.galvobex.data;

import com.galvobex.bean.ProductBean4OftenBuy;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ProductData4OftenBuy {
    @Expose
    private List<ProductBean4OftenBuy> list;
    @Expose
    private Integer totalPageCount;
    @Expose
    private Integer totalItemCount;
    @Expose
    private String floorName;
    @Expose
    private int pageSize;
    @Expose
    private int pageId;

    public List<ProductBean4OftenBuy> getList() {
        return list;
    }

    public Integer getTotalPageCount() {
        return totalPageCount;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public String getFloorName() {
        return floorName;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageId() {
        return pageId;
    }
}
