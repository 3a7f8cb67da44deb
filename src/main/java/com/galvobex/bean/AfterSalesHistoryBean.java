package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AfterSalesHistoryBean {
    @Expose
    private String rmaNo;
    @Expose
    private int firstTypeId;
    @Expose
    private int assId;
    @Expose
    private String orderChildNo;
    @Expose
    private int status;
    @Expose
    private String statusStr;
    @Expose
    private String mobilePhone;
    @Expose
    private String address;
    @Expose
    private String customerName;
    @Expose
    private String provinceName;
    @Expose
    private String cityName;
    @Expose
    private String applyTimeStr;
    @Expose
    private String rmaBizType;
    @Expose
    private String secondTypeName;
    @Expose
    private String backWayName;
    @Expose
    private int rmaType;
    @Expose
    private String refundAmount;
    @Expose
    private int secondTypeId;
    @Expose
    private String supplyName;
    @Expose
    private String firstTypeName;
    @Expose
    private List<ProductListBean> productList;
    @Expose
    private String completeDateStr;
    @Expose
    private String completeContent;
    @Expose
    private String orderNo;

    public String getRmaNo() {
        return rmaNo;
    }

    public int getFirstTypeId() {
        return firstTypeId;
    }

    public int getAssId() {
        return assId;
    }

    public String getOrderChildNo() {
        return orderChildNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getApplyTimeStr() {
        return applyTimeStr;
    }

    public String getRmaBizType() {
        return rmaBizType;
    }

    public String getSecondTypeName() {
        return secondTypeName;
    }

    public String getBackWayName() {
        return backWayName;
    }

    public int getRmaType() {
        return rmaType;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public int getSecondTypeId() {
        return secondTypeId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public String getFirstTypeName() {
        return firstTypeName;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public String getCompleteDateStr() {
        return completeDateStr;
    }

    public String getCompleteContent() {
        return completeContent;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public static class ProductListBean {
        @Expose
        private String productName;
        @Expose
        private String specification;
        @Expose
        private String mainImgPath;
        @Expose
        private double price;
        @Expose
        private String productCount;
        @Expose
        private String applyCount;

        public String getProductName() {
            return productName;
        }

        public String getSpecification() {
            return specification;
        }

        public String getMainImgPath() {
            return mainImgPath;
        }

        public double getPrice() {
            return price;
        }

        public String getProductCount() {
            return productCount;
        }

        public String getApplyCount() {
            return applyCount;
        }
    }
}
