/*
 * Describes the coupons offered when checking an order: display text, rule title and content, the
 * code string of the chosen coupon, and a list of CouponCheckOrderDetail entries. Each entry holds
 * a coupon's code, value, names, limits, dates, shop list and selection flags. Gson fills the
 * fields marked with @Expose, and the class is Serializable, so it can also pass through Java
 * serialization. Many entry getters turn null into a default, so callers see 0, "0" or an empty
 * string, while the rest return fields as stored.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.CouponDtoShop;

import java.io.Serializable;
import java.util.List;

/**
 * The outer getters do no null defaulting, so any field here may be null when its JSON key is
 * missing.
 */
public class CouponCheckOrderData implements Serializable{
    @Expose
    private String showTxt;
    @Expose
    private String couponRuleTitle;
    @Expose
    private String couponRuleContent;
    @Expose
    private String checkCouponCodeStr;//选中的优惠券代码

    @Expose
    private List<CouponCheckOrderDetail> couponInfoDtoList;

    public String getCouponRuleTitle() {
        return couponRuleTitle;
    }

    public void setCouponRuleTitle(String couponRuleTitle) {
        this.couponRuleTitle = couponRuleTitle;
    }

    public String getCouponRuleContent() {
        return couponRuleContent;
    }

    public void setCouponRuleContent(String couponRuleContent) {
        this.couponRuleContent = couponRuleContent;
    }

    public String getShowTxt() {
        return showTxt;
    }

    public void setShowTxt(String showTxt) {
        this.showTxt = showTxt;
    }

    public List<CouponCheckOrderDetail> getCouponInfoDtoList() {
        return couponInfoDtoList;
    }

    public void setCouponInfoDtoList(List<CouponCheckOrderDetail> couponInfoDtoList) {
        this.couponInfoDtoList = couponInfoDtoList;
    }

    public String getCheckCouponCodeStr() {
        return checkCouponCodeStr;
    }

    public void setCheckCouponCodeStr(String checkCouponCodeStr) {
        this.checkCouponCodeStr = checkCouponCodeStr;
    }

   /**
    * This is a non-static inner class, so each instance holds a hidden reference to an enclosing
    * CouponCheckOrderData. Java serialization writes that enclosing object along with the entry.
    */
   public class CouponCheckOrderDetail implements Serializable{

        @Expose
        private String couponCode;
        /**
         * The value is boxed, so a missing JSON value stays null; getDenomination still reports 0
         * in that case.
         */
        @Expose
        private Integer denomination;
        @Expose
        private String couponDescribe;
        @Expose
        private String platformCouponName;
        @Expose
        private Integer platformJumpType;
        @Expose
        private Integer lessMoneyStyleType;
        @Expose
        private String sellerCode;
        @Expose
        private String templateId;
        /**
         * This is a primitive int, unlike the Integer fields nearby, so a missing value is simply
         * 0 and there is no null state.
         */
        @Expose
        private int tempType;
        /**
         * The getters for isCheckCoupon and isUseCoupon both read 0 when the value is absent.
         */
        @Expose
        private Integer isCheckCoupon;
        @Expose
        private Integer isUseCoupon;
        @Expose
        private String noCheckReason;
        /**
         * Gson matches the JSON key isShowShopList by field name, while the accessors are
         * isShowShopList and setShowShopList.
         */
        @Expose
        private boolean isShowShopList;
        @Expose
        private String limitShowText;
        @Expose
        private int isLimitShop;
        @Expose
        private int isLimitProduct;
        @Expose
        private String begindate;
        @Expose
        private String endDate;
        @Expose
        private Integer tempShopType;// 模板适用店铺类型
        @Expose
        private String tempEnterpriseName;
        @Expose
        private String limitprice;//满减金额
        @Expose
        private String useTimeStr;//优惠券有效期
        @Expose
        private List<CouponDtoShop> couponDtoShopList; // 门店列表
        @Expose
        private String useProductPrice;
        /**
         * Date strings are returned as stored text, with null turned into "", so this getter never
         * hands out null.
         */
        public String getBegindate() {
            return begindate == null ? "" : begindate;
        }

        public void setBegindate(String begindate) {
            this.begindate = begindate;
        }

        public String getEndDate() {
            return endDate == null ? "" : endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPlatformCouponName() {
            return platformCouponName == null ? "" : platformCouponName;
        }

        public void setPlatformCouponName(String platformCouponName) {
            this.platformCouponName = platformCouponName;
        }

        public String getCouponDescribe() {
            return couponDescribe == null ? "" : couponDescribe;
        }

        public void setCouponDescribe(String couponDescribe) {
            this.couponDescribe = couponDescribe;
        }

        public Integer getPlatformJumpType() {
            // The conditional has type int: a null field yields 0, otherwise the Integer is
            // unboxed, and the result is boxed again for the return. Checking for null first is
            // what avoids an unboxing NullPointerException.
            return platformJumpType == null ? 0 : platformJumpType ;
        }

        public void setPlatformJumpType(Integer platformJumpType) {
            this.platformJumpType = platformJumpType;
        }

        public Integer getLessMoneyStyleType() {
            return lessMoneyStyleType == null ? 0 : lessMoneyStyleType;
        }

        public void setLessMoneyStyleType(Integer lessMoneyStyleType) {
            this.lessMoneyStyleType = lessMoneyStyleType;
        }

        public boolean isShowShopList() {
            return isShowShopList;
        }

        public void setShowShopList(boolean showShopList) {
            isShowShopList = showShopList;
        }

        /**
         * Returns the list as held, or null if absent; isShowShopList and isLimitShop are separate
         * fields and are not derived from this list.
         */
        public List<CouponDtoShop> getCouponDtoShopList() {
            return couponDtoShopList;
        }

        public void setCouponDtoShopList(List<CouponDtoShop> couponDtoShopList) {
            this.couponDtoShopList = couponDtoShopList;
        }

        public int getIsLimitShop() {
            return isLimitShop;
        }

        public void setIsLimitShop(int isLimitShop) {
            this.isLimitShop = isLimitShop;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public int getTempType() {
            return tempType;
        }

        public void setTempType(int tempType) {
            this.tempType = tempType;
        }

        public String getTempEnterpriseName() {
            return tempEnterpriseName;
        }

        public void setTempEnterpriseName(String tempEnterpriseName) {
            this.tempEnterpriseName = tempEnterpriseName;
        }

        public int getIsLimitProduct() {
            return isLimitProduct;
        }

        public void setIsLimitProduct(int isLimitProduct) {
            this.isLimitProduct = isLimitProduct;
        }

        public String getLimitprice() {
            // Unlike the date and name getters, null here becomes "0" rather than "". A caller
            // parsing the value as a number then gets zero instead of a NumberFormatException on
            // an empty string.
            return limitprice == null ? "0" : limitprice;
        }

        public void setLimitprice(String limitprice) {
            this.limitprice = limitprice;
        }

        public String getUseProductPrice() {
            // There is no default here, so this returns null when the value is absent, unlike
            // getLimitprice.
            return useProductPrice;
        }

        public void setUseProductPrice(String useProductPrice) {
            this.useProductPrice = useProductPrice;
        }

        public Integer getIsCheckCoupon() {
            return isCheckCoupon == null ? 0 : isCheckCoupon;
        }

        public void setIsCheckCoupon(Integer isCheckCoupon) {
            this.isCheckCoupon = isCheckCoupon;
        }

        public Integer getIsUseCoupon() {
            return isUseCoupon == null ? 0 : isUseCoupon;
        }

        public void setIsUseCoupon(Integer isUseCoupon) {
            this.isUseCoupon = isUseCoupon;
        }

        public Integer getDenomination() {
            // For example, JSON without denomination leaves the field null and this returns 0;
            // with denomination 5 it returns 5.
            return denomination == null ? 0 : denomination;
        }

        public void setDenomination(Integer denomination) {
            this.denomination = denomination;
        }

        public String getCouponCode() {
            // There is no null default, so a missing code comes back as null.
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getUseTimeStr() {
            return useTimeStr;
        }

        public void setUseTimeStr(String useTimeStr) {
            this.useTimeStr = useTimeStr;
        }

        public String getLimitShowText() {
            return limitShowText;
        }

        public void setLimitShowText(String limitShowText) {
            this.limitShowText = limitShowText;
        }

        public String getNoCheckReason() {
            return noCheckReason;
        }

        public void setNoCheckReason(String noCheckReason) {
            this.noCheckReason = noCheckReason;
        }

        public Integer getTempShopType() {
            // This follows the same null-to-0 rule as the other Integer getters, so a type of 0
            // cannot be told apart from a missing one.
            return tempShopType == null ? 0 : tempShopType;
        }

        public void setTempShopType(Integer tempShopType) {
            this.tempShopType = tempShopType;
        }
    }

}
