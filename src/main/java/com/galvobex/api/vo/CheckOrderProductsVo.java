/*
 * Holds one product line from an order check response as a mutable data object that Gson or
 * callers fill and the rest of the app reads through getters. Most String getters turn a null
 * field into a fixed default, usually an empty string but "0" or "1" for some flags, counts and
 * ids, so readers can compare or parse without null checks. Object-typed fields hold whatever Gson
 * produced for them and come back as stored, possibly null. Defaults are computed on read and
 * never written back, so the fields themselves stay null. Limit-buy text lives in a small nested
 * bean.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Has only the default constructor, so every value is set after creation, either by Gson writing
 * fields directly through reflection or by the setters; Gson bypasses the setters, so they add no
 * checks on that path.
 */
public class CheckOrderProductsVo implements Serializable {

    // 是否可用优惠券
    @Expose
    private String canUseCouponFlag;
    // 批号
    @Expose
    private String batchNum;
    // 审核状态
    @Expose
    private int checkStatus;
    // 购物车id
    @Expose
    private String shoppingCartId;
    // 创建时间
    @Expose
    private String createTime;
    /**
     * Read through a getter that maps null to an empty string, like most text fields here.
     */
    @Expose
    private String deadLine;
    // 直接修改易生含税单价
    @Expose
    private int fixComboYiShengPrice;

    /**
     * Returns an empty string when unset; the field sits below its accessors, which Java allows
     * because member order does not affect lookup.
     */
    public String getSpuCode() {
        return spuCode == null ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    /**
     * Exposed to Gson like its neighbours even though it is declared between methods.
     */
    @Expose
    private String spuCode;
    // 来源
    @Expose
    private int fromWhere;
    // 是否在渠道中
    @Expose
    private boolean inChannel;
    //是否和特价互斥
    @Expose
    private String isMutexTeJia;
    //数量不足最小起订原因
    @Expose
    private String lessMinReson;
    //生产厂家
    @Expose
    private String manufactures;
    @Expose
    private String mdInfo;
    //提示信息
    @Expose
    private Object messageMap;
    //最小起订量
    @Expose
    private int minPackingNum;
    //近效期
    @Expose
    private Object nearEffect;
    /**
     * Getter maps null to an empty string.
     */
    @Expose
    private String outMaxReason;
    //商品编码
    @Expose
    private String productCodeCompany;
    //商品数量
    @Expose
    private String productCount;
    //商品可获返利金额
    @Expose
    private BigDecimal productGetRebateMoney;
    //商品id
    @Expose
    private int productId;
    //图片
    @Expose
    private String productImageUrl;
    //商品最大购买量
    @Expose
    private int productMaxNum;
    //商品名称
    @Expose
    private String productName;
    //商品价格
    @Expose
    private String productPrice;
    //商品状态
    @Expose
    private int productStatus;
    //商品类型
    @Expose
    private String productType;
    /**
     * Getter maps null to an empty string, so an unset id and an empty id look the same to
     * callers.
     */
    @Expose
    private String promotionCollectionId;
    //商品返利
    @Expose
    private Object productRebate;
    /**
     * Kept as text like productPrice; both getters give an empty string when absent, so check for
     * empty before parsing either as a number.
     */
    @Expose
    private String realProductPrice;
    /**
     * Getter reports "0" when the flag was never set.
     */
    @Expose
    private String showRebateMoneyFlag;
    // 规格
    @Expose
    private String specification;
    @Expose
    private String unit;
    @Expose
    private String wisdomBuyVersion;
    /**
     * Primitive, so a value missing from the JSON leaves 0 rather than null; the same holds for
     * supplierId below.
     */
    @Expose
    private int supplyId;
    @Expose
    private int supplierId;

    /**
     * Getter reports "0" when absent, matching promotionId.
     */
    @Expose
    private String promotionType;
    @Expose
    private String priceType;

    /**
     * Untyped; the reader must cast or convert whatever Gson stored here.
     */
    @Expose
    private Object promotionFlashSale;
    @Expose
    private Object promotionHG;
    @Expose
    private Object promotionJF;
    /**
     * The only promotion field bound to a concrete class, so Gson maps its JSON onto PromotionMJVO
     * fields instead of a generic structure.
     */
    @Expose
    private PromotionMJVO promotionMJ;
    @Expose
    private Object promotionMZ;
    @Expose
    private Object promotionTJ;

    private String selectedFirstMarketingProductType;
    private String warehouseDistribution;
    private String warehouseTotalPrice;

    /**
     * Boxed so the field itself can be null, though the getter folds null into 0.
     */
    @Expose
    private Integer isMutexCouponCode; //商品的Status为7则带此字段，1为商品参与了优惠券活动

    /**
     * Untyped, returned as stored with no default.
     */
    @Expose
    private Object reachLimitNum;

    /**
     * Kept as a String; the getter yields "0" when absent, so a numeric parse of it does not fail
     * on a missing value.
     */
    @Expose
    private  String promotionId;

    @Expose
    private Object agreementRebate;

    /**
     * Null when the JSON has no such object; the getter does not supply a default instance.
     */
    @Expose
    private ProductLimitBuyBean productLimitBuy;

    @Expose
    private Object settlementPrice;

    /**
     * Primitive, so a missing value reads as 0.
     */
    @Expose
    private int saleStartNum;

    /**
     * Declared as PromotionVO, so Gson uses the generic field type to build each element as that
     * class.
     */
    @Expose
    private List<PromotionVO> unifiedPromotionList;

    public String getSelectedFirstMarketingProductType() {
        return selectedFirstMarketingProductType == null ? "" : selectedFirstMarketingProductType;
    }

    public void setSelectedFirstMarketingProductType(String selectedFirstMarketingProductType) {
        this.selectedFirstMarketingProductType = selectedFirstMarketingProductType;
    }

    public String getWarehouseDistribution() {
        return warehouseDistribution == null ? "" : warehouseDistribution;
    }

    public void setWarehouseDistribution(String warehouseDistribution) {
        this.warehouseDistribution = warehouseDistribution;
    }

    public String getWarehouseTotalPrice() {
        return warehouseTotalPrice == null ? "" : warehouseTotalPrice;
    }

    public void setWarehouseTotalPrice(String warehouseTotalPrice) {
        this.warehouseTotalPrice = warehouseTotalPrice;
    }

    /**
     * A null field yields a new empty list on every call that is not stored, so items added to the
     * returned list are lost; call the setter to attach a list that persists.
     */
    public List<PromotionVO> getUnifiedPromotionList() {
        if(this.unifiedPromotionList == null){
            return new ArrayList<>();
        }

        return unifiedPromotionList;
    }

    public void setUnifiedPromotionList(List<PromotionVO> unifiedPromotionList) {
        this.unifiedPromotionList = unifiedPromotionList;
    }

    /**
     * Unboxes the stored value and reboxes the int, so the result is never null: an absent value
     * gives 0, a stored 1 gives 1.
     */
    public Integer getIsMutexCouponCode(){
        return isMutexCouponCode == null ? 0 : isMutexCouponCode.intValue();
    }

    public void setIsMutexCouponCode(Integer isMutexCouponCode) {
        this.isMutexCouponCode = isMutexCouponCode;
    }

    /**
     * May return null; callers must check before calling getLimitTextMsg.
     */
    public ProductLimitBuyBean getProductLimitBuy() {
        return productLimitBuy;
    }

    public void setProductLimitBuy(ProductLimitBuyBean productLimitBuy) {
        this.productLimitBuy = productLimitBuy;
    }

    public Object getAgreementRebate() {
        return agreementRebate;
    }

    public void setAgreementRebate(Object agreementRebate) {
        this.agreementRebate = agreementRebate;
    }

    public String getRealProductPrice() {
        return realProductPrice == null ? "" : realProductPrice;
    }

    public void setRealProductPrice(String realProductPrice) {
        this.realProductPrice = realProductPrice;
    }

    /**
     * Defaults to "1" when unset, unlike the other flags, so a line with no flag from the server
     * reads as coupon use being allowed.
     */
    public String getCanUseCouponFlag() {
        return canUseCouponFlag == null ? "1" : canUseCouponFlag;
    }

    public void setCanUseCouponFlag(String canUseCouponFlag) {
        this.canUseCouponFlag = canUseCouponFlag;
    }

    public String getBatchNum() {
        return batchNum == null ? "" : batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    /**
     * Primitive, so an absent status reads as 0.
     */
    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }


    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeadLine() {
        return deadLine == null ? "" : deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    /**
     * Primitive, so an absent value reads as 0.
     */
    public int getFixComboYiShengPrice() {
        return fixComboYiShengPrice;
    }

    public void setFixComboYiShengPrice(int fixComboYiShengPrice) {
        this.fixComboYiShengPrice = fixComboYiShengPrice;
    }

    public int getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }

    /**
     * Uses the is prefix of a boolean property; a missing value reads as false.
     */
    public boolean isInChannel() {
        return inChannel;
    }

    public void setInChannel(boolean inChannel) {
        this.inChannel = inChannel;
    }

    /**
     * Defaults to "0" when the flag was not sent.
     */
    public String getIsMutexTeJia() {
        return isMutexTeJia == null ? "0" : isMutexTeJia;
    }

    public void setIsMutexTeJia(String isMutexTeJia) {
        this.isMutexTeJia = isMutexTeJia;
    }

    /**
     * Empty string when no reason was given, so an empty check tells callers whether to show a
     * message.
     */
    public String getLessMinReson() {
        return lessMinReson == null ? "" : lessMinReson;
    }

    public void setLessMinReson(String lessMinReson) {
        this.lessMinReson = lessMinReson;
    }

    public String getManufactures() {
        return manufactures == null ? "" : manufactures;
    }

    public void setManufactures(String manufactures) {
        this.manufactures = manufactures;
    }

    public String getMdInfo() {
        return mdInfo == null ? "" : mdInfo;
    }

    public void setMdInfo(String mdInfo) {
        this.mdInfo = mdInfo;
    }

    /**
     * Returned as stored, possibly null, with no default.
     */
    public Object getMessageMap() {
        return messageMap;
    }

    public void setMessageMap(Object messageMap) {
        this.messageMap = messageMap;
    }

    /**
     * Primitive, so an absent minimum reads as 0.
     */
    public int getMinPackingNum() {
        return minPackingNum;
    }

    public void setMinPackingNum(int minPackingNum) {
        this.minPackingNum = minPackingNum;
    }

    public Object getNearEffect() {
        return nearEffect;
    }

    public void setNearEffect(Object nearEffect) {
        this.nearEffect = nearEffect;
    }

    public String getOutMaxReason() {
        return outMaxReason == null ? "" : outMaxReason;
    }

    public void setOutMaxReason(String outMaxReason) {
        this.outMaxReason = outMaxReason;
    }

    public String getProductCodeCompany() {
        return productCodeCompany == null ? "" : productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    /**
     * Defaults to "0" rather than an empty string, so Integer.parseInt on an absent count gives 0
     * instead of throwing; a non-numeric value would still throw.
     */
    public String getProductCount() {
        return productCount == null ? "0" : productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    /**
     * Unlike the String getters, this returns null when unset, so guard before doing BigDecimal
     * arithmetic with it.
     */
    public BigDecimal getProductGetRebateMoney() {
        return productGetRebateMoney;
    }

    public void setProductGetRebateMoney(BigDecimal productGetRebateMoney) {
        this.productGetRebateMoney = productGetRebateMoney;
    }

    /**
     * Primitive, so an absent id reads as 0.
     */
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductImageUrl() {
        return productImageUrl == null ? "" : productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public int getProductMaxNum() {
        return productMaxNum;
    }

    public void setProductMaxNum(int productMaxNum) {
        this.productMaxNum = productMaxNum;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Empty string when unset; parse only after an empty check.
     */
    public String getProductPrice() {
        return productPrice == null ? "" : productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public Object getProductRebate() {
        return productRebate;
    }

    public void setProductRebate(Object productRebate) {
        this.productRebate = productRebate;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPromotionCollectionId() {
        return promotionCollectionId == null ? "" : promotionCollectionId;
    }

    public void setPromotionCollectionId(String promotionCollectionId) {
        this.promotionCollectionId = promotionCollectionId;
    }

    public Object getPromotionFlashSale() {
        return promotionFlashSale;
    }

    public void setPromotionFlashSale(Object promotionFlashSale) {
        this.promotionFlashSale = promotionFlashSale;
    }

    public Object getPromotionHG() {
        return promotionHG;
    }

    public void setPromotionHG(Object promotionHG) {
        this.promotionHG = promotionHG;
    }

    /**
     * Falls back to "0", so an unset promotion id and an explicit "0" look the same to callers.
     */
    public String getPromotionId() {
        return promotionId == null ? "0" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public Object getPromotionJF() {
        return promotionJF;
    }

    public void setPromotionJF(Object promotionJF) {
        this.promotionJF = promotionJF;
    }

    /**
     * May return null when the line has no such promotion.
     */
    public PromotionMJVO getPromotionMJ() {
        return promotionMJ;
    }

    public void setPromotionMJ(PromotionMJVO promotionMJ) {
        this.promotionMJ = promotionMJ;
    }

    public Object getPromotionMZ() {
        return promotionMZ;
    }

    public void setPromotionMZ(Object promotionMZ) {
        this.promotionMZ = promotionMZ;
    }

    public Object getPromotionTJ() {
        return promotionTJ;
    }

    public void setPromotionTJ(Object promotionTJ) {
        this.promotionTJ = promotionTJ;
    }

    /**
     * Falls back to "0" when unset.
     */
    public String getPromotionType() {
        return promotionType == null ? "0" : promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Falls back to an empty string, not "0" like promotionType.
     */
    public String getPriceType() {
        return priceType == null ? "" : priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public Object getReachLimitNum() {
        return reachLimitNum;
    }

    public void setReachLimitNum(Object reachLimitNum) {
        this.reachLimitNum = reachLimitNum;
    }

    public int getSaleStartNum() {
        return saleStartNum;
    }

    public void setSaleStartNum(int saleStartNum) {
        this.saleStartNum = saleStartNum;
    }

    public Object getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(Object settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public String getShoppingCartId() {
        return shoppingCartId == null ? "" : shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    /**
     * Falls back to "0" when unset.
     */
    public String getShowRebateMoneyFlag() {
        return showRebateMoneyFlag == null ? "0" : showRebateMoneyFlag;
    }

    public void setShowRebateMoneyFlag(String showRebateMoneyFlag) {
        this.showRebateMoneyFlag = showRebateMoneyFlag;
    }

    public String getSpecification() {
        return specification == null ? "" : specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(int supplyId) {
        this.supplyId = supplyId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWisdomBuyVersion() {
        return wisdomBuyVersion == null ? "" : wisdomBuyVersion;
    }

    public void setWisdomBuyVersion(String wisdomBuyVersion) {
        this.wisdomBuyVersion = wisdomBuyVersion;
    }

    /**
     * Empty string when unset.
     */
    public String getFrontSellerCode() {
        return frontSellerCode == null ? "" : frontSellerCode;
    }

    public void setFrontSellerCode(String frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    /**
     * Declared after its accessors; the order has no effect on Gson or Java.
     */
    @Expose
    private String frontSellerCode;


    /**
     * A non-static inner class, so by the language rules each instance keeps a reference to an
     * enclosing CheckOrderProductsVo.
     */
    public class ProductLimitBuyBean implements Serializable{
            /**
             * Exposed so Gson maps it when it converts the limit-buy object.
             */
            @Expose
            private String limitTextMsg;

        /**
         * Returns an empty string when no limit message was sent, so callers can test for empty
         * rather than null.
         */
        public String getLimitTextMsg() {
            return limitTextMsg == null ? "" : limitTextMsg;
        }

        public void setLimitTextMsg(String limitTextMsg) {
            this.limitTextMsg = limitTextMsg;
        }
    }
}
