/*
 * Holds one page of new-product registration records with its paging counters, mapped by Gson from
 * the @Expose fields. Every getter swaps a null field for a default, so callers never receive
 * null: 0 for each Integer counter and a fresh empty list for the records.
 */
package com.galvobex.api.vo.newproductregister;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新品登记记录
 */
public class NewProductRegisterListData implements Serializable {
    /**
     * 总页数
     */
    @Expose
    private Integer allPages;

    /**
     * 当前页
     */
    @Expose
    private Integer currentPage;
    /**
     * 下一页
     */
    @Expose
    private Integer nextPage;
    /**
     * 每页条数
     */
    @Expose
    private Integer pageSize;
    /**
     * 记录列表
     */
    @Expose
    private List<NewProductRegisterData> result;

    public Integer getAllPages() {
        return allPages==null?0:allPages;
    }

    public void setAllPages(Integer allPages) {
        this.allPages = allPages;
    }

    public Integer getCurrentPage() {
        return currentPage==null?0:currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getNextPage() {
        return nextPage==null?0:nextPage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public Integer getPageSize() {
        return pageSize==null?0:pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * A null list yields a new ArrayList on every call and is not kept in the field, so items
     * added to it are lost; use setResult to store a list.
     */
    public List<NewProductRegisterData> getResult() {
        if(result==null){
            return new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<NewProductRegisterData> result) {
        this.result = result;
    }
}
