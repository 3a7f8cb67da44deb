/*
 * Holds one page of a shop list read by Gson: the current page, the page and item counts, and a
 * list of nested shop records. Fields marked @Expose are the ones a Gson instance limited to
 * exposed fields will read and write. Several String getters turn null into an empty string, so
 * callers can use those values without a null check. The list getter does not do this and can
 * return null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ShopConnectionBean {
    /**
     * nowPage is kept as text while pageCount and totalCount are ints that stay 0 when the JSON
     * leaves them out.
     */
    @Expose
    private String nowPage;
    @Expose
    private int pageCount;
    @Expose
    private int totalCount;
    @Expose
    private List<ShopCollectInfoBean> shopCollectInfo;

    public String getNowPage() {
        return nowPage == null ? "" : nowPage;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself, or null when the response had no list, so check for null
     * before iterating.
     */
    public List<ShopCollectInfoBean> getShopCollectInfo() {
        return shopCollectInfo;
    }

    public void setShopCollectInfo(List<ShopCollectInfoBean> shopCollectInfo) {
        this.shopCollectInfo = shopCollectInfo;
    }

    /**
     * One shop record in the list. It is static, so Gson can build it without an outer
     * ShopConnectionBean instance.
     */
    public static class ShopCollectInfoBean {

        @Expose
        private String shopName;
        @Expose
        private String logo;
        @Expose
        private String freefee;//包邮金额
        @Expose
        private String orderSamount;//起送金额
        /**
         * type is an int and is 0 when absent. The string fields below it stay null until set.
         */
        @Expose
        private int type;
        @Expose
        private String enterpriseId;
        @Expose
        private String sellerType;
        @Expose
        private String ziyingTag;

        @Expose
        ArrayList<String> labels;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getFreefee() {
            return freefee == null ? "" : freefee;
        }

        public void setFreefee(String freefee) {
            this.freefee = freefee;
        }

        public String getOrderSamount() {
            return orderSamount == null ? "" : orderSamount;
        }

        public void setOrderSamount(String orderSamount) {
            this.orderSamount = orderSamount;
        }

        /**
         * When labels is null this returns a new empty list that is not stored in the field, so
         * anything added to it is lost. Otherwise it returns the stored list, and changes to it
         * change this object.
         */
        public ArrayList<String> getLabels() {
            if(labels == null) {
                return new ArrayList<>();
            }
            return labels;
        }

        public void setLabels(ArrayList<String> labels) {
            this.labels = labels;
        }

        public String getZiyingTag() {
            return ziyingTag == null ? "" : ziyingTag;
        }

        public void setZiyingTag(String ziyingTag) {
            this.ziyingTag = ziyingTag;
        }

        public String getSellerType() {
            return sellerType == null ? "" : sellerType;
        }

        public void setSellerType(String sellerType) {
            this.sellerType = sellerType;
        }
    }
}
