/*
 * Carries one page of pushed products plus its paging state: total pages, current page, whether
 * and which page comes next, and a row count. Every getter turns a missing value into 0, false or
 * an empty list, so callers need no null checks.
 */
package com.galvobex.live.api.bean;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.NewHomePageProductBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveMainPushProductData implements Serializable {

    @Expose
    private Integer allPages;

    @Expose
    private Integer currentPage;

    @Expose
    private Boolean hasNextPage;

    @Expose
    private Integer nextPage;

    @Expose
    private Integer rows;

    @Expose
    private List<NewHomePageProductBean> result;

    public Integer getAllPages() {
        return allPages == null ? 0 : allPages;
    }

    public void setAllPages(Integer allPages) {
        this.allPages = allPages;
    }

    public Integer getCurrentPage() {
        return currentPage == null ? 0 : currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * A null flag reads as false, which ends any paging loop that relies on it.
     */
    public Boolean getHasNextPage() {
        return hasNextPage == null ? false : hasNextPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public Integer getNextPage() {
        return nextPage == null ? 0 : nextPage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public Integer getRows() {
        return rows == null ? 0 : rows;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    /**
     * When no list was received, a fresh empty list is returned and not stored, so items added to
     * it are lost; use setResult to attach a list.
     */
    public List<NewHomePageProductBean> getResult() {
        if (result == null){
            return new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<NewHomePageProductBean> result) {
        this.result = result;
    }
}
