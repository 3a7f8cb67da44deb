package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {
    @Expose
    private String orderId;
    @Expose
    private String payTypeId;
    @Expose
    private String orderStatus;
    @Expose
    private Integer isZiYingFlag;
    @Expose
    private Integer payType;
    @Expose
    private String supplyId;
    @Expose
    private long times;
    @Expose
    private double finalPay;
    @Expose
    private double orderTotal;
    @Expose
    private ArrayList<String> supplyIds;
    @Expose
    private String selectDeliveryAddressId;
    @Expose
    private String exceptionOrderId;
    @Expose
    private Integer deliveryMethod;
    @Expose
    private String supplyName;
    @Expose
    private int hasSellerRemark;
    @Expose
    private String orderStatusName;
    @Expose
    private String portionDelivery;
    @Expose
    private String isPromotionChange;
    @Expose
    private String parentOrderId;
    @Expose
    private String orderType;
    @Expose
    private long residualTime;
    @Expose
    private long loadDelayTime;
    @Expose
    private int delayTimes;
    @Expose
    private int postponeTime;
    @Expose
    private List<OrderProductBeanBean> productList;
    @Expose
    private String varietyNumber;
    @Expose
    private String productNumber;
    @Expose
    private Integer isSupportIM;
    @Expose
    private String createTime;
    @Expose
    private Integer canShowRemind;
    @Expose
    private String complaintFlag;
    @Expose
    private Integer isEvaluate;
    @Expose
    private String applyTime;
    @Expose
    private String orderFullReductionMoney;
    @Expose
    private String returnDesc;
    @Expose
    private String merchantDesc;
    @Expose
    private String partDeliveryType;
    @Expose
    private String originalDeliveryId;
    @Expose
    private String adviserName;
    @Expose
    private String adviserPhoneNumber;
    @Expose
    private AddressBean address;
    @Expose
    private String qq;
    @Expose
    private String leaveMsg;
    @Expose
    private Integer billType;
    @Expose
    private String orderPromotionGift;
    @Expose
    private BigDecimal orderFullReductionIntegration;
    @Expose
    private String freight;
    @Expose
    private List<FreighRuleBean> ruleList;
    @Expose
    private BigDecimal orderPlatformCouponMoney;
    @Expose
    private BigDecimal orderCouponMoney;
    @Expose
    private BigDecimal orderRebateDeductibleMoney;
    @Expose
    private BigDecimal orderRebateObtainMoney;
    @Expose
    private int selfCanReturn;
    @Expose
    private int selfReturnApplyStatus;
    @Expose
    private String virtualShopName;
    @Expose
    private String enterpriseCellphone;
    @Expose
    private String enterpriseTelephone;
    @Expose
    private String bdName;
    @Expose
    private String bdPhone;
    @Expose
    private String orderProductCouponMoney;
    @Expose
    private String payReduceMoney;
    @Expose
    private String shopRechargeMoney;
    @Expose
    private String usePlatformRebateMoney;
    @Expose
    private String useEnterpriseRebateMoney;

    public String getOrderId() {
        return orderId;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public double getFinalPay() {
        return finalPay;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public ArrayList<String> getSupplyIds() {
        return supplyIds;
    }

    public String getSelectDeliveryAddressId() {
        return selectDeliveryAddressId;
    }

    public String getExceptionOrderId() {
        return exceptionOrderId;
    }

    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public int getHasSellerRemark() {
        return hasSellerRemark;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getPortionDelivery() {
        return portionDelivery;
    }

    public String getIsPromotionChange() {
        return isPromotionChange;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public long getResidualTime() {
        return residualTime;
    }

    public long getLoadDelayTime() {
        return loadDelayTime;
    }

    public int getDelayTimes() {
        return delayTimes;
    }

    public int getPostponeTime() {
        return postponeTime;
    }

    public List<OrderProductBeanBean> getProductList() {
        return productList;
    }

    public String getVarietyNumber() {
        return varietyNumber;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public Integer getIsSupportIM() {
        return isSupportIM;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCanShowRemind() {
        return canShowRemind;
    }

    public String getComplaintFlag() {
        return complaintFlag;
    }

    public Integer getIsEvaluate() {
        return isEvaluate;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getOrderFullReductionMoney() {
        return orderFullReductionMoney;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public String getMerchantDesc() {
        return merchantDesc;
    }

    public String getPartDeliveryType() {
        return partDeliveryType;
    }

    public String getOriginalDeliveryId() {
        return originalDeliveryId;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public String getAdviserPhoneNumber() {
        return adviserPhoneNumber;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getQq() {
        return qq;
    }

    public String getLeaveMsg() {
        return leaveMsg;
    }

    public Integer getBillType() {
        return billType;
    }

    public String getOrderPromotionGift() {
        return orderPromotionGift;
    }

    public BigDecimal getOrderFullReductionIntegration() {
        return orderFullReductionIntegration;
    }

    public String getFreight() {
        return freight;
    }

    public List<FreighRuleBean> getRuleList() {
        return ruleList;
    }

    public BigDecimal getOrderPlatformCouponMoney() {
        return orderPlatformCouponMoney;
    }

    public BigDecimal getOrderCouponMoney() {
        return orderCouponMoney;
    }

    public BigDecimal getOrderRebateDeductibleMoney() {
        return orderRebateDeductibleMoney;
    }

    public BigDecimal getOrderRebateObtainMoney() {
        return orderRebateObtainMoney;
    }

    public int getSelfCanReturn() {
        return selfCanReturn;
    }

    public int getSelfReturnApplyStatus() {
        return selfReturnApplyStatus;
    }

    public String getVirtualShopName() {
        return virtualShopName;
    }

    public String getEnterpriseCellphone() {
        return enterpriseCellphone;
    }

    public String getEnterpriseTelephone() {
        return enterpriseTelephone;
    }

    public String getBdName() {
        return bdName;
    }

    public String getBdPhone() {
        return bdPhone;
    }

    public String getOrderProductCouponMoney() {
        return orderProductCouponMoney;
    }

    public String getPayReduceMoney() {
        return payReduceMoney;
    }

    public String getShopRechargeMoney() {
        return shopRechargeMoney;
    }

    public String getUsePlatformRebateMoney() {
        return usePlatformRebateMoney;
    }

    public String getUseEnterpriseRebateMoney() {
        return useEnterpriseRebateMoney;
    }
}
