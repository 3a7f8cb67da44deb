/*
 * Wraps one page of product results for Gson: paginator holds the paging data and data holds the
 * NewShopProductVO list; both getters return null when unset.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class PageInfoVo implements Serializable{

    private static final long serialVersionUID = 6749220393236022506L;

    @Expose
    private PaginatorVo paginator;

    public PaginatorVo getPaginator() {
        return paginator;
    }

    public void setPaginator(PaginatorVo paginator) {
        this.paginator = paginator;
    }

    @Expose
    private List<NewShopProductVO> data;

    public List<NewShopProductVO> getData() {
        return data;
    }

    public void setData(List<NewShopProductVO> data) {
        this.data = data;
    }
}
