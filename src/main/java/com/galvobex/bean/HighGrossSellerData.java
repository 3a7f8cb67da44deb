package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HighGrossSellerData {
    @Expose
    private List<HighGrossSellerBean> list;

    public List<HighGrossSellerBean> getList() {
        return list;
    }

    public static class HighGrossSellerBean {
        @Expose
        private String name;
        @Expose
        private String sellerCode;

        public String getName() {
            return name;
        }

        public String getSellerCode() {
            return sellerCode;
        }
    }
}
