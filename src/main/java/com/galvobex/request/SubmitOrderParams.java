/*
 * Holds the body of an order-submission request: the products, the order money, a platform coupon
 * code, the address id, the invoice type and a list of CartItem groups. Each CartItem carries its
 * own cart ids, ProductListItem entries, promotion ids and types, coupon, rebate, freight and
 * payment fields, plus an optional AdviserParams. The nested types only store values: no setter
 * checks its input, and every getter returns the stored reference as it is, so changing a returned
 * list changes this object. Fields marked @Expose are the only ones written or read when Gson is
 * built with excludeFieldsWithoutExposeAnnotation; isPart, billInfoJson, appUuid and
 * CartItem.payTypeId are left out in that mode.
 */
package com.galvobex.request;

import com.google.gson.annotations.Expose;
import com.galvobex.data.OrderMoney;
import com.galvobex.data.ProductShortDetailData;

import java.io.Serializable;
import java.util.List;

/**
 * Description 提交订单参数
 */
public class SubmitOrderParams implements Serializable {

    /**
     * Whole-order product list, kept apart from the per-group lists inside each CartItem; it stays
     * null until set.
     */
    @Expose
    private List<ProductShortDetailData> productList;

    public List<ProductShortDetailData> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductShortDetailData> productList) {
        this.productList = productList;
    }

    /**
     * Order-level amounts object, stored by reference and not checked against the per-group
     * amounts below.
     */
    @Expose
    private OrderMoney orderMoney;

    public OrderMoney getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(OrderMoney orderMoney) {
        this.orderMoney = orderMoney;
    }


    /**
     * Order-level coupon code, independent of the couponCode that each CartItem carries; setting
     * one does not change the other.
     */
    @Expose
    private String couponCode;//平台优惠券

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }


    /**
     * One CartItem per group in the order; it can only be replaced as a whole through
     * setOrderList, and the getter hands back that same list.
     */
    @Expose
    private List<CartItem> orderList;

    public List<CartItem> getOrderList() {
        return orderList;
    }

    /**
     * One group of the order as the server receives it; primitive fields default to 0 or 0.0, so
     * an unset amount is sent the same as an explicit zero.
     */
    public static class CartItem implements Serializable {

        /**
         * Cart row ids covered by this group, as Long values; the field stays null until
         * setShopCartIdList is called.
         */
        @Expose
        private List<Long> shopCartIdList;

        @Expose
        private List<ProductListItem> productList;

        public List<ProductListItem> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListItem> productList) {
            this.productList = productList;
        }

        public List<Long> getShopCartIdList() {
            return shopCartIdList;
        }

        /**
         * Promotion ids for this group; nothing in this class ties its length or order to
         * promotionTypeList.
         */
        @Expose
        private List<Long> promotionIdList;

        public List<Long> getPromotionIdList() {
            return promotionIdList;
        }

        public void setPromotionIdList(List<Long> promotionIdList) {
            this.promotionIdList = promotionIdList;
        }

        public List<Long> getPromotionTypeList() {
            return promotionTypeList;
        }

        public void setPromotionTypeList(List<Long> promotionTypeList) {
            this.promotionTypeList = promotionTypeList;
        }

        @Expose
        private List<Long> promotionTypeList;

        /**
         * Group-level coupon code, separate from the order-level one on the outer class.
         */
        @Expose
        private String couponCode;//平台优惠券

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        /**
         * A primitive double, so a group with no coupon serializes as 0.0 rather than being left
         * out.
         */
        @Expose
        private double couponMoney;//平台优惠券减免金额

        /**
         * Rebate amount applied to this group; defaults to 0.0 and is not compared with any other
         * amount here.
         */
        @Expose
        private double orderUseRebateMoney;//可提现金额
        public double getOrderUseRebateMoney() {
            return orderUseRebateMoney;
        }

        public void setOrderUseRebateMoney(double orderUseRebateMoney) {
            this.orderUseRebateMoney = orderUseRebateMoney;
        }

        @Expose
        private double orderCanGetRebateMoney;// 订单可获得的返利

        public double getOrderCanGetRebateMoney() {
            return orderCanGetRebateMoney;
        }

        public void setOrderCanGetRebateMoney(double orderCanGetRebateMoney) {
            this.orderCanGetRebateMoney = orderCanGetRebateMoney;
        }

        /**
         * Kept as an opaque string; this class neither parses nor validates it.
         */
        @Expose
        private String checkCouponCodeStr;

        public String getCheckCouponCodeStr() {
            return checkCouponCodeStr;
        }

        public void setCheckCouponCodeStr(String checkCouponCodeStr) {
            this.checkCouponCodeStr = checkCouponCodeStr;
        }


        /**
         * No code here caps couponMoney at this value; any such limit has to be enforced by
         * whoever fills both fields.
         */
        @Expose
        private double orderCouponMoney;//可用平台优惠券最大可抵扣金额

        public double getOrderCouponMoney() {
            return orderCouponMoney;
        }

        public void setOrderCouponMoney(double orderCouponMoney) {
            this.orderCouponMoney = orderCouponMoney;
        }

        /**
         * These two setters have no matching getters, but Gson reads and writes fields directly,
         * so the values are still serialized.
         */
        public void setOrderFullReductionMoney(double orderFullReductionMoney) {
            this.orderFullReductionMoney = orderFullReductionMoney;
        }

        public void setOrderFullReductionIntegration(double orderFullReductionIntegration) {
            this.orderFullReductionIntegration = orderFullReductionIntegration;
        }

        @Expose
        private double orderFullReductionMoney;//满减总金额

        @Expose
        private double orderFullReductionIntegration;//满减领取积分

        public void setSupplyId(long supplyId) {
            this.supplyId = supplyId;
        }

        /**
         * Supplier id for the group; 0 when never set, because a long cannot be null.
         */
        @Expose
        private long supplyId;

        public long getSupplyId() {
            return supplyId;

        }

        public void setShopCartIdList(List<Long> shopCartIdList) {
            this.shopCartIdList = shopCartIdList;
        }

        public void setLeaveMsg(String leaveMsg) {
            this.leaveMsg = leaveMsg;
        }

        /**
         * Buyer message for this group; it can only be set, yet it is still serialized through the
         * field.
         */
        @Expose
        private String leaveMsg;

        public void setAdviser(AdviserParams adviser) {
            this.adviser = adviser;
        }
        /**
         * Optional adviser details; when left null, Gson's default settings leave the key out of
         * the JSON.
         */
        @Expose
        private AdviserParams adviser;

        @Expose
        private int payType;
        /**
         * Per-group uuid, stored as given; nothing here generates it or checks that it is unique.
         */
        @Expose
        private String orderUuid;

        private int payTypeId;

        public int getPayTypeId() {
            return payTypeId;
        }

        public void setPayTypeId(int payTypeId) {
            this.payTypeId = payTypeId;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getOrderUuid() {
            return orderUuid;
        }

        public void setOrderUuid(String orderUuid) {
            this.orderUuid = orderUuid;
        }

        /**
         * Both freight values are strings, so they are passed along without any numeric parsing or
         * formatting here.
         */
        @Expose
        private String freight;
        @Expose
        private String orderFreight;

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getOrderFreight() {
            return orderFreight;
        }

        public void setOrderFreight(String orderFreight) {
            this.orderFreight = orderFreight;
        }

        public String getFlagUniquePromotionChange() {
            return flagUniquePromotionChange;
        }

        public void setFlagUniquePromotionChange(String flagUniquePromotionChange) {
            this.flagUniquePromotionChange = flagUniquePromotionChange;
        }

        /**
         * The three flag fields from here down are plain strings; this class gives no meaning to
         * any particular value.
         */
        @Expose
        private String flagUniquePromotionChange;

        public String getMasterOrderFlag() {
            return masterOrderFlag;
        }

        public void setMasterOrderFlag(String masterOrderFlag) {
            this.masterOrderFlag = masterOrderFlag;
        }

        @Expose
        private String masterOrderFlag;

        public String getChangeProductFlag() {
            return changeProductFlag;
        }

        public void setChangeProductFlag(String changeProductFlag) {
            this.changeProductFlag = changeProductFlag;
        }

        @Expose
        private String changeProductFlag;
    }

    /**
     * One product reference inside a CartItem; the no-argument constructor leaves both fields null
     * so a deserializer can fill them.
     */
    public static class ProductListItem implements Serializable{

        @Expose
        private String productId;

        public ProductListItem() {
        }

        /**
         * The arguments come in the order parent cart id, then product id, which is the reverse of
         * the order the fields are declared in.
         */
        public ProductListItem(String parentShoppingCartId, String productId) {
            this.parentShoppingCartId = parentShoppingCartId;
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
        @Expose
        private String parentShoppingCartId;

        public String getParentShoppingCartId() {
            return parentShoppingCartId;
        }

        public void setParentShoppingCartId(String parentShoppingCartId) {
            this.parentShoppingCartId = parentShoppingCartId;
        }

    }


    /**
     * Adviser contact details attached to a CartItem; all four fields are optional strings and
     * none is checked.
     */
    public static class AdviserParams implements Serializable{

        @Expose
        private String adviserCode;

        public String getAdviserCode() {
            return adviserCode;
        }

        public void setAdviserCode(String adviserCode) {
            this.adviserCode = adviserCode;
        }

        public String getAdviserName() {
            return adviserName;
        }

        public void setAdviserName(String adviserName) {
            this.adviserName = adviserName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Expose
        private String adviserName;

        @Expose
        private String phoneNumber;

        @Expose
        private String remark;


    }

    public static class SubmitInvoice implements Serializable{

        @Expose
        private String enterpriseName;
        @Expose
        private String taxpayerIdentificationNumber;
        @Expose
        private String registeredAddress;
        @Expose
        private String registeredTelephone;
        @Expose
        private String openingBank;
        @Expose
        private String bankAccount;

        @Expose
        private String billId;


        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getTaxpayerIdentificationNumber() {
            return taxpayerIdentificationNumber;
        }

        public void setTaxpayerIdentificationNumber(String taxpayerIdentificationNumber) {
            this.taxpayerIdentificationNumber = taxpayerIdentificationNumber;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public void setRegisteredAddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }

        public String getRegisteredTelephone() {
            return registeredTelephone;
        }

        public void setRegisteredTelephone(String registeredTelephone) {
            this.registeredTelephone = registeredTelephone;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }
    }




    /**
     * Delivery address id; 0 when never set. It can only be written through setAddressId.
     */
    @Expose
    private long addressId;

    /**
     * Only has a setter; the value is serialized straight from the field.
     */
    @Expose
    private int billType;  //0-不需要发票，1-普通发票，2-增值税发票

    public int getIsPart() {
        return isPart;
    }

    public void setIsPart(int isPart) {
        this.isPart = isPart;
    }

    private int isPart;
    private String billInfoJson;

    public String getBillInfoJson() {
        return billInfoJson;
    }

    public void setBillInfoJson(String billInfoJson) {
        this.billInfoJson = billInfoJson;
    }

    public String getAppUuid() {
        return appUuid;
    }

    public void setAppUuid(String appUuid) {
        this.appUuid = appUuid;
    }


    private String appUuid;
    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }
    public void setBillType(int billType) {
        this.billType = billType;
    }
    /**
     * Replaces the group list by reference; the caller's list is not copied.
     */
    public void setOrderList(List<CartItem> orderList) {
        this.orderList = orderList;
    }

}
