/*
 * Holds one supplier's group within a shopping cart: its selected products, series lists, freight
 * rules, coupon, rebate and points figures, payment choice and display texts. Values arrive
 * through Gson deserialization or the setters and leave through the getters. No method computes
 * one field from another, and only getProductTotalPrice adds a rule of its own. Fields marked
 * @Expose are the ones Gson reads and writes when it is built with
 * excludeFieldsWithoutExposeAnnotation. No field is transient, so Java serialization carries every
 * field, exposed or not.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.AdviserBean;
import com.galvobex.bean.CartProductBean;
import com.galvobex.bean.CartRegularSeriesBean;
import com.galvobex.bean.CartSeriesBean;
import com.galvobex.bean.FreighRuleBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CartGroupData implements Serializable, Cloneable {
    /**
     * When a key is absent from the JSON, primitive fields such as this one keep their Java
     * defaults (0, false or 0.0), and reference fields stay null.
     */
    @Expose
    private int index;
    @Expose
    private String masterOrderFlag;
    /**
     * This list, taoCanItemsList and products are separate lists, and setting one leaves the
     * others untouched. Each getter hands back the stored reference itself, so a caller that adds
     * or removes elements changes this object's contents.
     */
    @Expose
    private List<CartRegularSeriesBean> productGroupAppDTOList;

    @Expose
    private List<CartSeriesBean> taoCanItemsList;

    @Expose
    private String orderUuid;
    /**
     * This list and ruleList, declared further down, have the same element type but are
     * independent fields under different JSON keys.
     */
    @Expose
    private List<FreighRuleBean> freighRuleList;


    @Expose
    private boolean checkGroup;
    /**
     * 供应商id
     */
    @Expose
    private long supplyId;
    /**
     * 当前供应商下，商品选中的价格合计
     */
    @Expose
    private BigDecimal productTotalPrice;
    /**
     * 供应商名称
     */
    @Expose
    private String supplyName;
    /**
     * 商品信息
     */
    @Expose
    private List<CartProductBean> products;
    @Expose
    private String changeProductFlag;
    /**
     * 商品最小起批价
     */
    @Expose
    private double minSalePrice;
    /**
     * 当个供应商 是否有可选择的平台优惠券
     */
    @Expose
    private boolean hasAvailableCoupon;
    /**
     *  平台优惠券 总数
     */
    @Expose
    private int couponSum;
    /**
     * 选择平台优惠券个数
     */
    @Expose
    private int checkCouponNum;

    /**
     * 选择的平台优惠券code,String形式（供提交订单）
     */
    @Expose
    private String checkCouponCodeStr;
    /**
     * 平台优惠券code_选择门槛
     */
    @Expose
    private String checkPlatformCoupon;
    /**
     * 当个供应商 无可选的平台优惠券的提示文案
     */
    @Expose
    private String noAvailableCouponTxt;
    /**
     * Held as an int rather than a boolean. The getter is named getIsZiYingFlag, so the JavaBeans
     * property name and the JSON key both keep the "is" prefix.
     */
    @Expose
    private int isZiYingFlag;
    @Expose
    private String orderChangeFlag;
    @Expose
    private String flagUniquePromotionChange;

    /**
     * 当个供应商 选中的优惠券 所有分摊之和
     */
    @Expose
    private double allOrderShareCouponMoneyTotal;
    /**
     * 是否展示优惠券
     */
    @Expose
    private boolean showCouponText;

    /**
     * 用户下单展示优惠显示券文案
     */
    @Expose
    private String showCouponCode;

    /**
     * 每个订单 优惠券分摊到每个商品的金额
     */
    @Expose
    private BigDecimal orderCouponShareMoney;
    /**
     * 供应商运费 String形式
     */
    @Expose
    private String freight;
    /**
     * 供应商运费 String形式
     */
    @Expose
    private String supplyFreight;
    /**
     * 订单运费 String形式
     */
    @Expose
    private String orderFreight;

    /**
     * 每个订单 优惠券分摊的总额
     */
    @Expose
    private BigDecimal orderCouponMoney;
    /**
     * The freight and free-freight amounts are stored as text, so callers must parse them before
     * doing any arithmetic with them.
     */
    @Expose
    private String freeFreightAmount;

    /**
     * 每个订单 返利金额
     */
    @Expose
    private double orderRebateMoney;
    /**
     * 每个订单 可使用的返利金额
     */
    @Expose
    private double orderUseRebateMoney;
    /**
     * 每个订单 可分摊的返利金额
     */
    @Expose
    private double orderCanGetRebateMoney;

    /**
     * 每个订单 限制使用返利占比
     */
    @Expose
    private String rebateLimitPercent;

    /**
     * 购物车中已选的商品 每个订单总共使用的积分
     */
    @Expose
    private double orderFullReductionIntegration;
    /**
     * This BigDecimal is a separate field from the String fullReductionMoney declared further
     * down, and the two are not kept in step.
     */
    @Expose
    private BigDecimal orderFullReductionMoney;
    /**
     * 购物车中已选的商品 每个供应商总共使用的积分
     */
    @Expose
    private double allOrderShareIntegration;

    /**
     * 平台优惠券文案+券code_门槛
     */
    @Expose
    private String noSelectCoupon4MutexTeJia;
    @Expose
    private String noSelectCouponCode4MutexTeJia;
    /**
     * 当前供应商下，商品选中的商品数量+金额合计
     */
    @Expose
    private BigDecimal productPriceCount;
    /**
     * 当前供应商下 是否是 满减+互斥特价
     */
    @Expose
    private int isAllMutexTeJia;

    /**
     * This double and the BigDecimal money fields above are separate representations, so mixing
     * them means converting explicitly, for example with BigDecimal.valueOf.
     */
    @Expose
    private double orderPayMoney;

    private String huabaiTotaltext;

    private String hbFqNum;
    /**
     * 信誉额度借款百分比
     */
    private int selectRate;


    /**
     * A nested bean that Gson fills as a JSON object. It stays null when the key is missing.
     */
    @Expose
    private AdviserBean salesConsultant;

    /**
     * 下单时 付款方式
     */
    @Expose
    private int payType;
    /**
     * 下单时 付款方式id
     */
    @Expose
    private int payTypeId;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<CartSeriesBean> getTaoCanItemsList() {
        return taoCanItemsList;
    }

    public void setTaoCanItemsList(List<CartSeriesBean> taoCanItemsList) {
        this.taoCanItemsList = taoCanItemsList;
    }

    public List<CartRegularSeriesBean> getProductGroupAppDTOList() {
        return productGroupAppDTOList;
    }

    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    public void setProductGroupAppDTOList(List<CartRegularSeriesBean> productGroupAppDTOList) {
        this.productGroupAppDTOList = productGroupAppDTOList;
    }

    public BigDecimal getOrderCouponShareMoney() {
        return orderCouponShareMoney;
    }

    public void setOrderCouponShareMoney(BigDecimal orderCouponShareMoney) {
        this.orderCouponShareMoney = orderCouponShareMoney;
    }

    public boolean isShowCouponText() {
        return showCouponText;
    }

    public void setShowCouponText(boolean showCouponText) {
        this.showCouponText = showCouponText;
    }

    public BigDecimal getOrderCouponMoney() {
        return orderCouponMoney;
    }

    public void setOrderCouponMoney(BigDecimal orderCouponMoney) {
        this.orderCouponMoney = orderCouponMoney;
    }

    public double getOrderRebateMoney() {
        return orderRebateMoney;
    }

    public void setOrderRebateMoney(double orderRebateMoney) {
        this.orderRebateMoney = orderRebateMoney;
    }

    public double getOrderUseRebateMoney() {
        return orderUseRebateMoney;
    }

    public void setOrderUseRebateMoney(double orderUseRebateMoney) {
        this.orderUseRebateMoney = orderUseRebateMoney;
    }

    public double getOrderCanGetRebateMoney() {
        return orderCanGetRebateMoney;
    }

    public void setOrderCanGetRebateMoney(double orderCanGetRebateMoney) {
        this.orderCanGetRebateMoney = orderCanGetRebateMoney;
    }

    public boolean isHasAvailableCoupon() {
        return hasAvailableCoupon;
    }

    public void setHasAvailableCoupon(boolean hasAvailableCoupon) {
        this.hasAvailableCoupon = hasAvailableCoupon;
    }

    public int getCheckCouponNum() {
        return checkCouponNum;
    }

    public void setCheckCouponNum(int checkCouponNum) {
        this.checkCouponNum = checkCouponNum;
    }

    public String getNoAvailableCouponTxt() {
        return noAvailableCouponTxt;
    }

    public void setNoAvailableCouponTxt(String noAvailableCouponTxt) {
        this.noAvailableCouponTxt = noAvailableCouponTxt;
    }

    public String getOrderChangeFlag() {
        return orderChangeFlag;
    }

    public void setOrderChangeFlag(String orderChangeFlag) {
        this.orderChangeFlag = orderChangeFlag;
    }

    public String getCheckCouponCodeStr() {
        return checkCouponCodeStr;
    }

    public void setCheckCouponCodeStr(String checkCouponCodeStr) {
        this.checkCouponCodeStr = checkCouponCodeStr;
    }

    public String getCheckPlatformCoupon() {
        return checkPlatformCoupon;
    }

    public void setCheckPlatformCoupon(String checkPlatformCoupon) {
        this.checkPlatformCoupon = checkPlatformCoupon;
    }

    public String getShowCouponCode() {
        return showCouponCode;
    }

    public int getCouponSum() {
        return couponSum;
    }

    public void setCouponSum(int couponSum) {
        this.couponSum = couponSum;
    }

    public void setShowCouponCode(String showCouponCode) {
        this.showCouponCode = showCouponCode;
    }

    /**
     * There is no setter for this field or for allOrderShareIntegration, so their values come only
     * from Gson, which writes fields by reflection, or from code inside this class.
     */
    public double getOrderFullReductionIntegration() {
        return orderFullReductionIntegration;
    }

    public double getAllOrderShareIntegration() {
        return allOrderShareIntegration;
    }

    public BigDecimal getProductPriceCount() {
        return productPriceCount;
    }

    public void setProductPriceCount(BigDecimal productPriceCount) {
        this.productPriceCount = productPriceCount;
    }

    public BigDecimal getOrderFullReductionMoney() {
        return orderFullReductionMoney;
    }

    public void setOrderFullReductionMoney(BigDecimal orderFullReductionMoney) {
        this.orderFullReductionMoney = orderFullReductionMoney;
    }



    public AdviserBean getSalesConsultant() {
        return salesConsultant;
    }

    public void setSalesConsultant(AdviserBean salesConsultant) {
        this.salesConsultant = salesConsultant;
    }

    public long getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(long supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public boolean isCheckGroup() {
        return checkGroup;
    }

    public void setCheckGroup(boolean checkGroup) {
        this.checkGroup = checkGroup;
    }

    public BigDecimal getProductTotalPrice() {
        // Substitutes zero when nothing has been set and does not store it. For example, a group
        // that never received productTotalPrice yields a fresh BigDecimal of 0 on each call, and
        // the field itself stays null.
        if (productTotalPrice == null) {
            return new BigDecimal(0);
        }
        return productTotalPrice;
    }

    public void setProductTotalPrice(BigDecimal productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public void setMinSalePrice(double minSalePrice) {
        this.minSalePrice = minSalePrice;
    }

    public List<CartProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<CartProductBean> products) {
        this.products = products;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    @Override
    public String toString() {
        // Prints only the five identifying fields. productTotalPrice is read raw, so it prints
        // "null" where the getter would give 0, and products is printed through the list's own
        // toString.
        return "CartGroupData{" +
                "supplyId=" + supplyId +
                ", supplyName='" + supplyName + '\'' +
                ", checkGroup=" + checkGroup +
                ", productTotalPrice=" + productTotalPrice +
                ", products=" + products +
                '}';
    }

    /**
     * fullReductionMoney is declared below this accessor. Java allows methods to refer to fields
     * declared later in the class, so where the field sits makes no difference.
     */
    public String getFullReductionMoney() {
        return fullReductionMoney;
    }

    public void setFullReductionMoney(String fullReductionMoney) {
        this.fullReductionMoney = fullReductionMoney;
    }

    /**
     * 当前供应商下，商品满减合计
     */
    @Expose
    private String fullReductionMoney;

    public List<FreighRuleBean> getFreighRuleList() {
        return freighRuleList;
    }

    public void setFreighRuleList(List<FreighRuleBean> freighRuleList) {
        this.freighRuleList = freighRuleList;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getFreight() {
        return freight;
    }

    public String getSupplyFreight() {
        return supplyFreight;
    }

    public void setSupplyFreight(String supplyFreight) {
        this.supplyFreight = supplyFreight;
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

    /**
     * Returns ruleList, not freighRuleList, so the two accessor pairs must not be used
     * interchangeably.
     */
    public List<FreighRuleBean> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<FreighRuleBean> ruleList) {
        this.ruleList = ruleList;
    }

    @Expose
    private List<FreighRuleBean> ruleList;

    public String getFlagUniquePromotionChange() {
        return flagUniquePromotionChange;
    }

    public void setFlagUniquePromotionChange(String flagUniquePromotionChange) {
        this.flagUniquePromotionChange = flagUniquePromotionChange;
    }

    public String getMasterOrderFlag() {
        return masterOrderFlag;
    }

    public void setMasterOrderFlag(String masterOrderFlag) {
        this.masterOrderFlag = masterOrderFlag;
    }

    public String getChangeProductFlag() {
        return changeProductFlag;
    }

    public void setChangeProductFlag(String changeProductFlag) {
        this.changeProductFlag = changeProductFlag;
    }

    /**
     * Reads couponFlag, which is declared further down. Like every primitive field it is false
     * until set.
     */
    public boolean isCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(boolean couponFlag) {
        this.couponFlag = couponFlag;
    }

    public String getFreeFreightAmount() {
        return freeFreightAmount;
    }

    public void setFreeFreightAmount(String freeFreightAmount) {
        this.freeFreightAmount = freeFreightAmount;
    }

    public String getRebateLimitPercent() {
        return rebateLimitPercent;
    }

    public void setRebateLimitPercent(String rebateLimitPercent) {
        this.rebateLimitPercent = rebateLimitPercent;
    }

    /**
     * An exposed boolean kept apart from showCouponText and hasAvailableCoupon. Setting one does
     * not change the others.
     */
    @Expose
    private boolean couponFlag;

    public String getNoSelectCoupon4MutexTeJia() {
        return noSelectCoupon4MutexTeJia;
    }

    public void setNoSelectCoupon4MutexTeJia(String noSelectCoupon4MutexTeJia) {
        this.noSelectCoupon4MutexTeJia = noSelectCoupon4MutexTeJia;
    }

    public String getNoSelectCouponCode4MutexTeJia() {
        return noSelectCouponCode4MutexTeJia;
    }

    public void setNoSelectCouponCode4MutexTeJia(String noSelectCouponCode4MutexTeJia) {
        this.noSelectCouponCode4MutexTeJia = noSelectCouponCode4MutexTeJia;
    }

    public int getIsAllMutexTeJia() {
        return isAllMutexTeJia;
    }

    public void setIsAllMutexTeJia(int isAllMutexTeJia) {
        this.isAllMutexTeJia = isAllMutexTeJia;
    }

    public String getHbFqNum() {
        return hbFqNum;
    }

    public void setHbFqNum(String hbFqNum) {
        this.hbFqNum = hbFqNum;
    }

    public double getOrderPayMoney() {
        return orderPayMoney;
    }

    public void setOrderPayMoney(double orderPayMoney) {
        this.orderPayMoney = orderPayMoney;
    }

    public String getHuabaiTotaltext() {
        return huabaiTotaltext;
    }

    public void setHuabaiTotaltext(String huabaiTotaltext) {
        this.huabaiTotaltext = huabaiTotaltext;
    }

    /**
     * Returns the unexposed selectRate, which is 0 by default.
     */
    public int getSelectRate() {
        return selectRate;
    }

    public void setSelectRate(int selectRate) {
        this.selectRate = selectRate;
    }

    public double getAllOrderShareCouponMoneyTotal() {
        return allOrderShareCouponMoneyTotal;
    }

    public void setAllOrderShareCouponMoneyTotal(double allOrderShareCouponMoneyTotal) {
        this.allOrderShareCouponMoneyTotal = allOrderShareCouponMoneyTotal;
    }
}
