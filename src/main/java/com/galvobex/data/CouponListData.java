/*
 * Holds one page of coupon results as a list of CouponDto plus a nested paginator with page and
 * item totals; the outer total accessors read and write through that paginator.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class CouponListData implements Serializable {
    class Paginator implements Serializable {
        @Expose
        public int totalPages;
        @Expose
        public int totalCount;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    @Expose
    private List<CouponDto> data;
    @Expose
    private Paginator paginator;

    /**
     * Throws NullPointerException while paginator is still null, as in a newly constructed
     * instance; the other total accessors behave the same.
     */
    public int getTotalPages() {
        return paginator.totalPages;
    }

    public int getTotalCount() {
        return paginator.totalCount;
    }

    public void setTotalPages(int totalPages) {
        paginator.totalPages = totalPages;
    }

    public List<CouponDto> getCouponListData() {
        return data;
    }

    public void setCouponListData(List<CouponDto> data) {
        this.data = data;
    }
}
