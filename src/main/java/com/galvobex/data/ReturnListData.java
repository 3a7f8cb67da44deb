/*
 * Holds one return request read from JSON, with its returned item lines nested as
 * RmaDetailListBean objects in rmaDetailList. Every field carries Gson's @Expose, so a Gson
 * instance set to skip fields without that annotation still reads and writes all of them. Nothing
 * here validates or converts data: each getter returns the stored field and each setter replaces
 * it. Top-level money values such as freightAmount and refundAmount are strings, so callers must
 * parse them before doing arithmetic.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ReturnListData {

    @Expose
    private String address;
    /**
     * Stored as a String, but getAddressId returns it typed as Object, so callers have to cast it
     * or call toString on it.
     */
    @Expose
    private String addressId;
    @Expose
    private String applyTime;
    @Expose
    private String applyType;
    @Expose
    private String asn;
    @Expose
    private String attachmentList;
    @Expose
    private String auditRemark;
    @Expose
    private String auditTime;
    @Expose
    private String auditUserName;
    @Expose
    private String backAddress;
    @Expose
    private String createDate;
    @Expose
    private String customerName;
    @Expose
    private String doNo;
    /**
     * Kept as text and null when the JSON omits it. Parse it first, for example with new
     * BigDecimal, before adding it to rmaExpressFee or comparing it with other amounts.
     */
    @Expose
    private String freightAmount;
    @Expose
    private String goodsReturnType;
    /**
     * Primitive int fields such as this one keep their default of 0 when the JSON has no matching
     * key, so a missing value and a real 0 look the same to callers.
     */
    @Expose
    private int id;
    @Expose
    private String isEditExpressFee;
    @Expose
    private String isVirtualStorage;
    @Expose
    private String mobilePhone;
    @Expose
    private String newSoNo;
    @Expose
    private String orderId;
    /**
     * Like the other int fields, this stays 0 if the key is absent; check for 0 before treating it
     * as a real choice.
     */
    @Expose
    private int paymentType;
    @Expose
    private int popFlag;
    @Expose
    private int reasonId;
    @Expose
    private String reasonName;
    @Expose
    private String reasonType;
    @Expose
    private String reasonTypeOrm;
    /**
     * Read exactly as sent; no code here checks that it matches the refundAmount values of the
     * lines in rmaDetailList.
     */
    @Expose
    private String refundAmount;
    @Expose
    private String refundInfo;
    @Expose
    private String rmaExpressFee;
    @Expose
    private String rmaNo;
    @Expose
    private String rmaRemark;
    @Expose
    private int rmaType;
    @Expose
    private String rmaTypeName;
    /**
     * A String kept separately from the int isSendExpress below; setting one never changes the
     * other.
     */
    @Expose
    private String sendExpress;
    @Expose
    private String soNo;
    /**
     * status and statusCode are read independently, and nothing here keeps the number and the code
     * in step.
     */
    @Expose
    private int status;
    @Expose
    private String statusCode;
    @Expose
    private String venderAdress;
    @Expose
    private String venderName;
    @Expose
    private String venderSendExpress;
    /**
     * Null when the JSON has no such array, so check for null before iterating; an empty array
     * gives an empty list instead.
     */
    @Expose
    private List<RmaDetailListBean> rmaDetailList;

    @Expose
    private String backWay;
    @Expose
    private String backWayName;

    /**
     * The code and name fields of city and province are filled separately, so a code of 0 can come
     * with a non-null name.
     */
    @Expose
    private int cityCode;
    @Expose
    private String cityName;
    @Expose
    private int provinceCode;
    @Expose
    private String provinceName;

    @Expose
    private int isSendExpress;

    public String getBackWay() {
        return backWay;
    }

    public void setBackWay(String backWay) {
        this.backWay = backWay;
    }


    public String getBackWayName() {
        return backWayName;
    }

    public void setBackWayName(String backWayName) {
        this.backWayName = backWayName;
    }


    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


    public int getIsSendExpress() {
        return isSendExpress;
    }

    public void setIsSendExpress(int isSendExpress) {
        this.isSendExpress = isSendExpress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * Returns Object although the field is a String; the runtime value is always a String or null,
     * because setAddressId and Gson can store only those.
     */
    public Object getAddressId() {
        return addressId;
    }

    /**
     * Accepts only a String, which is why the Object returned by getAddressId can safely be cast
     * back to String.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Another Object-typed getter over a String field; cast the result to String or use
     * String.valueOf, which gives "null" for an absent value.
     */
    public Object getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getAsn() {
        return asn;
    }

    public void setAsn(String asn) {
        this.asn = asn;
    }

    /**
     * Returns the raw string as Object; any list structure inside it has to be parsed by the
     * caller.
     */
    public Object getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(String attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getBackAddress() {
        return backAddress;
    }

    public void setBackAddress(String backAddress) {
        this.backAddress = backAddress;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDoNo() {
        return doNo;
    }

    public void setDoNo(String doNo) {
        this.doNo = doNo;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public String getGoodsReturnType() {
        return goodsReturnType;
    }

    public void setGoodsReturnType(String goodsReturnType) {
        this.goodsReturnType = goodsReturnType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsEditExpressFee() {
        return isEditExpressFee;
    }

    public void setIsEditExpressFee(String isEditExpressFee) {
        this.isEditExpressFee = isEditExpressFee;
    }

    /**
     * Typed as Object but holds a String or null, so compare it with equals on a String rather
     * than with ==.
     */
    public Object getIsVirtualStorage() {
        return isVirtualStorage;
    }

    public void setIsVirtualStorage(String isVirtualStorage) {
        this.isVirtualStorage = isVirtualStorage;
    }

    public String getNewSoNo() {
        return newSoNo;
    }

    public void setNewSoNo(String newSoNo) {
        this.newSoNo = newSoNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getPopFlag() {
        return popFlag;
    }

    public void setPopFlag(int popFlag) {
        this.popFlag = popFlag;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    /**
     * Object-typed getter over a String field, like getApplyType.
     */
    public Object getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getReasonTypeOrm() {
        return reasonTypeOrm;
    }

    public void setReasonTypeOrm(String reasonTypeOrm) {
        this.reasonTypeOrm = reasonTypeOrm;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Returns the stored String as Object; it is not parsed into any structure here.
     */
    public Object getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public String getRmaExpressFee() {
        return rmaExpressFee;
    }

    public void setRmaExpressFee(String rmaExpressFee) {
        this.rmaExpressFee = rmaExpressFee;
    }

    public String getRmaNo() {
        return rmaNo;
    }

    public void setRmaNo(String rmaNo) {
        this.rmaNo = rmaNo;
    }

    public String getRmaRemark() {
        return rmaRemark;
    }

    public void setRmaRemark(String rmaRemark) {
        this.rmaRemark = rmaRemark;
    }

    public int getRmaType() {
        return rmaType;
    }

    public void setRmaType(int rmaType) {
        this.rmaType = rmaType;
    }

    public String getRmaTypeName() {
        return rmaTypeName;
    }

    public void setRmaTypeName(String rmaTypeName) {
        this.rmaTypeName = rmaTypeName;
    }

    /**
     * Returns the String field as Object; it is unrelated to the int returned by getIsSendExpress.
     */
    public Object getSendExpress() {
        return sendExpress;
    }

    public void setSendExpress(String sendExpress) {
        this.sendExpress = sendExpress;
    }

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Object-typed getter over the String venderAdress.
     */
    public Object getVenderAdress() {
        return venderAdress;
    }

    public void setVenderAdress(String venderAdress) {
        this.venderAdress = venderAdress;
    }

    public String getVenderName() {
        return venderName;
    }

    public void setVenderName(String venderName) {
        this.venderName = venderName;
    }

    /**
     * Object-typed getter over a String field, like getSendExpress.
     */
    public Object getVenderSendExpress() {
        return venderSendExpress;
    }

    public void setVenderSendExpress(String venderSendExpress) {
        this.venderSendExpress = venderSendExpress;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * record; the result may be null.
     */
    public List<RmaDetailListBean> getRmaDetailList() {
        return rmaDetailList;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show up in getRmaDetailList.
     */
    public void setRmaDetailList(List<RmaDetailListBean> rmaDetailList) {
        this.rmaDetailList = rmaDetailList;
    }

    /**
     * One returned item line inside rmaDetailList. It is static so that Gson can create it without
     * an enclosing ReturnListData instance, and like the outer class it only stores what was read.
     */
    public static class RmaDetailListBean {

        /**
         * amount is an int while refundAmount on the same line is a String, so combining them
         * means parsing refundAmount first.
         */
        @Expose
        private int amount;
        @Expose
        private int applyId;
        @Expose
        private String expireTime;
        @Expose
        private int goodsId;
        @Expose
        private String goodsName;
        @Expose
        private int id;
        @Expose
        private String img;
        /**
         * A long, unlike the int ids beside it, so it can hold values above 2147483647 without
         * overflow.
         */
        @Expose
        private long listId;
        @Expose
        private String lotNo;
        @Expose
        private String netOrderDetailId;
        @Expose
        private String otherAmount;
        /**
         * A binary double: summing prices of 0.1 and 0.2 gives 0.30000000000000004, so round or
         * convert to BigDecimal before display or comparison.
         */
        @Expose
        private double price;
        @Expose
        private String productNo;
        @Expose
        private String promotionAmount;
        @Expose
        private String rebateAmount;
        @Expose
        private String refundAmount;
        /**
         * Missing in JSON reads as 0, the same as an explicit count of 0.
         */
        @Expose
        private int rmaCount;
        @Expose
        private String voucherAmount;
        @Expose
        private String voucherCodeAmount;
        @Expose
        private String voucherShopAmount;

        @Expose
        private String spec;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public long getListId() {
            return listId;
        }

        public void setListId(long listId) {
            this.listId = listId;
        }

        public String getLotNo() {
            return lotNo;
        }

        public void setLotNo(String lotNo) {
            this.lotNo = lotNo;
        }

        /**
         * Returns the String field typed as Object, so callers cast it back.
         */
        public Object getNetOrderDetailId() {
            return netOrderDetailId;
        }

        public void setNetOrderDetailId(String netOrderDetailId) {
            this.netOrderDetailId = netOrderDetailId;
        }

        /**
         * This and the other amount getters below return Object over String fields; parse the
         * string before using it as a number.
         */
        public Object getOtherAmount() {
            return otherAmount;
        }

        public void setOtherAmount(String otherAmount) {
            this.otherAmount = otherAmount;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public Object getPromotionAmount() {
            return promotionAmount;
        }

        public void setPromotionAmount(String promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public Object getRebateAmount() {
            return rebateAmount;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        /**
         * Independent of ReturnListData.refundAmount; no total is computed across lines.
         */
        public Object getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public int getRmaCount() {
            return rmaCount;
        }

        public void setRmaCount(int rmaCount) {
            this.rmaCount = rmaCount;
        }

        public Object getVoucherAmount() {
            return voucherAmount;
        }

        public void setVoucherAmount(String voucherAmount) {
            this.voucherAmount = voucherAmount;
        }

        public Object getVoucherCodeAmount() {
            return voucherCodeAmount;
        }

        public void setVoucherCodeAmount(String voucherCodeAmount) {
            this.voucherCodeAmount = voucherCodeAmount;
        }

        /**
         * Object-typed getter over a String field, like the other voucher amounts.
         */
        public Object getVoucherShopAmount() {
            return voucherShopAmount;
        }

        public void setVoucherShopAmount(String voucherShopAmount) {
            this.voucherShopAmount = voucherShopAmount;
        }
    }
}
