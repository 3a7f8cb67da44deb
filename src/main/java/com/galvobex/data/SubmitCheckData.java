package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SubmitCheckData {
    @Expose
    private String supplyName;
    @Expose
    private String supplyType;
    @Expose
    private String shortWarehouseName;
    @Expose
    private List<InnoProductListBean> innoProductList;
    @Expose
    private String productName;
    @Expose
    private String specification;

    public String getSupplyName() {
        return supplyName;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public String getShortWarehouseName() {
        return shortWarehouseName;
    }

    public List<InnoProductListBean> getInnoProductList() {
        return innoProductList;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpecification() {
        return specification;
    }

    public static class InnoProductListBean {
        @Expose
        private String productName;
        @Expose
        private String statusCode;

        public String getProductName() {
            return productName;
        }

        public String getStatusCode() {
            return statusCode;
        }
    }
}
