/*
 * Holds an order submission: address, order type, invoice data, a platform coupon, and a list of
 * CartItem entries. Each CartItem carries a supplyId plus its own product, coupon, freight, rebate
 * and carrier values. ShopProductDetailBean and ProductListItem are the line-level entries held
 * inside CartItem. Most string getters map null to "", and list getters map null to a fresh empty
 * ArrayList; cpsbd and isPrintContract are the exceptions. The int fields read 0 when never set,
 * so an unset value cannot be told apart from an explicit 0.
 */
package com.galvobex.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单参数
 */
public class SubmitCheckOrderParams implements Serializable{
    //    入参为form表单
    private int addressId;// 收货地址id
    private int orderTypeEnum;// 订单类型
    private String appUuid;// 订单uuid
    /**
     * Invoice details travel as one pre-built JSON string. The getter returns "" when none is set,
     * so an empty string means no invoice data, not an empty JSON object.
     */
    private String billInfoJson;// 发票信息json
    /**
     * An unset billType is 0, which the field's own comment lists as the first invoice type, so
     * set it explicitly whenever the other type is meant.
     */
    private int billType;// 发票类型 0：增值 1：普票
    private String platformCouponCode;// 使用的平台优惠券编号
    private Integer isPrintContract;//是否打印合同
    private String cpsbd;
    private List<CartItem> orderList;//订单集合

    /**
     * Returns the raw field; it is the only String getter in this class and its nested classes
     * that can return null.
     */
    public String getCpsbd() {
        return cpsbd;
    }

    public void setCpsbd(String cpsbd) {
        this.cpsbd = cpsbd;
    }

    public int getOrderTypeEnum() {
        return orderTypeEnum;
    }

    public void setOrderTypeEnum(int orderTypeEnum) {
        this.orderTypeEnum = orderTypeEnum;
    }

    public String getPlatformCouponCode() {
        return platformCouponCode == null ? "" : platformCouponCode;
    }

    public void setPlatformCouponCode(String platformCouponCode) {
        this.platformCouponCode = platformCouponCode;
    }

    /**
     * Returns null when never set; assigning the result to an int throws a NullPointerException on
     * unboxing.
     */
    public Integer getIsPrintContract() {
        return isPrintContract;
    }

    public void setIsPrintContract(Integer isPrintContract) {
        this.isPrintContract = isPrintContract;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAppUuid() {
        return appUuid == null ? "" : appUuid;
    }

    public void setAppUuid(String appUuid) {
        this.appUuid = appUuid;
    }

    public String getBillInfoJson() {
        return billInfoJson == null ? "" : billInfoJson;
    }

    public void setBillInfoJson(String billInfoJson) {
        this.billInfoJson = billInfoJson;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    /**
     * A null field yields a new empty list that is not stored, so CartItem entries added to it are
     * lost. Call setOrderList first; after that the getter returns that same list, and changes to
     * it are kept.
     */
    public List<CartItem> getOrderList() {
        if (orderList == null) {
            return new ArrayList<>();
        }
        return orderList;
    }

    public void setOrderList(List<CartItem> orderList) {
        this.orderList = orderList;
    }

    /**
     * A line entry inside a CartItem. It has only the implicit no-arg constructor, so its values
     * arrive through setters, and both getters return "" for unset values.
     */
    public static class ShopProductDetailBean implements Serializable{
        private String shopCartId;//购物车id
        private String customerRequestProductType;//1 仓包商品 否则 直邮商品

        public String getShopCartId() {
            return shopCartId == null ? "" : shopCartId;
        }

        public void setShopCartId(String shopCartId) {
            this.shopCartId = shopCartId;
        }

        /**
         * An unset type reads as "", which is not "1", so code applying the rule in the field
         * comment falls into the alternative case.
         */
        public String getCustomerRequestProductType() {
            return customerRequestProductType == null ? "" : customerRequestProductType;
        }

        public void setCustomerRequestProductType(String customerRequestProductType) {
            this.customerRequestProductType = customerRequestProductType;
        }
    }

    /**
     * 商品信息
     **/
    public static class ProductListItem implements Serializable {
        private String parentShoppingCartId;// 购物内表id
        private String productId;// 商品id(SKU码)

        /**
         * This is the only constructor, so the class has no no-arg constructor. Both ids may still
         * be passed as null, and they then read back as "".
         */
        public ProductListItem(String parentShoppingCartId, String productId) {
            this.parentShoppingCartId = parentShoppingCartId;
            this.productId = productId;
        }

        public String getParentShoppingCartId() {
            return parentShoppingCartId == null ? "" : parentShoppingCartId;
        }

        public void setParentShoppingCartId(String parentShoppingCartId) {
            this.parentShoppingCartId = parentShoppingCartId;
        }

        public String getProductId() {
            return productId == null ? "" : productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /**
     * 订单集合
     **/
    public static class CartItem implements Serializable {
        /**
         * An int, so it reads 0 until setSupplyId is called and can never be null.
         */
        private int supplyId;
        private String leaveMsg;
        /**
         * Null until set; getShopProductDetails then returns a fresh, unstored empty list on each
         * call.
         */
        private List<ShopProductDetailBean> shopProductDetails;

        private String carrierName;//物流名字
        private String carrierCode;//物流编码


        private String checkCouponCodeStr;// 优惠券编号(订单级别)
        private String couponCode;
        /**
         * Money amounts in CartItem are kept as Strings, and their getters return "" when unset.
         * Parsing "" with Double.parseDouble or new BigDecimal throws NumberFormatException, so
         * code that computes with these values must handle the empty case.
         */
        private String couponMoney;// 优惠券总金额
        private String freight;// 订单运费
        private String masterOrderFlag;// 是否主订单
        private String orderCanGetRebateMoney;// 初级可产生市场返利
        private String orderCouponMoney;// 初级优惠券
        private String orderFreight;// 运费
        private String orderFullReductionIntegration;// 满减活动产生的积分
        private String orderFullReductionMoney;// 满减金额
        private String orderUseRebateMoney;// 初级使用市场返利
        private String orderUuid;// 订单编号
        /**
         * An int, so an unset pay type is 0 rather than the -1 noted here; set it explicitly for
         * that case.
         */
        private int payType;//-1：到付
        private List<ProductListItem> productList;// 商品信息
        private List<String> promotionIdList;// 团购信息(订单级别) 1：团购 2：正常
        private List<String> promotionTypeList;// 促销类型（订单级别）
        /**
         * Nothing in this class parses or checks these entries; comma-separated counts stay as raw
         * text.
         */
        private List<String> shopCartIdList;// 如果为拼团活动订单：该参数为活动下商品数量（用,号间隔，如有5个商品，则传：2,3 则代表第一个拼团商品数量为2，第二个拼团商品数量为3）
        private String productWeight;//商品重量
        private String shopRechargeMoney;//店铺补贴返回字段
        private String usePlatformRebateMoney;//返利流水警醒masterOrderNum 参数

        //仓包中必须有的参数
        private String customerRequestOrderType;//1 仓包订单 否则 直邮订单 下单需要放人下单接口里面

        private String changeProductFlag;

        /**
         * Carrier code and name are set separately, and nothing here keeps them in step.
         */
        public String getCarrierCode() {
            return carrierCode == null ? "" : carrierCode;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public String getCarrierName() {
            return carrierName == null ? "" : carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getProductWeight() {
            return productWeight == null ? "" : productWeight;
        }

        public void setProductWeight(String productWeight) {
            this.productWeight = productWeight;
        }

        public List<ShopProductDetailBean> getShopProductDetails() {
            if (shopProductDetails == null) {
                return new ArrayList<>();
            }
            return shopProductDetails;
        }

        public void setShopProductDetails(List<ShopProductDetailBean> shopProductDetails) {
            this.shopProductDetails = shopProductDetails;
        }

        /**
         * An unset order type reads as "", which is not "1", so code applying the field's rule
         * treats it as the other kind of order.
         */
        public String getCustomerRequestOrderType() {
            return customerRequestOrderType == null ? "" : customerRequestOrderType;
        }

        public void setCustomerRequestOrderType(String customerRequestOrderType) {
            this.customerRequestOrderType = customerRequestOrderType;
        }

        public String getShopRechargeMoney() {
            return shopRechargeMoney == null ? "" : shopRechargeMoney;
        }

        public void setShopRechargeMoney(String shopRechargeMoney) {
            this.shopRechargeMoney = shopRechargeMoney;
        }

        public String getUsePlatformRebateMoney() {
            return usePlatformRebateMoney == null ? "" : usePlatformRebateMoney;
        }

        public void setUsePlatformRebateMoney(String usePlatformRebateMoney) {
            this.usePlatformRebateMoney = usePlatformRebateMoney;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(int supplyId) {
            this.supplyId = supplyId;
        }

        public String getLeaveMsg() {
            return leaveMsg == null ? "" : leaveMsg;
        }

        public void setLeaveMsg(String leaveMsg) {
            this.leaveMsg = leaveMsg;
        }

        public String getCouponCode() {
            return couponCode == null ? "" : couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getChangeProductFlag() {
            return changeProductFlag == null ? "" : changeProductFlag;
        }

        public void setChangeProductFlag(String changeProductFlag) {
            this.changeProductFlag = changeProductFlag;
        }

        public String getCheckCouponCodeStr() {
            return checkCouponCodeStr == null ? "" : checkCouponCodeStr;
        }

        public void setCheckCouponCodeStr(String checkCouponCodeStr) {
            this.checkCouponCodeStr = checkCouponCodeStr;
        }

        public String getCouponMoney() {
            return couponMoney == null ? "" : couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getFreight() {
            return freight == null ? "" : freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getMasterOrderFlag() {
            return masterOrderFlag == null ? "" : masterOrderFlag;
        }

        public void setMasterOrderFlag(String masterOrderFlag) {
            this.masterOrderFlag = masterOrderFlag;
        }

        public String getOrderCanGetRebateMoney() {
            return orderCanGetRebateMoney == null ? "" : orderCanGetRebateMoney;
        }

        public void setOrderCanGetRebateMoney(String orderCanGetRebateMoney) {
            this.orderCanGetRebateMoney = orderCanGetRebateMoney;
        }

        public String getOrderCouponMoney() {
            return orderCouponMoney == null ? "" : orderCouponMoney;
        }

        public void setOrderCouponMoney(String orderCouponMoney) {
            this.orderCouponMoney = orderCouponMoney;
        }

        public String getOrderFreight() {
            return orderFreight == null ? "" : orderFreight;
        }

        public void setOrderFreight(String orderFreight) {
            this.orderFreight = orderFreight;
        }

        public String getOrderFullReductionIntegration() {
            return orderFullReductionIntegration == null ? "" : orderFullReductionIntegration;
        }

        public void setOrderFullReductionIntegration(String orderFullReductionIntegration) {
            this.orderFullReductionIntegration = orderFullReductionIntegration;
        }

        public String getOrderFullReductionMoney() {
            return orderFullReductionMoney == null ? "" : orderFullReductionMoney;
        }

        public void setOrderFullReductionMoney(String orderFullReductionMoney) {
            this.orderFullReductionMoney = orderFullReductionMoney;
        }

        public String getOrderUseRebateMoney() {
            return orderUseRebateMoney == null ? "" : orderUseRebateMoney;
        }

        public void setOrderUseRebateMoney(String orderUseRebateMoney) {
            this.orderUseRebateMoney = orderUseRebateMoney;
        }

        /**
         * This per-entry uuid is separate from the outer appUuid, and nothing in this class links
         * the two.
         */
        public String getOrderUuid() {
            return orderUuid == null ? "" : orderUuid;
        }

        public void setOrderUuid(String orderUuid) {
            this.orderUuid = orderUuid;
        }

        /**
         * Returns a fresh empty list when the field is null, like the other list getters here;
         * changes to that list do not reach the field.
         */
        public List<String> getPromotionIdList() {
            if (promotionIdList == null) {
                return new ArrayList<>();
            }
            return promotionIdList;
        }

        public void setPromotionIdList(List<String> promotionIdList) {
            this.promotionIdList = promotionIdList;
        }

        public List<String> getPromotionTypeList() {
            if (promotionTypeList == null) {
                return new ArrayList<>();
            }
            return promotionTypeList;
        }

        public void setPromotionTypeList(List<String> promotionTypeList) {
            this.promotionTypeList = promotionTypeList;
        }

        public List<String> getShopCartIdList() {
            if (shopCartIdList == null) {
                return new ArrayList<>();
            }
            return shopCartIdList;
        }

        public void setShopCartIdList(List<String> shopCartIdList) {
            this.shopCartIdList = shopCartIdList;
        }

        /**
         * Returns the stored ProductListItem list, or a new empty one when null. To add items,
         * first set a list with setProductList so that later additions are kept.
         */
        public List<ProductListItem> getProductList() {
            if (productList == null) {
                return new ArrayList<>();
            }
            return productList;
        }

        public void setProductList(List<ProductListItem> productList) {
            this.productList = productList;
        }
    }

}
