package com.galvobex.data;

import com.galvobex.bean.ProductBean4Home;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ProductData4Home2020Oct {
    @Expose
    private boolean hasNextPage;
    @Expose
    private String nextPageId;
    @Expose
    private String position;
    @Expose
    private Integer totalPageCount;
    @Expose
    private Integer totalItemCount;
    @Expose
    private List<ProductBean4Home> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public String getNextPageId() {
        return nextPageId;
    }

    public String getPosition() {
        return position;
    }

    public Integer getTotalPageCount() {
        return totalPageCount;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public List<ProductBean4Home> getList() {
        return list;
    }
}
