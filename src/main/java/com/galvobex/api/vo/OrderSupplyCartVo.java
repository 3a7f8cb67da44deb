/*
 * Holds one supplier's cart on the checkout page as a serializable bean for Gson to read or write,
 * with money amounts as strings, counts, coupon and freight data, the product lines and, in
 * orderWarehouseVOList, nested carts of this same class. Most getters swap a null field for a
 * default so callers can read without null checks: "" for text and many amounts, "0.00" for five
 * money fields, 0 for the Integer counts, and an empty list for the lists. isDaqin combines
 * unifiedSelf with the nested warehouse list to decide whether that split applies.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 去结算页面对应的供应商购物车的实体
 */
public class OrderSupplyCartVo implements Serializable {


    //报关信息
    @Expose
    private String shopExtendType;

    //大秦参数
    //分仓分配
    @Expose
    private String warehouseDistribution;
    //统一收货
    @Expose
    private String unifiedSelf;

    /**
     * Nested carts of this same class, so each element can carry its own products, freight and
     * totals; getOrderWarehouseVOList never returns null.
     */
    @Expose
    private List<OrderSupplyCartVo> orderWarehouseVOList;

    /**
     * Unlike most fields, its getter passes null straight through, so callers must check it before
     * use.
     */
    @Expose
    private ReturnCouponInfoVO shopCouponInfoVO;
    //商品总重量
    @Expose
    private String productWeight;

    //承运商信息 配送方式
    @Expose
    private List<CarrierInfoVO> carrierInfoVOList;

    @Expose
    private List<FirstMarketingData> firstMarketingQualifications;//营销信息

    @Expose
    private String checkOrderShowDiscountAmount;//单张优惠券用户实际优惠值
    @Expose
    private String useGwjBalance;//已使用国药币
    @Expose
    private String usePlatformRebateMoney;//已使用通用返利
    @Expose
    private String shareFreight;//本次运费
    @Expose
    private String shortWarehouseName;//仓库简称


    //已选资质类型Map
    private Map<Integer,String> selectedQualificationsTypeMap;
    //下单页多选
    private Map<String, Map<Integer,String>> selectedQualificationsTypeMapNew;
    //已选商品Map
    private Map<String, String> checkOrderSelectedProductMap;
    //下单页多选
    private Map<String, Map<String, String>> checkOrderSelectedProductMapNew;

    /**
     * Returns "" instead of null so callers can compare or concatenate without a null check; most
     * String getters below follow the same pattern.
     */
    public String getShopExtendType() {
        return shopExtendType==null?"":shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    public String getWarehouseDistribution() {
        return warehouseDistribution==null?"":warehouseDistribution;
    }

    public void setWarehouseDistribution(String warehouseDistribution) {
        this.warehouseDistribution = warehouseDistribution;
    }

    /**
     * When the field is null this returns a new empty list without storing it, so items added to
     * that result do not reach this object; attach a list through setOrderWarehouseVOList.
     * getProducts behaves differently and keeps the list it creates.
     */
    public List<OrderSupplyCartVo> getOrderWarehouseVOList() {
        if(orderWarehouseVOList==null){
            return new ArrayList<>();
        }
        return orderWarehouseVOList;
    }

    public void setOrderWarehouseVOList(List<OrderSupplyCartVo> orderWarehouseVOList) {
        this.orderWarehouseVOList = orderWarehouseVOList;
    }

    public String getUnifiedSelf() {
        return unifiedSelf==null?"":unifiedSelf;
    }

    public void setUnifiedSelf(String unifiedSelf) {
        this.unifiedSelf = unifiedSelf;
    }

    /**
     * True only when unifiedSelf is exactly "1" and ListUtils.isEmpty reports orderWarehouseVOList
     * as not empty; it reads the fields directly, not the getters. Example: unifiedSelf "1" with
     * two sub-carts gives true, "1" with an empty list gives false, and "0" or null gives false
     * whatever the list holds.
     */
    public boolean isDaqin(){
       return "1".equals(unifiedSelf)&&!ListUtils.isEmpty(orderWarehouseVOList);
    }

    public String getProductWeight() {
        return productWeight==null?"":productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    /**
     * Same non-storing empty-list fallback as getOrderWarehouseVOList.
     */
    public List<CarrierInfoVO> getCarrierInfoVOList() {
        if(carrierInfoVOList==null){
            return new ArrayList<>();
        }
        return carrierInfoVOList;
    }

    public void setCarrierInfoVOList(List<CarrierInfoVO> carrierInfoVOList) {
        this.carrierInfoVOList = carrierInfoVOList;
    }

    public Map<Integer, String> getSelectedQualificationsTypeMap() {
        return selectedQualificationsTypeMap;
    }

    public void setSelectedQualificationsTypeMap(Map<Integer, String> selectedQualificationsTypeMap) {
        this.selectedQualificationsTypeMap = selectedQualificationsTypeMap;
    }

    public Map<String, Map<Integer, String>> getSelectedQualificationsTypeMapNew() {
        return selectedQualificationsTypeMapNew;
    }

    public void setSelectedQualificationsTypeMapNew(Map<String, Map<Integer, String>> selectedQualificationsTypeMapNew) {
        this.selectedQualificationsTypeMapNew = selectedQualificationsTypeMapNew;
    }

    /**
     * Single-level String to String map; the New variant below nests one such map under each
     * String key, as selectedQualificationsTypeMapNew does with Integer-keyed maps.
     */
    public Map<String, String> getCheckOrderSelectedProductMap() {
        return checkOrderSelectedProductMap;
    }

    public void setCheckOrderSelectedProductMap(Map<String, String> checkOrderSelectedProductMap) {
        this.checkOrderSelectedProductMap = checkOrderSelectedProductMap;
    }

    public Map<String, Map<String, String>> getCheckOrderSelectedProductMapNew() {
        return checkOrderSelectedProductMapNew;
    }

    public void setCheckOrderSelectedProductMapNew(Map<String, Map<String, String>> checkOrderSelectedProductMapNew) {
        this.checkOrderSelectedProductMapNew = checkOrderSelectedProductMapNew;
    }

    /**
     * Returns a fresh, unstored empty list when the field is null.
     */
    public List<FirstMarketingData> getFirstMarketingQualifications() {
        if(firstMarketingQualifications==null){
            return new ArrayList<>();
        }
        return firstMarketingQualifications;
    }

    public void setFirstMarketingQualifications(List<FirstMarketingData> firstMarketingQualifications) {
        this.firstMarketingQualifications = firstMarketingQualifications;
    }

    /**
     * Defaults to "0.00" rather than "", so the value can be shown or parsed as an amount even
     * when nothing was set; parsing "" with new BigDecimal would throw. getUsePlatformRebateMoney,
     * getOrderCouponMoney, getOrderPlatformCouponMoney and getUseRebateMoney use the same default.
     */
    public String getUseGwjBalance() {
        return useGwjBalance==null?"0.00":useGwjBalance;
    }

    public void setUseGwjBalance(String useGwjBalance) {
        this.useGwjBalance = useGwjBalance;
    }

    public String getUsePlatformRebateMoney() {
        return usePlatformRebateMoney==null?"0.00":usePlatformRebateMoney;
    }

    public void setUsePlatformRebateMoney(String usePlatformRebateMoney) {
        this.usePlatformRebateMoney = usePlatformRebateMoney;
    }

    /**
     * Unlike the used balances above, an unset freight reads as "", so numeric parsing of this
     * value needs its own empty check.
     */
    public String getShareFreight() {
        return shareFreight==null?"":shareFreight;
    }

    public void setShareFreight(String shareFreight) {
        this.shareFreight = shareFreight;
    }

    public ReturnCouponInfoVO getShopCouponInfoVO() {
        return shopCouponInfoVO;
    }

    public void setShopCouponInfoVO(ReturnCouponInfoVO shopCouponInfoVO) {
        this.shopCouponInfoVO = shopCouponInfoVO;
    }

    //商品类型数量

    @Expose
    private Integer productTypes;
    //商品数量

    @Expose
    private Integer productCount;

    /**
     * Falls back to 0, so unboxing is safe: with productCount unset, getProductCount() + 1 gives 1
     * instead of a NullPointerException.
     */
    public Integer getProductTypes() {
        return productTypes==null?0:productTypes;
    }

    public void setProductTypes(Integer productTypes) {
        this.productTypes = productTypes;
    }

    public Integer getProductCount() {
        return productCount==null?0:productCount;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public String getCheckOrderShowDiscountAmount() {
        return checkOrderShowDiscountAmount==null?"":checkOrderShowDiscountAmount;
    }

    public void setCheckOrderShowDiscountAmount(String checkOrderShowDiscountAmount) {
        this.checkOrderShowDiscountAmount = checkOrderShowDiscountAmount;
    }

    @Expose
    private String allTotalMoney; //商品总金额

    public String getAllTotalMoney() {
        return allTotalMoney==null?"":allTotalMoney;
    }

    public void setAllTotalMoney(String allTotalMoney) {
        this.allTotalMoney = allTotalMoney;
    }

    /**
     * Returns null when unset, unlike the neighbouring String getters that default to "".
     */
    public String getShortWarehouseName() {
        return shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    @Expose
    private String rebateBalance;//返利金额

    public String getRebateBalance() {
        return rebateBalance==null?"":rebateBalance;
    }

    public void setRebateBalance(String rebateBalance) {
        this.rebateBalance = rebateBalance;
    }

    @Expose
    private String shareStockDesc ;  //库存描述

    public String getShareStockDesc() {
        return shareStockDesc==null?"":shareStockDesc;
    }

    public void setShareStockDesc(String shareStockDesc) {
        this.shareStockDesc = shareStockDesc;
    }

    @Expose
    private Integer payType;

    @Expose
    private String allOrderShareCouponMoneyTotal;//通用优惠券
    @Expose
    private String canGetRebateMoney;  //产生返利
    @Expose
    private String discountAmount;  //订单优惠金额
    @Expose
    private String freeShippingAmount;  //包邮金额值
    @Expose
    private String freeShippingNeed;  //包邮金额
    @Expose
    private String orderCouponMoney;  //优惠券优惠金额
    @Expose
    private String orderPayMoney;  //实付款
    @Expose
    private String orderPlatformCouponMoney;  //通用优惠券
    @Expose
    private String orderPointValue;  //积分
    @Expose
    private String rebateMoney;  //返利
    @Expose
    private String shareCouponMoney;  //店铺优惠券
    @Expose
    private String supplyFreight;  //运费
    @Expose
    private String totalAmount;  //订单金额

    /**
     * Returns null when unset, so assigning the result to an int throws NullPointerException
     * during unboxing; check it first.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * This and getShareCouponMoney fall back to "", while getOrderCouponMoney and
     * getOrderPlatformCouponMoney fall back to "0.00", so check which default applies before
     * treating a coupon value as a number.
     */
    public String getAllOrderShareCouponMoneyTotal() {
        return allOrderShareCouponMoneyTotal==null?"":allOrderShareCouponMoneyTotal;
    }

    public void setAllOrderShareCouponMoneyTotal(String allOrderShareCouponMoneyTotal) {
        this.allOrderShareCouponMoneyTotal = allOrderShareCouponMoneyTotal;
    }

    public String getCanGetRebateMoney() {
        return canGetRebateMoney==null?"":canGetRebateMoney;
    }

    public void setCanGetRebateMoney(String canGetRebateMoney) {
        this.canGetRebateMoney = canGetRebateMoney;
    }

    public String getDiscountAmount() {
        return discountAmount==null?"":discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFreeShippingAmount() {
        return freeShippingAmount==null?"":freeShippingAmount;
    }

    public void setFreeShippingAmount(String freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }

    public String getFreeShippingNeed() {
        return freeShippingNeed==null?"":freeShippingNeed;
    }

    public void setFreeShippingNeed(String freeShippingNeed) {
        this.freeShippingNeed = freeShippingNeed;
    }

    public String getOrderCouponMoney() {
        return orderCouponMoney==null?"0.00":orderCouponMoney;
    }

    public void setOrderCouponMoney(String orderCouponMoney) {
        this.orderCouponMoney = orderCouponMoney;
    }

    public String getOrderPayMoney() {
        return orderPayMoney==null?"":orderPayMoney;
    }

    public void setOrderPayMoney(String orderPayMoney) {
        this.orderPayMoney = orderPayMoney;
    }

    public String getOrderPlatformCouponMoney() {
        return orderPlatformCouponMoney==null?"0.00":orderPlatformCouponMoney;
    }

    public void setOrderPlatformCouponMoney(String orderPlatformCouponMoney) {
        this.orderPlatformCouponMoney = orderPlatformCouponMoney;
    }

    public String getOrderPointValue() {
        return orderPointValue==null?"":orderPointValue;
    }

    public void setOrderPointValue(String orderPointValue) {
        this.orderPointValue = orderPointValue;
    }

    public String getRebateMoney() {
        return rebateMoney==null?"":rebateMoney;
    }

    public void setRebateMoney(String rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    public String getShareCouponMoney() {
        return shareCouponMoney==null?"":shareCouponMoney;
    }

    public void setShareCouponMoney(String shareCouponMoney) {
        this.shareCouponMoney = shareCouponMoney;
    }

    public String getSupplyFreight() {
        return supplyFreight==null?"":supplyFreight;
    }

    public void setSupplyFreight(String supplyFreight) {
        this.supplyFreight = supplyFreight;
    }

    public String getTotalAmount() {
        return totalAmount==null?"":totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Reads the field declared just below; an instance field may be declared after the methods
     * that use it.
     */
    public String getUseRebateMoney() {
        return useRebateMoney==null?"0.00":useRebateMoney;
    }

    public void setUseRebateMoney(String useRebateMoney) {
        this.useRebateMoney = useRebateMoney;
    }

    @Expose
    private String useRebateMoney;  //返利

    @Expose
    private String giftMessage;//赠品提示语

    public String getGiftMessage() {
        return giftMessage==null?"":giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    /**
     * A primitive int, so an unset or absent value stays 0 and cannot be told apart from a real
     * zero, and fractional amounts cannot be held.
     */
    @Expose
    private int accountAmount;  //可用账期余额

    public int getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(int accountAmount) {
        this.accountAmount = accountAmount;
    }

    @Expose
    private String checkCouponCodeStr;

    public String getCheckCouponCodeStr() {
        return checkCouponCodeStr==null?"":checkCouponCodeStr;
    }

    public void setCheckCouponCodeStr(String checkCouponCodeStr) {
        this.checkCouponCodeStr = checkCouponCodeStr;
    }

    @Expose
    private String checkPlatformCoupon;

    public String getCheckPlatformCoupon() {
        return checkPlatformCoupon==null?"":checkPlatformCoupon;
    }

    public void setCheckPlatformCoupon(String checkPlatformCoupon) {
        this.checkPlatformCoupon = checkPlatformCoupon;
    }

    @Expose
    private String couponSum;

    public String getCouponSum() {
        return couponSum==null?"":couponSum;
    }

    public void setCouponSum(String couponSum) {
        this.couponSum = couponSum;
    }

    @Expose
    private String couponUUidFlag;

    public String getCouponUUidFlag() {
        return couponUUidFlag==null?"":couponUUidFlag;
    }

    public void setCouponUUidFlag(String couponUUidFlag) {
        this.couponUUidFlag = couponUUidFlag;
    }

    /**
     * Typed as Object, so callers must check the runtime type; when Gson reads JSON into an Object
     * field, numbers arrive as Double, objects as maps and arrays as lists.
     */
    @Expose
    private Object giftFlag;

    public Object getGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(Object giftFlag) {
        this.giftFlag = giftFlag;
    }

    /**
     * Flag kept as a String; unset reads as "", so test it with equals against the expected value
     * rather than against null.
     */
    @Expose
    private String isAllMutexTeJia ;

    public String getIsAllMutexTeJia() {
        return isAllMutexTeJia==null?"":isAllMutexTeJia;
    }

    public void setIsAllMutexTeJia(String isAllMutexTeJia) {
        this.isAllMutexTeJia = isAllMutexTeJia;
    }

    @Expose
    private String isOnlyZhongJinPay ;

    public String getIsOnlyZhongJinPay() {
        return isOnlyZhongJinPay==null?"":isOnlyZhongJinPay;
    }

    public void setIsOnlyZhongJinPay(String isOnlyZhongJinPay) {
        this.isOnlyZhongJinPay = isOnlyZhongJinPay;
    }

    @Expose
    private String noAvailableCouponTxt ;

    public String getNoAvailableCouponTxt() {
        return noAvailableCouponTxt==null?"":noAvailableCouponTxt;
    }

    public void setNoAvailableCouponTxt(String noAvailableCouponTxt) {
        this.noAvailableCouponTxt = noAvailableCouponTxt;
    }

    @Expose
    private String noSelectCoupon4MutexTeJia ;

    public String getNoSelectCoupon4MutexTeJia() {
        return noSelectCoupon4MutexTeJia==null?"":noSelectCoupon4MutexTeJia;
    }

    public void setNoSelectCoupon4MutexTeJia(String noSelectCoupon4MutexTeJia) {
        this.noSelectCoupon4MutexTeJia = noSelectCoupon4MutexTeJia;
    }

    @Expose
    private String noSelectCouponCode4MutexTeJia ;

    public String getNoSelectCouponCode4MutexTeJia() {
        return noSelectCouponCode4MutexTeJia==null?"":noSelectCouponCode4MutexTeJia;
    }

    public void setNoSelectCouponCode4MutexTeJia(String noSelectCouponCode4MutexTeJia) {
        this.noSelectCouponCode4MutexTeJia = noSelectCouponCode4MutexTeJia;
    }

    /**
     * Like accountAmount, paymentTermCus, rebateLimitPercent and supplyType, a primitive int that
     * reads 0 when never set.
     */
    @Expose
    private int offPay;

    public int getOffPay() {
        return offPay;
    }

    public void setOffPay(int offPay) {
        this.offPay = offPay;
    }

    @Expose
    private String orderUniqueNum ;

    public String getOrderUniqueNum() {
        return orderUniqueNum==null?"":orderUniqueNum;
    }

    public void setOrderUniqueNum(String orderUniqueNum) {
        this.orderUniqueNum = orderUniqueNum;
    }

    @Expose
    private int paymentTermCus;

    public int getPaymentTermCus() {
        return paymentTermCus;
    }

    public void setPaymentTermCus(int paymentTermCus) {
        this.paymentTermCus = paymentTermCus;
    }

    @Expose
    private int rebateLimitPercent;

    public int getRebateLimitPercent() {
        return rebateLimitPercent;
    }

    public void setRebateLimitPercent(int rebateLimitPercent) {
        this.rebateLimitPercent = rebateLimitPercent;
    }

    @Expose
    private String showCouponCode ;

    public String getShowCouponCode() {
        return showCouponCode==null?"":showCouponCode;
    }

    public void setShowCouponCode(String showCouponCode) {
        this.showCouponCode = showCouponCode;
    }

    /**
     * Boolean getter follows the is-prefix form and reads false when never set.
     */
    @Expose
    private boolean showCouponText;

    public boolean isShowCouponText() {
        return showCouponText;
    }

    public void setShowCouponText(boolean showCouponText) {
        this.showCouponText = showCouponText;
    }

    @Expose
    private String supplyId ;

    public String getSupplyId() {
        return supplyId==null?"":supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    private String daqinSupplyId ;

    public String getDaqinSupplyId() {
        return daqinSupplyId==null?"":daqinSupplyId;
    }

    public void setDaqinSupplyId(String daqinSupplyId) {
        this.daqinSupplyId = daqinSupplyId;
    }

    @Expose
    private String supplyName ;

    public String getSupplyName() {
        return supplyName==null?"":supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    @Expose
    private int supplyType;

    public int getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(int supplyType) {
        this.supplyType = supplyType;
    }

    @Expose
    private String uuid ;

    public String getUuid() {
        return uuid==null?"":uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Expose
    private List<String> freightRuleList ;

    /**
     * Returns a fresh, unstored empty list when the field is null.
     */
    public List<String> getFreightRuleList() {
        if(freightRuleList==null){
            return new ArrayList<>();
        }
        return freightRuleList;
    }

    public void setFreightRuleList(List<String> freightRuleList) {
        this.freightRuleList = freightRuleList;
    }

    @Expose
    private List<CheckOrderProductsVo> products ;

    /**
     * Creates and stores a list when the field is null, so callers can add products straight into
     * the result and later calls return that same list; after setProducts(null) the next call
     * creates a new one.
     */
    public List<CheckOrderProductsVo> getProducts() {
        if(products==null){
            products = new ArrayList<CheckOrderProductsVo>();
        }
        return products;
    }

    public void setProducts(List<CheckOrderProductsVo> products) {
        this.products = products;
    }
}
