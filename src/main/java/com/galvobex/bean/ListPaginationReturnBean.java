/*
 * Holds one page of delivery-detail rows together with paging totals, as a plain data holder that
 * Gson or the setters fill and callers read. The outer class carries the page figures and a list
 * of nested row objects, and each row carries the identifiers, product data, amounts and counts of
 * one order delivery line. Every field is marked with @Expose, so a Gson instance built to skip
 * fields without that annotation still reads and writes all of them. No method computes anything:
 * each getter returns its field and each setter overwrites it, so the code that uses the values
 * has to check them.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Gson fills fields by reflection rather than through the setters, so a key missing from the JSON
 * leaves an int field at 0 and a String or list field at null.
 */
public class ListPaginationReturnBean {

    /**
     * Taken as given, because nothing here derives it from totalCount or from the size of the row
     * list. The three values can disagree if the source sends them that way.
     */
    @Expose
    private int pageCount;
    /**
     * Counts rows across all pages, not the rows held in this object, so a page of 10 rows may
     * come with a total such as 57.
     */
    @Expose
    private int totalCount;
    /**
     * Null when the key is missing and possibly empty on a page with no rows, so callers should
     * check both cases before iterating.
     */
    @Expose
    private List<OrderDeliveryDetailDtoListBean> orderDeliveryDetailDtoList;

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
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's contents.
     */
    public List<OrderDeliveryDetailDtoListBean> getOrderDeliveryDetailDtoList() {
        return orderDeliveryDetailDtoList;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through this bean.
     */
    public void setOrderDeliveryDetailDtoList(List<OrderDeliveryDetailDtoListBean> orderDeliveryDetailDtoList) {
        this.orderDeliveryDetailDtoList = orderDeliveryDetailDtoList;
    }

    /**
     * Static, so rows can be created and deserialized without an outer instance. With Gson's
     * default naming each field name is also its JSON key, so renaming a field changes which key
     * is read and written.
     */
    public static class OrderDeliveryDetailDtoListBean {

        @Expose
        private String applyId;
        @Expose
        private String approvalNum;
        @Expose
        private String backWay;
        @Expose
        private String batchNumber;
        @Expose
        private String brandName;
        /**
         * Kept as text, unlike the int counts further down, so the value arrives unchanged and
         * must be parsed before any arithmetic. A value such as "3" has to go through
         * Integer.parseInt, which throws on null or non-numeric text.
         */
        @Expose
        private String canReturnCount;
        /**
         * Amounts in this and the other money fields stay as strings, which keeps a value like
         * "12.50" exactly as sent with no floating-point rounding. Parsing and validation are left
         * to the caller.
         */
        @Expose
        private String cancelmMoney;
        @Expose
        private String childSalesOrderId;
        /**
         * Timestamps are plain strings with no format enforced here, so any parsing into a date
         * type happens in the calling code.
         */
        @Expose
        private String createTime;
        @Expose
        private String createUser;
        @Expose
        private String custId;
        @Expose
        private String custName;
        /**
         * One of the few counts held as an int, so Gson must find a number here. A missing key
         * yields 0, which can't be told apart from a real zero.
         */
        @Expose
        private int deliveryProductCount;
        @Expose
        private String deliveryProductMoney;
        @Expose
        private String deliveryStatus;
        @Expose
        private String flowId;
        @Expose
        private String formOfDrug;
        @Expose
        private String importFileUrl;
        @Expose
        private String manufactures;
        @Expose
        private String notDeliveryFreight;
        @Expose
        private String notDeliveryPreferentialMoney;
        /**
         * Held as text, in contrast to deliveryProductCount, so code comparing the two has to
         * parse this one first.
         */
        @Expose
        private String notDeliveryProductCount;
        @Expose
        private String notDeliveryProductMoney;
        @Expose
        private String notDeliverySubtotal;
        @Expose
        private String orderDeliveryDetailId;
        @Expose
        private String orderDetailId;
        @Expose
        private String orderId;
        @Expose
        private String orderLineNo;
        @Expose
        private String orderType;
        /**
         * Held as a String rather than a boolean, so whatever flag value the source sends is kept
         * as text and has to be compared as a string.
         */
        @Expose
        private String partDelivery;
        @Expose
        private String productCode;
        /**
         * An int like deliveryProductCount, so the two can be combined directly: a productCount of
         * 5 and a deliveryProductCount of 3 differ by 2. Nothing here checks that one is no larger
         * than the other.
         */
        @Expose
        private int productCount;
        @Expose
        private String productName;
        @Expose
        private String productPrice;
        @Expose
        private String promotionType;
        @Expose
        private String reasonId;
        /**
         * An int count where 0 stands both for a zero count and for an absent key.
         */
        @Expose
        private int recieveCount;
        /**
         * An int count that follows the same zero-for-absent rule as recieveCount.
         */
        @Expose
        private int refundCount;
        @Expose
        private String remark;
        /**
         * Held as text, so it can't be compared with refundCount or recieveCount until it is
         * parsed.
         */
        @Expose
        private String returnCount;
        @Expose
        private String returnDesc;
        /**
         * Mapped as a single String, so the JSON value under this key must be a string, number or
         * boolean for Gson to read it. An array or object here makes deserialization fail, and any
         * structure inside the text is left to the caller to interpret.
         */
        @Expose
        private String returnExchangeReasonList;
        @Expose
        private String returnType;
        @Expose
        private String selectDeliveryAddressId;
        @Expose
        private String shortName;
        @Expose
        private String specification;
        @Expose
        private String spuCode;
        @Expose
        private String storageCode;
        @Expose
        private String supplyId;
        @Expose
        private String updateTime;
        @Expose
        private String updateUser;
        @Expose
        private String userType;
        /**
         * Kept as raw text, so any expiry check needs the caller to parse it first.
         */
        @Expose
        private String validUntil;

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApprovalNum() {
            return approvalNum;
        }

        public void setApprovalNum(String approvalNum) {
            this.approvalNum = approvalNum;
        }

        public String getBackWay() {
            return backWay;
        }

        public void setBackWay(String backWay) {
            this.backWay = backWay;
        }

        public String getBatchNumber() {
            return batchNumber;
        }

        public void setBatchNumber(String batchNumber) {
            this.batchNumber = batchNumber;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        /**
         * Returns the raw text, which is null when the key was absent.
         */
        public String getCanReturnCount() {
            return canReturnCount;
        }

        public void setCanReturnCount(String canReturnCount) {
            this.canReturnCount = canReturnCount;
        }

        public String getCancelmMoney() {
            return cancelmMoney;
        }

        public void setCancelmMoney(String cancelmMoney) {
            this.cancelmMoney = cancelmMoney;
        }

        public String getChildSalesOrderId() {
            return childSalesOrderId;
        }

        public void setChildSalesOrderId(String childSalesOrderId) {
            this.childSalesOrderId = childSalesOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        /**
         * Returns 0 both for a zero count and for a missing value.
         */
        public int getDeliveryProductCount() {
            return deliveryProductCount;
        }

        public void setDeliveryProductCount(int deliveryProductCount) {
            this.deliveryProductCount = deliveryProductCount;
        }

        public String getDeliveryProductMoney() {
            return deliveryProductMoney;
        }

        public void setDeliveryProductMoney(String deliveryProductMoney) {
            this.deliveryProductMoney = deliveryProductMoney;
        }

        public String getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(String deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public String getFlowId() {
            return flowId;
        }

        public void setFlowId(String flowId) {
            this.flowId = flowId;
        }

        public String getFormOfDrug() {
            return formOfDrug;
        }

        public void setFormOfDrug(String formOfDrug) {
            this.formOfDrug = formOfDrug;
        }

        public String getImportFileUrl() {
            return importFileUrl;
        }

        public void setImportFileUrl(String importFileUrl) {
            this.importFileUrl = importFileUrl;
        }

        public String getManufactures() {
            return manufactures;
        }

        public void setManufactures(String manufactures) {
            this.manufactures = manufactures;
        }

        public String getNotDeliveryFreight() {
            return notDeliveryFreight;
        }

        public void setNotDeliveryFreight(String notDeliveryFreight) {
            this.notDeliveryFreight = notDeliveryFreight;
        }

        public String getNotDeliveryPreferentialMoney() {
            return notDeliveryPreferentialMoney;
        }

        public void setNotDeliveryPreferentialMoney(String notDeliveryPreferentialMoney) {
            this.notDeliveryPreferentialMoney = notDeliveryPreferentialMoney;
        }

        public String getNotDeliveryProductCount() {
            return notDeliveryProductCount;
        }

        public void setNotDeliveryProductCount(String notDeliveryProductCount) {
            this.notDeliveryProductCount = notDeliveryProductCount;
        }

        public String getNotDeliveryProductMoney() {
            return notDeliveryProductMoney;
        }

        public void setNotDeliveryProductMoney(String notDeliveryProductMoney) {
            this.notDeliveryProductMoney = notDeliveryProductMoney;
        }

        public String getNotDeliverySubtotal() {
            return notDeliverySubtotal;
        }

        public void setNotDeliverySubtotal(String notDeliverySubtotal) {
            this.notDeliverySubtotal = notDeliverySubtotal;
        }

        public String getOrderDeliveryDetailId() {
            return orderDeliveryDetailId;
        }

        public void setOrderDeliveryDetailId(String orderDeliveryDetailId) {
            this.orderDeliveryDetailId = orderDeliveryDetailId;
        }

        public String getOrderDetailId() {
            return orderDetailId;
        }

        public void setOrderDetailId(String orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderLineNo() {
            return orderLineNo;
        }

        public void setOrderLineNo(String orderLineNo) {
            this.orderLineNo = orderLineNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getPartDelivery() {
            return partDelivery;
        }

        public void setPartDelivery(String partDelivery) {
            this.partDelivery = partDelivery;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public String getReasonId() {
            return reasonId;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }

        /**
         * Returns 0 both for a zero count and for a missing value, like the other int count
         * getters.
         */
        public int getRecieveCount() {
            return recieveCount;
        }

        public void setRecieveCount(int recieveCount) {
            this.recieveCount = recieveCount;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(int refundCount) {
            this.refundCount = refundCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReturnCount() {
            return returnCount;
        }

        public void setReturnCount(String returnCount) {
            this.returnCount = returnCount;
        }

        public String getReturnDesc() {
            return returnDesc;
        }

        public void setReturnDesc(String returnDesc) {
            this.returnDesc = returnDesc;
        }

        public String getReturnExchangeReasonList() {
            return returnExchangeReasonList;
        }

        public void setReturnExchangeReasonList(String returnExchangeReasonList) {
            this.returnExchangeReasonList = returnExchangeReasonList;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }

        public String getSelectDeliveryAddressId() {
            return selectDeliveryAddressId;
        }

        public void setSelectDeliveryAddressId(String selectDeliveryAddressId) {
            this.selectDeliveryAddressId = selectDeliveryAddressId;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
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

        public String getStorageCode() {
            return storageCode;
        }

        public void setStorageCode(String storageCode) {
            this.storageCode = storageCode;
        }

        public String getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(String supplyId) {
            this.supplyId = supplyId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getValidUntil() {
            return validUntil;
        }

        public void setValidUntil(String validUntil) {
            this.validUntil = validUntil;
        }

    }
}
