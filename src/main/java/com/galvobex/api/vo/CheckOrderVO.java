/*
 * Holds the data for one order-confirmation screen in a single bean. It carries amount totals kept
 * as text, contract and flag integers, per-supplier cart lists, and invoice, receiving and
 * platform coupon objects. It also keeps maps for coupon input, leave-a-message text, pay type and
 * first-marketing scans. Fields marked @Expose pass through Gson when it is set to honor that
 * annotation, and the unmarked maps, checkOrderType and freeDeliveryMpFlag stay out of that JSON.
 * Most getters swap null for a default such as an empty string, "0", "0.00", 0, -1 or a fresh
 * empty collection, so callers read values without null checks.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.CheckOrderType;
import com.galvobex.data.InvoiceData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckOrderVO implements Serializable {

    @Expose
    private String billType;
    @Expose
    private String userType;
    /**
     * Money amounts and counts are kept as strings, and their getters return them as stored, with
     * no parsing, rounding or currency formatting.
     */
    @Expose
    private String discountAmount;//优惠金额
    @Expose
    private String freight;//运费
    @Expose
    private String fromWhere;
    @Expose
    private String allUseGwjBalance;
    @Expose
    private String allCanUseGwjBalance;
    @Expose
    private String allGwjBalance;//所有订单总共可用金额
    @Expose
    private String hasZiyingStatus;//有无自营标识
    @Expose
    private String allCouponMoney;
    @Expose
    private String allOrderCouponMoney;
    @Expose
    private String allOrderPointValue;
    @Expose
    private String allOrdersGetRebateMoney;//所有订单可返多少钱
    @Expose
    private String allOrdersUseRebateMoney;//所有订单总共使用点券抵扣多少钱
    @Expose
    private String allPlatformCouponMoney;
    @Expose
    private String payAmount;//实际支付
    @Expose
    private String allShareStockDesc;
    @Expose
    private String totalAmount;//商品总金额
    @Expose
    private String allTotalAmount;//商品总金额
    @Expose
    private String allCheckOrderShowDiscountAmount;//订单总折扣
    @Expose
    private String allOrderGiftMsg;
    @Expose
    private String allProductCount;
    @Expose
    private String allOrderRebateBalance;
    @Expose
    private String allOrdersUsePlatformRebateMoney;//使用平台点券
    @Expose
    private String shareRebate;//使用股权返点
    @Expose
    private String allOrderCanUseRebateMoney;
    @Expose
    private String qualificationMark;//资质提醒
    @Expose
    private String invoiceTip;// 发票备注
    @Expose
    private String productRowDisplay;//商品行数
    @Expose
    private InvoiceData orderBillInfoVO;
    @Expose
    private List<OrderSupplyCartVo> orderSupplyCartVOs;
    @Expose
    private ArrayList<String> invoiceTypeList;
    @Expose
    private ReceiveInfoVo receiveInfoVO;
    @Expose
    private ReturnCouponInfoVO platformCouponInfo;
    @Expose
    private List<Integer> ziYingEnterpriseIdList;
    @Expose
    private Integer totalProductNumber;
    @Expose
    private Integer salesContractFlowGoods;//0表示不区分订单类型，1表示区分，默认是0
    @Expose
    private Integer showSalesContract;//0表示不展示电子合同，1表示展示，默认是0
    @Expose
    private Integer isPrintContract;//0表示不需要打印电子合同，1表示需要，默认是0
    /**
     * A primitive with an initializer: Gson builds this class through its implicit no-arg
     * constructor, so a response without this key leaves 0. The Integer flags above instead stay
     * null until their getters map null to 0.
     */
    @Expose
    private int withGoodsFlag = 0;
    @Expose
    private Integer unifiedSelfId; //服务商合并下单方案下定

    private Map<String, String> inputLeavingMsgMap; // 用户输入的每个供应商下面留言内容
    private CheckOrderType checkOrderType;//标记订单类型，对应CheckOrderType枚举类型
    private Integer freeDeliveryMpFlag;//门店自提标记

    private Map<String, Boolean> mAlreadyInputCouponStatusMap;//供应商goodsId对应的是否已经输入优惠券codeList
    private Map<String, Boolean> mAlreadyInputCouponCodeStatusMap;//某个优惠券，对应全部的优惠券codeList，有几个被选中

    /**
     * Keyed by string with an integer value per key; its getter substitutes a new empty map when
     * this is null.
     */
    private Map<String, Integer> selectPayTypeMap;
    /**
     * Starts as an empty HashMap, as does the type map below, so their getters return null only if
     * a setter stores null.
     */
    private Map<String, Map<String, String>> alreadyFirstMarketingProductMap = new HashMap<>();//供应商对应的支持首营商品对应的之前已经扫描的出来的id和qiyeid
    private Map<String, Map<Integer, String>> alreadyFirstMarketingTypeMap = new HashMap<>();//供应商对应的支持首营类型对应的之前已经扫描的出来的类型和首营url，key格式为01、10等

    public int getWithGoodsFlag() {
        return withGoodsFlag;
    }

    public void setWithGoodsFlag(int withGoodsFlag) {
        this.withGoodsFlag = withGoodsFlag;
    }

    public Integer getUnifiedSelfId() {
        // Unlike the other Integer getters, this one has no fallback and returns null when the
        // value was never sent or set.
        return unifiedSelfId;
    }

    public void setUnifiedSelfId(Integer unifiedSelfId) {
        this.unifiedSelfId = unifiedSelfId;
    }

    /**
     * Returns the stored map itself, so entries a caller puts into it stay on this object and are
     * seen by later reads.
     */
    public Map<String, Map<String, String>> getAlreadyFirstMarketingProductMap() {
        return alreadyFirstMarketingProductMap;
    }

    public void setAlreadyFirstMarketingProductMap(Map<String, Map<String, String>> alreadyFirstMarketingProductMap) {
        this.alreadyFirstMarketingProductMap = alreadyFirstMarketingProductMap;
    }

    public Map<String, Map<Integer, String>> getAlreadyFirstMarketingTypeMap() {
        return alreadyFirstMarketingTypeMap;
    }

    public void setAlreadyFirstMarketingTypeMap(Map<String, Map<Integer, String>> alreadyFirstMarketingTypeMap) {
        this.alreadyFirstMarketingTypeMap = alreadyFirstMarketingTypeMap;
    }

    public Integer getFreeDeliveryMpFlag() {
        // Returns -1 rather than null when the flag is unset, so comparing the result with an int
        // does not throw on unboxing.
        return freeDeliveryMpFlag == null ? -1 : freeDeliveryMpFlag;
    }

    public String getHasZiyingStatus() {
        return hasZiyingStatus == null ? "" : hasZiyingStatus;
    }

    public void setHasZiyingStatus(String hasZiyingStatus) {
        this.hasZiyingStatus = hasZiyingStatus;
    }

    public String getAllUseGwjBalance() {
        return allUseGwjBalance == null ? "" : allUseGwjBalance;
    }

    public void setAllUseGwjBalance(String allUseGwjBalance) {
        this.allUseGwjBalance = allUseGwjBalance;
    }

    public String getAllCanUseGwjBalance() {
        return allCanUseGwjBalance == null ? "" : allCanUseGwjBalance;
    }

    public void setAllCanUseGwjBalance(String allCanUseGwjBalance) {
        this.allCanUseGwjBalance = allCanUseGwjBalance;
    }

    public String getAllGwjBalance() {
        return allGwjBalance == null ? "" : allGwjBalance;
    }

    public void setAllGwjBalance(String allGwjBalance) {
        this.allGwjBalance = allGwjBalance;
    }

    public String getAllOrdersUsePlatformRebateMoney() {
        // Falls back to "0.00" rather than the empty string most text getters use, so a missing
        // value still reads as a zero amount.
        return allOrdersUsePlatformRebateMoney == null ? "0.00" : allOrdersUsePlatformRebateMoney;
    }

    public void setAllOrdersUsePlatformRebateMoney(String allOrdersUsePlatformRebateMoney) {
        this.allOrdersUsePlatformRebateMoney = allOrdersUsePlatformRebateMoney;
    }

    public String getShareRebate() {
        return shareRebate == null ? "" : shareRebate;
    }

    public void setShareRebate(String shareRebate) {
        this.shareRebate = shareRebate;
    }

    public String getAllOrderCanUseRebateMoney() {
        return allOrderCanUseRebateMoney == null ? "" : allOrderCanUseRebateMoney;
    }

    public void setAllOrderCanUseRebateMoney(String allOrderCanUseRebateMoney) {
        this.allOrderCanUseRebateMoney = allOrderCanUseRebateMoney;
    }

    public String getAllOrderRebateBalance() {
        return allOrderRebateBalance == null ? "" : allOrderRebateBalance;
    }

    public void setAllOrderRebateBalance(String allOrderRebateBalance) {
        this.allOrderRebateBalance = allOrderRebateBalance;
    }

    public ReturnCouponInfoVO getPlatformCouponInfo() {
        // Returns null when no platform coupon info was set; no default object is built here.
        return platformCouponInfo;
    }

    public void setPlatformCouponInfo(ReturnCouponInfoVO platformCouponInfo) {
        this.platformCouponInfo = platformCouponInfo;
    }

    public String getQualificationMark() {
        return qualificationMark == null ? "" : qualificationMark;
    }

    public void setQualificationMark(String qualificationMark) {
        this.qualificationMark = qualificationMark;
    }

    public String getInvoiceTip() {
        return invoiceTip == null ? "" : invoiceTip;
    }

    public void setInvoiceTip(String invoiceTip) {
        this.invoiceTip = invoiceTip;
    }

    public Integer getIsPrintContract() {
        // This and the two contract getters below map null to 0, which matches the default
        // described on the fields.
        return isPrintContract == null ? 0 : isPrintContract;
    }

    public void setIsPrintContract(Integer isPrintContract) {
        this.isPrintContract = isPrintContract;
    }

    public Integer getShowSalesContract() {
        return showSalesContract == null ? 0 : showSalesContract;
    }

    public void setShowSalesContract(Integer showSalesContract) {
        this.showSalesContract = showSalesContract;
    }

    public Integer getSalesContractFlowGoods() {
        return salesContractFlowGoods == null ? 0 : salesContractFlowGoods;
    }

    public void setSalesContractFlowGoods(Integer salesContractFlowGoods) {
        this.salesContractFlowGoods = salesContractFlowGoods;
    }

    public String getAllProductCount() {
        return allProductCount == null ? "" : allProductCount;
    }

    public void setAllProductCount(String allProductCount) {
        this.allProductCount = allProductCount;
    }

    public Integer getTotalProductNumber() {
        return totalProductNumber == null ? 0 : totalProductNumber;
    }

    public void setTotalProductNumber(Integer totalProductNumber) {
        this.totalProductNumber = totalProductNumber;
    }

    public ArrayList<String> getInvoiceTypeList() {
        // When the list was never set, this hands out a new empty ArrayList without storing it, so
        // items a caller adds to that result are lost. Store a list through setInvoiceTypeList to
        // keep it.
        if (invoiceTypeList == null) {
            return new ArrayList<>();
        }
        return invoiceTypeList;
    }

    public void setInvoiceTypeList(ArrayList<String> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    public String getAllShareStockDesc() {
        return allShareStockDesc == null ? "" : allShareStockDesc;
    }

    public void setAllShareStockDesc(String allShareStockDesc) {
        this.allShareStockDesc = allShareStockDesc;
    }

    public boolean isYiQiGouOrFreeDelivery() {
        // Enum constants compare by reference exactly. A null checkOrderType makes this and the
        // two checks below return false, and TypeFreeDelivery, for example, gives true here and
        // from isFreeDelivery but false from isYiQiGo.
        return checkOrderType == CheckOrderType.TypeYiQiGou || checkOrderType == CheckOrderType.TypeFreeDelivery;
    }

    public boolean isYiQiGo() {
        return checkOrderType == CheckOrderType.TypeYiQiGou;
    }

    public boolean isFreeDelivery() {
        return checkOrderType == CheckOrderType.TypeFreeDelivery;
    }

    public CheckOrderType getCheckOrderType() {
        return checkOrderType;
    }

    public void setCheckOrderType(CheckOrderType checkOrderType) {
        // This is the only path in this class that sets the type read by the three checks above,
        // since the field is not in the exposed JSON.
        this.checkOrderType = checkOrderType;
    }

    public Map<String, Boolean> getmAlreadyInputCouponStatusMap() {
        // No null fallback here: this returns null until setmAlreadyInputCouponStatusMap has
        // stored a map, so callers must check before reading keys.
        return mAlreadyInputCouponStatusMap;
    }

    public void setmAlreadyInputCouponStatusMap(Map<String, Boolean> mAlreadyInputCouponStatusMap) {
        this.mAlreadyInputCouponStatusMap = mAlreadyInputCouponStatusMap;
    }

    public Map<String, Boolean> getmAlreadyInputCouponCodeStatusMap() {
        // Returns null until a map is stored, the same as the map getter above.
        return mAlreadyInputCouponCodeStatusMap;
    }

    public void setmAlreadyInputCouponCodeStatusMap(Map<String, Boolean> mAlreadyInputCouponCodeStatusMap) {
        this.mAlreadyInputCouponCodeStatusMap = mAlreadyInputCouponCodeStatusMap;
    }

    public Map<String, String> getInputLeavingMsgMap() {
        // Returns null when no messages were stored, and the stored map itself otherwise, so a
        // caller's edits land on this object.
        return inputLeavingMsgMap;
    }

    public void setInputLeavingMsgMap(Map<String, String> inputLeavingMsgMap) {
        this.inputLeavingMsgMap = inputLeavingMsgMap;
    }

    public Map<String, Integer> getSelectPayTypeMap() {
        // A null field yields a new HashMap on each call that is not stored, so puts into it
        // vanish. setSelectPayTypeMap must run first for selections to persist.
        return selectPayTypeMap == null ? new HashMap<String, Integer>() : selectPayTypeMap;
    }

    public void setSelectPayTypeMap(Map<String, Integer> selectPayTypeMap) {
        this.selectPayTypeMap = selectPayTypeMap;
    }

    public String getAllCouponMoney() {
        return allCouponMoney == null ? "" : allCouponMoney;
    }

    public void setAllCouponMoney(String allCouponMoney) {
        this.allCouponMoney = allCouponMoney;
    }

    public String getAllOrderCouponMoney() {
        return allOrderCouponMoney == null ? "" : allOrderCouponMoney;
    }

    public void setAllOrderCouponMoney(String allOrderCouponMoney) {
        this.allOrderCouponMoney = allOrderCouponMoney;
    }

    public String getAllOrderPointValue() {
        return allOrderPointValue == null ? "" : allOrderPointValue;
    }

    public void setAllOrderPointValue(String allOrderPointValue) {
        this.allOrderPointValue = allOrderPointValue;
    }

    public String getAllOrdersGetRebateMoney() {
        // Falls back to "0" without decimals, while the use-rebate getter below falls back to
        // "0.00". Code comparing these strings should parse them rather than match their text.
        return allOrdersGetRebateMoney == null ? "0" : allOrdersGetRebateMoney;
    }

    public void setAllOrdersGetRebateMoney(String allOrdersGetRebateMoney) {
        this.allOrdersGetRebateMoney = allOrdersGetRebateMoney;
    }

    public String getAllOrdersUseRebateMoney() {
        return allOrdersUseRebateMoney == null ? "0.00" : allOrdersUseRebateMoney;
    }

    public void setAllOrdersUseRebateMoney(String allOrdersUseRebateMoney) {
        this.allOrdersUseRebateMoney = allOrdersUseRebateMoney;
    }

    public String getAllPlatformCouponMoney() {
        return allPlatformCouponMoney == null ? "" : allPlatformCouponMoney;
    }

    public void setAllPlatformCouponMoney(String allPlatformCouponMoney) {
        this.allPlatformCouponMoney = allPlatformCouponMoney;
    }

    public String getDiscountAmount() {
        return discountAmount == null ? "" : discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFreight() {
        return freight == null ? "" : freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFromWhere() {
        return fromWhere == null ? "" : fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getAllOrderGiftMsg() {
        return allOrderGiftMsg == null ? "" : allOrderGiftMsg;
    }

    public void setAllOrderGiftMsg(String allOrderGiftMsg) {
        this.allOrderGiftMsg = allOrderGiftMsg;
    }

    public String getBillType() {
        // Defaults to "0" instead of an empty string, so a missing bill type reads as the value
        // "0".
        return billType == null ? "0" : billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public InvoiceData getOrderBillInfoVO() {
        // Returns null when no invoice data was received or set; callers must check before reading
        // it.
        return orderBillInfoVO;
    }

    public void setOrderBillInfoVO(InvoiceData orderBillInfoVO) {
        this.orderBillInfoVO = orderBillInfoVO;
    }

    public String getProductRowDisplay() {
        // Defaults to "0", so a missing row count parses to zero rather than failing on an empty
        // string.
        return productRowDisplay == null ? "0" : productRowDisplay;
    }

    public void setProductRowDisplay(String productRowDisplay) {
        this.productRowDisplay = productRowDisplay;
    }

    public ReceiveInfoVo getReceiveInfoVO() {
        // May return null; there is no fallback receiving info.
        return receiveInfoVO;
    }

    public void setReceiveInfoVO(ReceiveInfoVo receiveInfoVO) {
        this.receiveInfoVO = receiveInfoVO;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<OrderSupplyCartVo> getOrderSupplyCartVOs() {
        // Same unstored-empty-list fallback as the invoice type list, so a caller can iterate
        // without a null check. Adding carts needs setOrderSupplyCartVOs.
        if (orderSupplyCartVOs == null) {
            return new ArrayList<>();
        }
        return orderSupplyCartVOs;
    }

    public void setOrderSupplyCartVOs(List<OrderSupplyCartVo> orderSupplyCartVOs) {
        this.orderSupplyCartVOs = orderSupplyCartVOs;
    }

    public List<Integer> getZiYingEnterpriseIdList() {
        // Returns a new empty list when unset, so a membership test against it simply yields
        // false.
        if (ziYingEnterpriseIdList == null) {
            return new ArrayList<>();
        }
        return ziYingEnterpriseIdList;
    }

    public void setZiYingEnterpriseIdList(List<Integer> ziYingEnterpriseIdList) {
        this.ziYingEnterpriseIdList = ziYingEnterpriseIdList;
    }

    public String getAllTotalAmount() {
        // Returns the stored text or an empty string; the value is not derived from totalAmount or
        // from the carts.
        return allTotalAmount == null ? "" : allTotalAmount;
    }

    public void setAllTotalAmount(String allTotalAmount) {
        this.allTotalAmount = allTotalAmount;
    }

    public String getAllCheckOrderShowDiscountAmount() {
        // Returns the stored discount text or an empty string, without recomputing it from the
        // other amounts.
        return allCheckOrderShowDiscountAmount == null ? "" : allCheckOrderShowDiscountAmount;
    }

    public void setAllCheckOrderShowDiscountAmount(String allCheckOrderShowDiscountAmount) {
        this.allCheckOrderShowDiscountAmount = allCheckOrderShowDiscountAmount;
    }

}
