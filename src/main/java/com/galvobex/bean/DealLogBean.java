package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class DealLogBean {
    @Expose
    private List<ListBean> list;
    @Expose
    private int pageCount;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public static class ListBean {
        @Expose
        private String orderNo;
        @Expose
        private String sellerName;
        @Expose
        private String typeName;
        @Expose
        private String incomeAmount;
        @Expose
        private String expendAmount;
        @Expose
        private String operateTime;

        public String getOrderNo() {
            return orderNo;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getExpendAmount() {
            return expendAmount;
        }

        public String getOperateTime() {
            return operateTime;
        }
    }
}
