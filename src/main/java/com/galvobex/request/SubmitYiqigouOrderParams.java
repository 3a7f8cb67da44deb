/*
 * Holds the body of an order submission for the Yiqigou flow: the groups in orderList, the address
 * id, bill info, bill type, a version marker and appUuid. None of its fields carries @Expose, so
 * it is meant for a serializer that includes every non-transient field. Most String getters turn
 * null into "" and the list getters turn null into a new empty list, so callers reading through
 * getters rarely see null. The fields themselves stay null, though, so anything that reads the
 * fields directly still gets null.
 */
package com.galvobex.request;

import com.galvobex.data.YiqigouSubmitProductData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitYiqigouOrderParams implements Serializable {

    /**
     * Unlike the CartItem list getters, getOrderList returns null when nothing has been set.
     */
    private List<CartItem> orderList;

    private String cpsbd;

    public List<CartItem> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<CartItem> orderList) {
        this.orderList = orderList;
    }

    public String getCpsbd() {
        return cpsbd;
    }

    public void setCpsbd(String cpsbd) {
        this.cpsbd = cpsbd;
    }

    private String addressId;

    public String getAddressId() {
        // An unset address comes back as "" instead of null; for example, a new instance returns
        // "" while the field remains null.
        return addressId == null ? "" : addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getBillInfoJson() {
        return billInfoJson;
    }

    public void setBillInfoJson(String billInfoJson) {
        this.billInfoJson = billInfoJson;
    }

    private String billInfoJson;
    /**
     * billType has a setter but no getter, so only a field-based serializer reads it.
     */
    private int billType;  //0-不需要发票，1-普通发票，2-增值税发票
    /**
     * A primitive int, so an instance that was never set reports 0.
     */
    private int version;//此字段修改表明有版本改变，1表示有改变

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getAppUuid() {
        return appUuid;
    }

    public void setAppUuid(String appUuid) {
        this.appUuid = appUuid;
    }


    private String appUuid;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }



    public static class SubmitInvoice implements Serializable{

        private String enterpriseName;
        private String taxpayerIdentificationNumber;
        private String registeredAddress;
        private String registeredTelephone;
        private String openingBank;
        private String bankAccount;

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
     * One supplier group of the order; every String getter here except getOrderFreight substitutes
     * "" for null.
     */
    public static class CartItem implements Serializable {

        private String carrierCode;//物流方式标识

        public String getCarrierCode() {
            // Returns "" for an unset carrier code, so callers cannot tell an unset code from an
            // empty one.
            return carrierCode == null ? "" : carrierCode;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public String getCarrierName() {
            return carrierName == null?"":carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        private String carrierName;//物流方式名称

        public String getProductWeight() {
            return productWeight == null ? "" : productWeight;
        }

        public void setProductWeight(String productWeight) {
            this.productWeight = productWeight;
        }

        private String productWeight;

        public String getCustomerRequestOrderType() {
            return customerRequestOrderType == null ? "" : customerRequestOrderType;
        }

        public void setCustomerRequestOrderType(String customerRequestOrderType) {
            this.customerRequestOrderType = customerRequestOrderType;
        }

        private String customerRequestOrderType;//借入状态



        public List<SubmitCheckOrderParams.ShopProductDetailBean> getShopProductDetails() {
            // The empty list is created fresh on each call and never stored, so
            // getShopProductDetails().add(x) on an unset field loses x and the field stays null;
            // call setShopProductDetails first.
            if (shopProductDetails == null){
                return new ArrayList<>();
            }
            return shopProductDetails;
        }

        public void setShopProductDetails(List<SubmitCheckOrderParams.ShopProductDetailBean> shopProductDetails) {
            this.shopProductDetails = shopProductDetails;
        }


        private List<SubmitCheckOrderParams.ShopProductDetailBean> shopProductDetails;//订单详情列表

        /**
         * Money amount kept as a string; "" is returned when unset and nothing here converts it to
         * a number.
         */
        public String getShopRechargeMoney() {
            return shopRechargeMoney == null ? "" : shopRechargeMoney;
        }

        public void setShopRechargeMoney(String shopRechargeMoney) {
            this.shopRechargeMoney = shopRechargeMoney;
        }

        private String shopRechargeMoney;//借入



        public String getLeaveMsg() {
            return leaveMsg == null?"":leaveMsg;
        }

        public void setLeaveMsg(String leaveMsg) {
            this.leaveMsg = leaveMsg;
        }

        private String leaveMsg;

        /**
         * Same rule as getShopProductDetails: a null field gives back a throwaway empty list, and
         * adding to it does not change the object.
         */
        public List<YiqigouSubmitProductData> getProductDtoList() {
            if (productDtoList == null){
                return new ArrayList<>();
            }
            return productDtoList;
        }

        public void setProductDtoList(List<YiqigouSubmitProductData> productDtoList) {
            this.productDtoList = productDtoList;
        }

        /**
         * The field is public, so callers can assign it directly without the setter; the getter
         * still applies its null-to-empty rule.
         */
        public List<YiqigouSubmitProductData> productDtoList;
        public String getPromotionId() {
            return promotionId == null?"":promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        private String promotionId;





        /**
         * orderTotal and finalPay are strings, each read back as "" when unset; no arithmetic
         * links them in this class.
         */
        public String getOrderTotal() {
            return orderTotal == null ? "" : orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        private String orderTotal;

        public String getFinalPay() {
            return finalPay == null ? "" : finalPay;
        }

        public void setFinalPay(String finalPay) {
            this.finalPay = finalPay;
        }

        private String finalPay;

        public long getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(long supplyId) {
            this.supplyId = supplyId;
        }

        /**
         * Supplier id; defaults to 0 and cannot be null.
         */
        private long supplyId;



        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        private int payType;

        /**
         * Unlike the other String getters, this one returns null when the freight was never set.
         */
        public String getOrderFreight() {
            return orderFreight;
        }

        public void setOrderFreight(String orderFreight) {
            this.orderFreight = orderFreight;
        }

        private String orderFreight;
    }
}
