package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class NewCartVO implements Serializable {
    @Expose
    private boolean checkedAll;
    @Expose
    private List<NewCartSupplyGroup> supplyCartList;
    @Expose
    private BigDecimal discountAmount;
    @Expose
    private BigDecimal allCanUsecouponAmount;
    @Expose
    private BigDecimal totalAmount;
    @Expose
    private int checkedProducts;
    @Expose
    private int productsCount;

    public boolean isCheckedAll() {
        return checkedAll;
    }

    public void setCheckedAll(boolean checkedAll) {
        this.checkedAll = checkedAll;
    }

    public List<NewCartSupplyGroup> getSupplyCartList() {
        return supplyCartList;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public BigDecimal getAllCanUsecouponAmount() {
        return allCanUsecouponAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public int getCheckedProducts() {
        return checkedProducts;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public static class NewCartSupplyGroup implements Serializable {
        @Expose
        private String unifiedSelf;
        @Expose
        private String supplyName;
        @Expose
        private int supplyType;
        @Expose
        private String shortWarehouseName;
        @Expose
        private BigDecimal totalAmount;
        @Expose
        private String canUseCouponMoney;
        @Expose
        private String manjianShareMoney;
        @Expose
        private String manzheShareMoney;
        @Expose
        private String shopExtendType;
        @Expose
        private String shopExtendTag;
        @Expose
        private BigDecimal supplySaleSill;
        @Expose
        private BigDecimal needAmount;
        @Expose
        private List<NewCartSupplyGroup> warehouseVOList;
        @Expose
        private List<NewCartProductGroup> productGroupList;
        @Expose
        private String supplyId;
        @Expose
        private boolean checkedAll;
        @Expose
        private int supplyPosition;
        @Expose
        private String allTotalMoney;
        @Expose
        private boolean couponFlag;
        @Expose
        private String freightAndSaleSillDesc;
        @Expose
        private boolean addMoreShowFlag;
        @Expose
        private boolean addMarginTop;
        @Expose
        private boolean showSupplyCheckBox;
        @Expose
        private String warehouseDistribution;
        @Expose
        private int checkedItemCount;
        @Expose
        private int checkedItemProductCount;

        public String getUnifiedSelf() {
            return unifiedSelf;
        }

        public String getSupplyName() {
            return supplyName;
        }

        public int getSupplyType() {
            return supplyType;
        }

        public String getShortWarehouseName() {
            return shortWarehouseName;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public String getCanUseCouponMoney() {
            return canUseCouponMoney;
        }

        public String getManjianShareMoney() {
            return manjianShareMoney;
        }

        public String getManzheShareMoney() {
            return manzheShareMoney;
        }

        public String getShopExtendType() {
            return shopExtendType;
        }

        public String getShopExtendTag() {
            return shopExtendTag;
        }

        public BigDecimal getSupplySaleSill() {
            return supplySaleSill;
        }

        public BigDecimal getNeedAmount() {
            return needAmount;
        }

        public List<NewCartSupplyGroup> getWarehouseVOList() {
            return warehouseVOList;
        }

        public List<NewCartProductGroup> getProductGroupList() {
            return productGroupList;
        }

        public String getSupplyId() {
            return supplyId;
        }

        public boolean isCheckedAll() {
            return checkedAll;
        }

        public void setCheckedAll(boolean checkedAll) {
            this.checkedAll = checkedAll;
        }

        public int getSupplyPosition() {
            return supplyPosition;
        }

        public void setSupplyPosition(int supplyPosition) {
            this.supplyPosition = supplyPosition;
        }

        public String getAllTotalMoney() {
            return allTotalMoney;
        }

        public boolean isCouponFlag() {
            return couponFlag;
        }

        public String getFreightAndSaleSillDesc() {
            return freightAndSaleSillDesc;
        }

        public boolean isAddMoreShowFlag() {
            return addMoreShowFlag;
        }

        public boolean isAddMarginTop() {
            return addMarginTop;
        }

        public void setAddMarginTop(boolean addMarginTop) {
            this.addMarginTop = addMarginTop;
        }

        public boolean isShowSupplyCheckBox() {
            return showSupplyCheckBox;
        }

        public void setShowSupplyCheckBox(boolean showSupplyCheckBox) {
            this.showSupplyCheckBox = showSupplyCheckBox;
        }

        public String getWarehouseDistribution() {
            return warehouseDistribution;
        }

        public int getCheckedItemCount() {
            return checkedItemCount;
        }

        public int getCheckedItemProductCount() {
            return checkedItemProductCount;
        }
    }

    public static class NewCartProductGroup implements Serializable {
        @Expose
        private int groupType;
        @Expose
        private boolean checkedAll;
        @Expose
        private List<NewCartProduct> groupItemList;
        @Expose
        private int comboNum;
        @Expose
        private String groupId;
        @Expose
        private int comboMaxNum;
        @Expose
        private boolean valid;
        @Expose
        private String groupName;
        @Expose
        private String comboStatus;
        @Expose
        private String comboLimitNum;
        @Expose
        private String lessMinReson;
        @Expose
        private String outMaxReason;
        @Expose
        private String shareMoney;
        @Expose
        private String comboAmount;
        @Expose
        private String joinDesc;
        @Expose
        private int supplyPosition;
        @Expose
        private String supplyName;

        public int getGroupType() {
            return groupType;
        }

        public boolean isCheckedAll() {
            return checkedAll;
        }

        public void setCheckedAll(boolean checkedAll) {
            this.checkedAll = checkedAll;
        }

        public List<NewCartProduct> getGroupItemList() {
            return groupItemList;
        }

        public int getComboNum() {
            return comboNum;
        }

        public void setComboNum(int comboNum) {
            this.comboNum = comboNum;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getComboMaxNum() {
            return comboMaxNum;
        }

        public boolean isValid() {
            return valid;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getComboStatus() {
            return comboStatus;
        }

        public String getComboLimitNum() {
            return comboLimitNum;
        }

        public String getLessMinReson() {
            return lessMinReson;
        }

        public String getOutMaxReason() {
            return outMaxReason;
        }

        public String getShareMoney() {
            return shareMoney;
        }

        public String getComboAmount() {
            return comboAmount;
        }

        public String getJoinDesc() {
            return joinDesc;
        }

        public void setSupplyPosition(int supplyPosition) {
            this.supplyPosition = supplyPosition;
        }

        public void setSupplyName(String supplyName) {
            this.supplyName = supplyName;
        }
    }

    public static class NewCartProduct implements Serializable {
        @Expose
        private String productImageUrl;
        @Expose
        private String productName;
        @Expose
        private String specification;
        @Expose
        private String manufactures;
        @Expose
        private BigDecimal productPrice;
        @Expose
        private int checkStatus;
        @Expose
        private String shoppingCartId;
        @Expose
        private int productCount;
        @Expose
        private boolean manJian;
        @Expose
        private boolean manZhe;
        @Expose
        private boolean taoCan;
        @Expose
        private String spuCode;
        @Expose
        private String supplyName;
        @Expose
        private int supplyPosition;
        @Expose
        private String supplyId;
        @Expose
        private int promotionId;
        @Expose
        private String unit;
        @Expose
        private int saleStartNum;
        @Expose
        private int minPackingNum;
        @Expose
        private String productCodeCompany;
        @Expose
        private NewCartPromotionTJ promotionTJ;
        @Expose
        private NewCartPromotionVip promotionVip;
        @Expose
        private int productMaxNum;
        @Expose
        private NewCartPromotionMJ promotionMJ;
        @Expose
        private NewCartPromotionMZ promotionMZ;
        @Expose
        private NewCartPromotionMJ promotionManzhe;
        @Expose
        private NewCartProductRebate productRebate;
        @Expose
        private NewCartProductRebate agreementRebate;
        @Expose
        private NewCartProductLimitBuy productLimitBuy;
        @Expose
        private int productStatus;
        @Expose
        private boolean mainProductFlag;
        @Expose
        private List<NewCartPromotionVO> unifiedPromotionList;
        @Expose
        private String originalPrice;
        @Expose
        private String settlementPrice;
        @Expose
        private String canUseCouponFlag;
        @Expose
        private boolean reachLimitNum;
        @Expose
        private String comboProductLimitNum;
        @Expose
        private String priceType;
        @Expose
        private String deadLine;
        @Expose
        private String lessMinReson;
        @Expose
        private String outMaxReason;
        @Expose
        private String shopExtendType;
        @Expose
        private int supplyType;

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getSpecification() {
            return specification;
        }

        public String getManufactures() {
            return manufactures;
        }

        public BigDecimal getProductPrice() {
            return productPrice;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getShoppingCartId() {
            return shoppingCartId;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public boolean isManJian() {
            return manJian;
        }

        public void setManJian(boolean manJian) {
            this.manJian = manJian;
        }

        public boolean isManZhe() {
            return manZhe;
        }

        public void setManZhe(boolean manZhe) {
            this.manZhe = manZhe;
        }

        public boolean isTaoCan() {
            return taoCan;
        }

        public void setTaoCan(boolean taoCan) {
            this.taoCan = taoCan;
        }

        public String getSpuCode() {
            return spuCode;
        }

        public String getSupplyName() {
            return supplyName;
        }

        public void setSupplyName(String supplyName) {
            this.supplyName = supplyName;
        }

        public int getSupplyPosition() {
            return supplyPosition;
        }

        public void setSupplyPosition(int supplyPosition) {
            this.supplyPosition = supplyPosition;
        }

        public String getSupplyId() {
            return supplyId;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public String getUnit() {
            return unit;
        }

        public int getSaleStartNum() {
            return saleStartNum;
        }

        public void setSaleStartNum(int saleStartNum) {
            this.saleStartNum = saleStartNum;
        }

        public int getMinPackingNum() {
            return minPackingNum;
        }

        public void setMinPackingNum(int minPackingNum) {
            this.minPackingNum = minPackingNum;
        }

        public String getProductCodeCompany() {
            return productCodeCompany;
        }

        public NewCartPromotionTJ getPromotionTJ() {
            return promotionTJ;
        }

        public NewCartPromotionVip getPromotionVip() {
            return promotionVip;
        }

        public int getProductMaxNum() {
            return productMaxNum;
        }

        public void setProductMaxNum(int productMaxNum) {
            this.productMaxNum = productMaxNum;
        }

        public NewCartPromotionMJ getPromotionMJ() {
            return promotionMJ;
        }

        public NewCartPromotionMZ getPromotionMZ() {
            return promotionMZ;
        }

        public NewCartPromotionMJ getPromotionManzhe() {
            return promotionManzhe;
        }

        public NewCartProductRebate getProductRebate() {
            return productRebate;
        }

        public NewCartProductRebate getAgreementRebate() {
            return agreementRebate;
        }

        public NewCartProductLimitBuy getProductLimitBuy() {
            return productLimitBuy;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public boolean getMainProductFlag() {
            return mainProductFlag;
        }

        public List<NewCartPromotionVO> getUnifiedPromotionList() {
            return unifiedPromotionList;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getSettlementPrice() {
            return settlementPrice;
        }

        public String getCanUseCouponFlag() {
            return canUseCouponFlag;
        }

        public boolean isReachLimitNum() {
            return reachLimitNum;
        }

        public String getComboProductLimitNum() {
            return comboProductLimitNum;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getDeadLine() {
            return deadLine;
        }

        public String getLessMinReson() {
            return lessMinReson;
        }

        public String getOutMaxReason() {
            return outMaxReason;
        }

        public String getShopExtendType() {
            return shopExtendType;
        }

        public void setShopExtendType(String shopExtendType) {
            this.shopExtendType = shopExtendType;
        }

        public int getSupplyType() {
            return supplyType;
        }

        public void setSupplyType(int supplyType) {
            this.supplyType = supplyType;
        }
    }

    public static class NewCartPromotionMJ implements Serializable {
        @Expose
        private String id;
        @Expose
        private String limitNum;
        @Expose
        private String method;
        @Expose
        private String promotionPre;
        @Expose
        private String state;
        @Expose
        private List<NewCartPromotionRule> ruleList;
        @Expose
        private String type;

        public String getId() {
            return id;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public String getMethod() {
            return method;
        }

        public String getPromotionPre() {
            return promotionPre;
        }

        public String getState() {
            return state;
        }

        public List<NewCartPromotionRule> getRuleList() {
            return ruleList;
        }

        public String getType() {
            return type;
        }
    }

    public static class NewCartPromotionMZ implements Serializable {
        @Expose
        private String id;
        @Expose
        private String limitNum;
        @Expose
        private String method;
        @Expose
        private String promotionPre;
        @Expose
        private String state;
        @Expose
        private List<NewCartPromotionRule> ruleList;

        public String getId() {
            return id;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public String getMethod() {
            return method;
        }

        public String getPromotionPre() {
            return promotionPre;
        }

        public String getState() {
            return state;
        }

        public List<NewCartPromotionRule> getRuleList() {
            return ruleList;
        }
    }

    public static class NewCartPromotionRule implements Serializable {
        @Expose
        private String promotionMinu;
        @Expose
        private double promotionSum;

        public String getPromotionMinu() {
            return promotionMinu;
        }

        public double getPromotionSum() {
            return promotionSum;
        }
    }

    public static class NewCartPromotionVO implements Serializable {
        @Expose
        private String type;
        @Expose
        private boolean exclusiveFlag;
        @Expose
        private String joinDesc;

        public String getType() {
            return type;
        }

        public boolean isExclusiveFlag() {
            return exclusiveFlag;
        }

        public String getJoinDesc() {
            return joinDesc;
        }
    }

    public static class NewCartPromotionTJ implements Serializable {
        @Expose
        private String limitNum;
        @Expose
        private String mutexCoupon;//1:与优惠券互斥

        public String getLimitNum() {
            return limitNum;
        }

        public String getMutexCoupon() {
            return mutexCoupon;
        }
    }

    public static class NewCartPromotionVip implements Serializable {
        @Expose
        private String vipPromotionId;
        @Expose
        private String vipLimitNum;
        @Expose
        private boolean reachVipLimitNum;

        public String getVipPromotionId() {
            return vipPromotionId;
        }

        public String getVipLimitNum() {
            return vipLimitNum;
        }

        public boolean getReachVipLimitNum() {
            return reachVipLimitNum;
        }
    }

    public static class NewCartProductRebate implements Serializable {
        @Expose
        private String rebateTextMsg;

        public String getRebateTextMsg() {
            return rebateTextMsg;
        }
    }

    public static class NewCartProductLimitBuy implements Serializable {
        @Expose
        private String limitTextMsg;

        public String getLimitTextMsg() {
            return limitTextMsg;
        }
    }
}
