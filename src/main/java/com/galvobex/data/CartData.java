/*
 * Carries the cart figures parsed from an interface response: per-shop CartGroupData lists plus
 * coupon, platform, rebate, points, freight and invoice values, held in a mix of double,
 * BigDecimal and String fields with plain getters and setters. Two members do real work.
 * getSelectedTypeCount recomputes the selected line count by walking shopCartList whenever it has
 * entries and uses the stored field only otherwise. mCopy makes an independent deep copy by
 * serializing and deserializing the whole object graph, which needs every reachable object to be
 * Serializable and returns null on failure.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.CartProductBean;
import com.galvobex.bean.CartRegularSeriesBean;
import com.galvobex.bean.CartSeriesBean;
import com.galvobex.utils.ListUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 用于接口data的解析
 */
public class CartData implements Serializable {

    /**
     * Stored type count, returned by getSelectedTypeCount only when shopCartList has no entries;
     * toString always prints this stored value.
     */
    @Expose
    private int selectedTypeCount;

    @Expose
    private int selectedTotalQuantity;

    @Expose
    private int totalCount;

    @Expose
    private double allOrderCouponMoney;

    @Expose
    private double allOrderPlatformMoney;

    @Expose
    private String platformCouponCode;

    @Expose
    private double allOrderShareCouponMoneyTotal;

    @Expose
    private BigDecimal allOrderShareMoney;

    /**
     * BigDecimal totals stay null until set or parsed, and their getters return them unchanged.
     */
    @Expose
    private BigDecimal selectedTotalPrice;

    @Expose
    private BigDecimal productPredentialPrice;

    @Expose
    private boolean selectedAll;

    /**
     * Per-shop groups; when non-empty they drive getSelectedTypeCount, and mCopy duplicates them
     * along with the rest of the object.
     */
    @Expose
    private List<CartGroupData> shopCartList;

    @Expose
    private double allOrderPointValue; //	使用积分数量

    @Expose
    private String allOrderGiftMsg;   //	赠品信息

    @Expose
    private String freightValue;          //	运费

    @Expose
    private BigDecimal allOrderProductMoney; //	商品总价

    @Expose
    private String orderFreight;//	运费

    //满减金额
    @Expose
    private String fullReductionMoney;

    //执行满减的商品总价
    @Expose
    private String productTotalPrice;

    //可返优惠总额
    @Expose
    private BigDecimal orderRebateSum;

    //本次消费可返金额
    @Expose
    private double allOrderCanGetRebateMoney;

    //本次消费可用返利金额
    @Expose
    private double allOrderUseRebateMoney;

    /**
     * Like every object field here, this list and billInfo must be Serializable for mCopy to
     * succeed.
     */
    @Expose
    private List<FreightRuleData> freightRules;

    @Expose
    private int billType;                   // 发票类型: 0:不需要开发票，1：增票, 2:普票

    @Expose
    private InvoiceData billInfo;           // 发票增票信息

    @Expose
    private String isSupportEinvoice;  //是否满足电子发票  1:是  0:否

    @Expose
    private String invoiceCanEdit;

    /**
     * No setter exists, so outside this class it can only be filled reflectively, for example by
     * deserialization.
     */
    @Expose
    private String couponSum;//满减门槛金额

    public String getCouponSum() {
        return couponSum;
    }

    public String getInvoiceCanEdit() {
        return invoiceCanEdit;
    }

    public void setInvoiceCanEdit(String invoiceCanEdit) {
        this.invoiceCanEdit = invoiceCanEdit;
    }

    public double getAllOrderCouponMoney() {
        return allOrderCouponMoney;
    }

    public void setAllOrderCouponMoney(double allOrderCouponMoney) {
        this.allOrderCouponMoney = allOrderCouponMoney;
    }

    public double getAllOrderPlatformMoney() {
        return allOrderPlatformMoney;
    }

    public void setAllOrderPlatformMoney(double allOrderPlatformMoney) {
        this.allOrderPlatformMoney = allOrderPlatformMoney;
    }

    public String getPlatformCouponCode() {
        return platformCouponCode;
    }

    public void setPlatformCouponCode(String platformCouponCode) {
        this.platformCouponCode = platformCouponCode;
    }

    public double getAllOrderShareCouponMoneyTotal() {
        return allOrderShareCouponMoneyTotal;
    }

    public void setAllOrderShareCouponMoneyTotal(double allOrderShareCouponMoneyTotal) {
        this.allOrderShareCouponMoneyTotal = allOrderShareCouponMoneyTotal;
    }

    public double getAllOrderCanGetRebateMoney() {
        return allOrderCanGetRebateMoney;
    }

    public void setAllOrderCanGetRebateMoney(double allOrderCanGetRebateMoney) {
        this.allOrderCanGetRebateMoney = allOrderCanGetRebateMoney;
    }

    public double getAllOrderUseRebateMoney() {
        return allOrderUseRebateMoney;
    }

    public void setAllOrderUseRebateMoney(double allOrderUseRebateMoney) {
        this.allOrderUseRebateMoney = allOrderUseRebateMoney;
    }

    public List<FreightRuleData> getFreightRules() {
        return freightRules;
    }

    public void setFreightRules(List<FreightRuleData> freightRules) {
        this.freightRules = freightRules;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public InvoiceData getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(InvoiceData billInfo) {
        this.billInfo = billInfo;
    }
    public String getIsSupportEinvoice() {
        // A null flag reads as "0", so callers never receive null and a missing flag means the
        // same as not supported.
        return isSupportEinvoice==null?"0":isSupportEinvoice  ;
    }

    public void setIsSupportEinvoice(String isSupportEinvoice) {
        this.isSupportEinvoice = isSupportEinvoice;
    }

    public void setAllOrderPointValue(double allOrderPointValue) {
        this.allOrderPointValue = allOrderPointValue;
    }

    public void setAllOrderGiftMsg(String allOrderGiftMsg) {
        this.allOrderGiftMsg = allOrderGiftMsg;
    }

    public double getAllOrderPointValue() {
        return allOrderPointValue;
    }

    public String getAllOrderGiftMsg() {
        return allOrderGiftMsg;
    }

    public BigDecimal getAllOrderShareMoney() {
        return allOrderShareMoney;
    }

    public void setAllOrderShareMoney(BigDecimal allOrderShareMoney) {
        this.allOrderShareMoney = allOrderShareMoney;
    }

    public BigDecimal getProductPredentialPrice() {
        return productPredentialPrice;
    }

    public void setProductPredentialPrice(BigDecimal productPredentialPrice) {
        this.productPredentialPrice = productPredentialPrice;
    }

    /**
     * Counts selected lines from shopCartList rather than the stored field. Example: a group with
     * a regular series whose checkStatus is 1 holding 3 shopping items, a checked taoCan series of
     * 2 items, and 4 products of which 1 is selected gives 3 + 2 + 1 = 6.
     */
    public int getSelectedTypeCount() {
        //如果有item的集合，需要重新根据集合那去算类型
        int selectedTypeCount = 0;
        // Each list is walked only when ListUtils.size reports more than zero entries, so empty
        // groups and sublists add nothing.
        if (ListUtils.size(shopCartList) > 0) {
            for (CartGroupData cartGroupData : shopCartList) {
                if (ListUtils.size(cartGroupData.getProductGroupAppDTOList()) > 0) {
                    for (CartRegularSeriesBean cartRegularSeriesBean : cartGroupData.getProductGroupAppDTOList()) {
                        // Only checkStatus 1 selects a series, and then every item in its shopping
                        // list counts; unchecked series add 0.
                        if (cartRegularSeriesBean.getCheckStatus() == 1) {
                            selectedTypeCount += ListUtils.size(cartRegularSeriesBean.getShoppingItemList());
                        }
                    }
                }
                if (ListUtils.size(cartGroupData.getTaoCanItemsList()) > 0) {
                    for (CartSeriesBean cartSeriesBean : cartGroupData.getTaoCanItemsList()) {
                        // A checked taoCan series likewise adds the size of its item list, not 1.
                        if (cartSeriesBean.isChecked()) {
                            selectedTypeCount += ListUtils.size(cartSeriesBean.getTaoCanItemList());
                        }
                    }
                }
                if (ListUtils.size(cartGroupData.getProducts()) > 0) {
                    for (CartProductBean cartProductBean : cartGroupData.getProducts()) {
                        // Plain products add one each when selected.
                        if (cartProductBean.isSelectedProduct()) {
                            selectedTypeCount += 1;
                        }
                    }
                }
            }
            // The walked total wins even when it is 0, so a non-empty list with nothing selected
            // returns 0 instead of the stored value.
            return selectedTypeCount;
        }
        // Only reached when shopCartList has no entries.
        return this.selectedTypeCount;
    }

    /**
     * Has no effect on getSelectedTypeCount while shopCartList has entries.
     */
    public void setSelectedTypeCount(int selectedTypeCount) {
        this.selectedTypeCount = selectedTypeCount;
    }

    public int getSelectedTotalQuantity() {
        return selectedTotalQuantity;
    }

    public void setSelectedTotalQuantity(int selectedTotalQuantity) {
        this.selectedTotalQuantity = selectedTotalQuantity;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getSelectedTotalPrice() {
        return selectedTotalPrice;
    }

    public void setSelectedTotalPrice(BigDecimal selectedTotalPrice) {
        this.selectedTotalPrice = selectedTotalPrice;
    }

    public boolean isSelectedAll() {
        return selectedAll;
    }

    public void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
    }

    public List<CartGroupData> getShopCartList() {
        return shopCartList;
    }

    public void setShopCartList(List<CartGroupData> shopCartList) {
        this.shopCartList = shopCartList;
    }

    /**
     * Prints the stored selectedTypeCount, not the getter's recomputed value, so the two can
     * differ; freight, rebate, invoice and platform coupon fields are not printed.
     */
    @Override
    public String toString() {
        return "CartData{" +
                "selectedTypeCount=" + selectedTypeCount +
                ", selectedTotalQuantity=" + selectedTotalQuantity +
                ", totalCount=" + totalCount +
                ", allOrderCouponMoney=" + allOrderCouponMoney +
                ", allOrderShareMoney=" + allOrderShareMoney +
                ", selectedTotalPrice=" + selectedTotalPrice +
                ", productPredentialPrice=" + productPredentialPrice +
                ", selectedAll=" + selectedAll +
                ", shopCartList=" + shopCartList +
                ", allOrderPointValue=" + allOrderPointValue +
                ", allOrderGiftMsg='" + allOrderGiftMsg + '\'' +
                '}';
    }

    public String getFreightValue() {
        return freightValue;
    }

    public void setFreightValue(String freightValue) {
        this.freightValue = freightValue;
    }

    public BigDecimal getAllOrderProductMoney() {
        return allOrderProductMoney;
    }

    public void setAllOrderProductMoney(BigDecimal allOrderProductMoney) {
        this.allOrderProductMoney = allOrderProductMoney;
    }

    /**
     * Reads orderFreight, which is separate from freightValue; neither getter falls back to the
     * other.
     */
    public String getmOrderFreight() {
        return orderFreight;
    }

    public void setmOrderFreight(String orderFreight) {
        this.orderFreight = orderFreight;
    }

    public String getmFullReductionMoney() {
        return fullReductionMoney;
    }

    public void setmFullReductionMoney(String fullReductionMoney) {
        this.fullReductionMoney = fullReductionMoney;
    }

    public String getmProductTotalPrice() {
        return productTotalPrice;
    }

    public void setmProductTotalPrice(String productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    public BigDecimal getOrderRebateSum() {
        return orderRebateSum;
    }

    public void setOrderRebateSum(BigDecimal orderRebateSum) {
        this.orderRebateSum = orderRebateSum;
    }

    //深拷贝
    public CartData mCopy() {
        // Stays null when either stream step throws, so callers must null-check the copy.
        CartData catData = null;
        ByteArrayOutputStream bis;
        ObjectOutputStream oos;
        ByteArrayInputStream bis2;
        ObjectInputStream ois;
        // Writing this to an in-memory buffer and reading it back yields new instances of every
        // reachable object, so changes to the copy's lists, groups or invoice data leave the
        // original untouched.
        try {
            //入对象序列化
            bis = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bis);
            // Any non-Serializable object reachable from here throws NotSerializableException, an
            // IOException, and the copy fails.
            oos.writeObject(this);
            //出对象反序列化
            bis2 = new ByteArrayInputStream(bis.toByteArray());
            ois = new ObjectInputStream(bis2);
            // The root read back is the CartData written above, so the cast matches.
            catData = (CartData) ois.readObject();
        } catch (IOException e) {
            // Errors are only printed; execution falls through and null is returned.
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return catData;
    }
}
