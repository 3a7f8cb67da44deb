/*
 * Holds a rebate response made of three parts: a share-rebate marker kept as a string, a list of
 * entries with an enterprise name and seller code, and a list of entries with rebate type, amount,
 * seller id and seller name. The outer class and both nested static classes implement
 * Serializable, so the whole graph can go through Java serialization provided the list instances
 * it holds are serializable. Fields carry @Expose, and Gson fills them from JSON keys spelled like
 * the field names, including the snake_case ones.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class NewMyBateBean implements Serializable {

    /**
     * Kept as a String, not a boolean, so callers compare its text rather than test it directly.
     */
    @Expose
    private String                  isShareRebate;
    @Expose
    private List<CouldBuyListBean>  couldBuyList;
    @Expose
    private List<ListAmountBean>       listAmount;

    public String getIsShareRebate() {
        return isShareRebate;
    }

    public void setIsShareRebate(String isShareRebate) {
        this.isShareRebate = isShareRebate;
    }

    public List<CouldBuyListBean> getCouldBuyList() {
        return couldBuyList;
    }

    public void setCouldBuyList(List<CouldBuyListBean> couldBuyList) {
        this.couldBuyList = couldBuyList;
    }

    public List<ListAmountBean> getListAmount() {
        return listAmount;
    }

    public void setListAmount(List<ListAmountBean> listAmount) {
        this.listAmount = listAmount;
    }

    public static class CouldBuyListBean implements Serializable{

        /**
         * Under Gson's default naming, these snake_case names map to snake_case JSON keys.
         */
        @Expose
        private String enterprise_name;
        @Expose
        private String seller_code;

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public String getSeller_code() {
            return seller_code;
        }

        public void setSeller_code(String seller_code) {
            this.seller_code = seller_code;
        }
    }

    public static class ListAmountBean implements Serializable{

        @Expose
        private String        platformRebateType;
        @Expose
        private String        ziyingCommonUse;
        /**
         * BigDecimal keeps the amount exact: Gson builds it from the number's text, so 0.1 stays
         * 0.1 rather than becoming the nearest binary double.
         */
        @Expose
        private BigDecimal    rebateAmount;
        /**
         * sellerId is a String even when the source sends digits.
         */
        @Expose
        private String        sellerId;
        @Expose
        private String        sellerName;

        public String getPlatformRebateType() {
            return platformRebateType;
        }

        public void setPlatformRebateType(String platformRebateType) {
            this.platformRebateType = platformRebateType;
        }

        public String getZiyingCommonUse() {
            return ziyingCommonUse;
        }

        public void setZiyingCommonUse(String ziyingCommonUse) {
            this.ziyingCommonUse = ziyingCommonUse;
        }

        public BigDecimal getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(BigDecimal rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }
    }
}
