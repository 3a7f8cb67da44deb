/*
 * Holds the result of adding items to a cart as a serializable value object. Every field carries
 * Gson's Expose annotation, so a Gson instance built to exclude unannotated fields still reads and
 * writes all of them. The outer object carries totals, a status code, a message and three lists:
 * per-item outcomes in Product, cart entries flagged for an alert, and per-supplier totals in
 * SupplyCartVo. Setters store values as given, and only some getters substitute defaults for null.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewCartAddVO implements Serializable {

    /**
     * Per-item outcomes, each with its own status code and message next to the object-level ones.
     */
    @Expose
    private List<Product> cartResponseList;

    @Expose
    private int productsCount;

    @Expose
    private BigDecimal totalAmount;

    @Expose
    private String message;

    @Expose
    private int failCount;

    @Expose
    private int statusCode;

    @Expose
    private int surplusNum;
    @Expose
    private List<NewCartVO.NewCartProduct> needAlertCartList;

    @Expose
    private String shareStockDesc;

    @Expose
    private List<SupplyCartVo> supplyCartList;

    /**
     * Returns a new empty list when the field is null, so callers can iterate without a null
     * check. Items added to that fresh list are not kept, because the field stays null until the
     * setter runs.
     */
    public List<SupplyCartVo> getSupplyCartList() {
        if(supplyCartList==null){
            return new ArrayList<>();
        }
        return supplyCartList;
    }

    public void setSupplyCartList(List<SupplyCartVo> supplyCartList) {
        this.supplyCartList = supplyCartList;
    }

    /**
     * Null comes back as an empty string, so display code needs no null check.
     */
    public String getShareStockDesc() {
        return shareStockDesc==null?"":shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    /**
     * Same null handling as getSupplyCartList: a fresh empty list is returned and the field itself
     * stays null.
     */
    public List<NewCartVO.NewCartProduct> getNeedAlertCartList() {
        if(needAlertCartList==null){
            return new ArrayList<>();
        }
        return needAlertCartList;
    }

    public void setNeedAlertCartList(List<NewCartVO.NewCartProduct> needAlertCartList) {
        this.needAlertCartList = needAlertCartList;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        this.surplusNum = surplusNum;
    }

    /**
     * Unlike the supplier and alert lists, this getter returns null when no list was set.
     */
    public List<Product> getCartResponseList() {
        return cartResponseList;
    }

    public void setCartResponseList(List<Product> cartResponseList) {
        this.cartResponseList = cartResponseList;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public void setProductsCount(int productsCount) {
        this.productsCount = productsCount;
    }

    /**
     * May be null if never set, since no zero default is applied.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    /**
     * Outcome for one product, carrying its name, specification and codes alongside its own status
     * code and message.
     */
    public static class Product implements Serializable {

        @Expose
        private String message;
        @Expose
        private String productName;
        @Expose
        private String specification;
        @Expose
        private String spuCode;
        @Expose
        private int statusCode;
        /**
         * Held as an int here, while SupplyCartVo holds its supplier id as a String.
         */
        @Expose
        private int supplyId;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSpuCode() {
            return spuCode;
        }

        public void setSpuCode(String spuCode) {
            this.spuCode = spuCode;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(int supplyId) {
            this.supplyId = supplyId;
        }
    }

    /**
     * Per-supplier subtotal. Both fields are strings and read back as an empty string when null.
     */
    public static class SupplyCartVo implements Serializable {
        @Expose
        private String supplyId; //供货方id
        /**
         * Kept as a String rather than a BigDecimal like the outer totalAmount, so any arithmetic
         * needs parsing first.
         */
        @Expose
        private String totalAmount;

        public String getSupplyId() {
            return supplyId==null?"":supplyId;
        }

        public void setSupplyId(String supplyId) {
            this.supplyId = supplyId;
        }

        public String getTotalAmount() {
            return totalAmount==null?"":totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
