/*
 * Models one return request as a tree of data objects: the outer class carries the request's own
 * fields and holds a return-address object, a shipment object, a list of returned line items and a
 * list of attachments, each a static nested class. Every field is marked @Expose, so a Gson
 * instance that excludes unannotated fields fills and writes all of them. Getters hand back the
 * stored value as is, with no defaults: a missing String, nested object or list reads as null, and
 * a missing int, long or double keeps 0. Lists are returned and stored by reference, so changes a
 * caller makes to them show up in this object.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ReturnDetialData {

    @Expose
    private String backWay;
    @Expose
    private String backWayName;
    /**
     * Counts are stored as text exactly as received. Gson copies a JSON number's literal into a
     * String field, so 3 becomes "3". Callers that do arithmetic must parse the value and handle
     * null.
     */
    @Expose
    private String varietiesNum;
    @Expose
    private String goodsNumTotal;
    @Expose
    private String addressId;
    @Expose
    private String applyTime;
    @Expose
    private String applyType;
    @Expose
    private String asn;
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
     * Money values in this class are strings, which keeps the received digits unchanged. A JSON
     * value of 12.50 is stored as "12.50", not rounded through a double.
     */
    @Expose
    private String freightAmount;
    @Expose
    private String goodsReturnType;
    /**
     * A primitive int cannot hold null, so a missing key leaves 0 here. A real id therefore cannot
     * be told apart from an absent one by this field alone.
     */
    @Expose
    private int id;
    /**
     * This flag arrives as text, while isVirtualStorage below is an int. Callers comparing them
     * must use string equality for this one and numeric equality for the other.
     */
    @Expose
    private String isEditExpressFee;
    @Expose
    private int isVirtualStorage;
    @Expose
    private String newSoNo;
    @Expose
    private String orderId;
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
    @Expose
    private String soNo;
    @Expose
    private int status;
    @Expose
    private String statusCode;
    @Expose
    private String venderName;
    @Expose
    private String venderSendExpress;
    /**
     * Nested objects and lists below are null whenever the key is absent, so callers must check
     * them before reading their fields or iterating.
     */
    @Expose
    private VenderAdress venderAdress;
    @Expose
    private SendExpress sendExpress;
    @Expose
    private List<RmaDetailListBean> rmaDetailList;
    @Expose
    private List<AttachmentListBean> attachmentList;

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

    public String getVarietiesNum() {
        return varietiesNum;
    }

    public void setVarietiesNum(String varietiesNum) {
        this.varietiesNum = varietiesNum;
    }

    public String getGoodsNumTotal() {
        return goodsNumTotal;
    }

    public void setGoodsNumTotal(String goodsNumTotal) {
        this.goodsNumTotal = goodsNumTotal;
    }

    /**
     * The declared return type is Object, but the value is always the stored String or null.
     * Callers need a cast or toString() to use string methods on it, and the same holds for each
     * getter here typed Object.
     */
    public Object getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public Object getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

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

    /**
     * Returns 0 when the id was never set or was absent in the parsed data.
     */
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

    public int getIsVirtualStorage() {
        return isVirtualStorage;
    }

    public void setIsVirtualStorage(int isVirtualStorage) {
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
     * Returns the shipment object itself, not a copy, so setting fields on the result changes this
     * request.
     */
    public SendExpress getSendExpress() {
        return sendExpress;
    }

    public void setSendExpress(SendExpress sendExpress) {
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

    public VenderAdress getVenderAdress() {
        return venderAdress;
    }

    public void setVenderAdress(VenderAdress venderAdress) {
        this.venderAdress = venderAdress;
    }

    public String getVenderName() {
        return venderName;
    }

    public void setVenderName(String venderName) {
        this.venderName = venderName;
    }

    public Object getVenderSendExpress() {
        return venderSendExpress;
    }

    public void setVenderSendExpress(String venderSendExpress) {
        this.venderSendExpress = venderSendExpress;
    }

    /**
     * Returns the stored list reference, which may be null. Adding to or removing from it edits
     * this object's own attachment list.
     */
    public List<AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public List<RmaDetailListBean> getRmaDetailList() {
        return rmaDetailList;
    }

    public void setRmaDetailList(List<RmaDetailListBean> rmaDetailList) {
        this.rmaDetailList = rmaDetailList;
    }

    /**
     * Return address block. It is static, so it needs no enclosing ReturnDetialData instance and
     * can be built on its own during parsing.
     */
    public static class VenderAdress {

        @Expose
        private String address;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value: a number such as 12
         * arrives as the Double 12.0, and text arrives as a String. Callers must check the runtime
         * type before using it.
         */
        @Expose
        private Object addressId;
        @Expose
        private String consigneeName;
        @Expose
        private String consigneePhone;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }
    }

    /**
     * Shipment record for the request. Its id and applyId are ints, so they read 0 when absent.
     */
    public static class SendExpress {

        @Expose
        private String address;
        @Expose
        private int applyId;
        @Expose
        private String consignee;
        /**
         * Unlike the String amounts in the outer class, both fees here are doubles, so a JSON 8.5
         * becomes 8.5 and a missing value reads 0.0. Binary rounding applies to any arithmetic on
         * them.
         */
        @Expose
        private double expressFee;
        @Expose
        private String expressId;
        @Expose
        private String expressName;
        @Expose
        private String expressNo;
        @Expose
        private int id;
        @Expose
        private String mobilePhone;
        @Expose
        private double realExpressFee;
        @Expose
        private int type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public double getRealExpressFee() {
            return realExpressFee;
        }

        public void setRealExpressFee(double realExpressFee) {
            this.realExpressFee = realExpressFee;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One returned line item. Quantities and identifiers are numeric primitives, while most money
     * fields are Strings returned through Object-typed getters.
     */
    public static class RmaDetailListBean {

        /**
         * amount and rmaCount are ints that default to 0, so an item with a missing count reads as
         * zero rather than null.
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
         * listId is a long while the other ids are ints. Values above 2147483647 fit here but
         * would not fit the int ids.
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
         * The unit price is a double, while the other amounts on this item are Strings. Combining
         * them means parsing the strings first, for example "3.00" plus 2.5 gives 5.5.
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
        @Expose
        private int rmaCount;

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
         * Like the amount getters below, this returns the String field typed as Object, null when
         * absent.
         */
        public Object getNetOrderDetailId() {
            return netOrderDetailId;
        }

        public void setNetOrderDetailId(String netOrderDetailId) {
            this.netOrderDetailId = netOrderDetailId;
        }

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

        /**
         * Reads a field declared at the end of this class. Java lets members be declared in any
         * order, so its position does not change how it is accessed.
         */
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

        public Object getVoucherShopAmount() {
            return voucherShopAmount;
        }

        public void setVoucherShopAmount(String voucherShopAmount) {
            this.voucherShopAmount = voucherShopAmount;
        }

        /**
         * The three voucher amounts are Strings like the other amounts on this item, and their
         * getters return Object.
         */
        @Expose
        private String voucherAmount;
        @Expose
        private String voucherCodeAmount;
        @Expose
        private String voucherShopAmount;
    }

    /**
     * An attachment on the request. applyId and id are ints that read 0 when missing.
     */
    public static class AttachmentListBean {
        @Expose
        private int applyId;
        /**
         * The path is kept exactly as received. Nothing here checks or resolves it.
         */
        @Expose
        private String filePath;
        @Expose
        private int id;
        @Expose
        private String type;
        /**
         * The upload time is held as unparsed text, so ordering or comparing times requires
         * parsing it first.
         */
        @Expose
        private String uploadTime;

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }
}
