/*
 * Holds one coupon as read from or written to JSON through Gson, plus two nested shop types for
 * the shop lists attached to it. Every String getter except getCouponDescribe turns null into "",
 * and the getters of the nullable Integer fields turn null into 0, so callers can read those
 * without a null check. The two list getters return a new empty list when the field is null. That
 * list is not stored, so anything added to it is lost unless it is passed to the matching setter.
 * The showShops flag lives only in the object and carries no @Expose mark.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponBeanNew implements Serializable {

    /**
     * 优惠券id
     */
    @Expose
    private int id;

    /**
     * 优惠券类型
     */
    @Expose
    private Integer tempType;

    /**
     * 优惠券店铺类型
     */
    @Expose
    private int tempShopType;

    /**
     * tempShopType is a primitive int, so a missing key leaves it at 0, the same as a real 0.
     */
    public int getTempShopType() {
        return tempShopType;
    }

    public void setTempShopType(int tempShopType) {
        this.tempShopType = tempShopType;
    }

    public String getPlatformCouponName() {
        return platformCouponName == null ? "" : platformCouponName;
    }

    public void setPlatformCouponName(String platformCouponName) {
        this.platformCouponName = platformCouponName;
    }

    /**
     * Returns a boxed 0 when the field is null. The setter accepts null, which brings back that
     * default reading.
     */
    public Integer getPlatformJumpType() {
        return platformJumpType == null ? 0 : platformJumpType;
    }

    public void setPlatformJumpType(Integer platformJumpType) {
        this.platformJumpType = platformJumpType;
    }

    /**
     * 优惠券描述
     */
    @Expose
    private String couponDescribe;

    /**
     * 优惠券名称
     */
    @Expose
    private String couponName;

    /**
     * 优惠券面额
     */
    @Expose
    private String denomination;

    /**
     * 商家Id
     */
    @Expose
    private String enterpriseId;

    /**
     * 创建人账号
     */
    @Expose
    private String creator;

    /**
     * 是否限制商品范围
     */
    @Expose
    private Integer isLimitProduct;

    /**
     * 是否限制店铺范围
     */
    @Expose
    private int isLimitShop;

    /**
     * limitprice and the limitPrice field below are two separate fields whose keys differ only in
     * letter case. Gson matches keys case-sensitively, so each JSON key fills only its own field.
     * getLimitprice and getLimitPrice never read each other's value.
     */
    @Expose
    private String limitprice;

    /**
     * 限制使用金额
     */
    @Expose
    private String limitPrice;

    /**
     * 使用开始时间
     */
    @Expose
    private String begindate;

    /**
     * 使用截至时间
     */
    @Expose
    private String endDate;
    /**
     * 平台活动优惠券名称
     */
    @Expose
    private String platformCouponName;
    /**
     * 平台活动优惠券跳转类型
     */
    @Expose
    private Integer platformJumpType;
    /**
     * 模板Code
     */
    @Expose
    private String templateCode;

    /**
     * Shop entries as AllowShops objects. The field stays null when the key is absent, and
     * getAllowShops covers that with an empty list.
     */
    @Expose
    private List<AllowShops> allowShops;

    @Expose
    private String groupType;

    @Expose
    private String couponStartTimeAppNew;

    @Expose
    private String couponEndTimeAppNew;

    /**
     * The underscore is part of the key, so the JSON must use discount_degree exactly for this
     * field to be filled.
     */
    @Expose
    private String discount_degree;

    @Expose
    private String isLimitAmount;

    @Expose
    private String getCondition;

    @Expose
    private String couponTimeText;

    @Expose
    private String couponType;

    @Expose
    private String effectiveType;

    /**
     * repeatAmount is a primitive int, so an absent key reads as 0.
     */
    @Expose
    private int repeatAmount;

    @Expose
    private String couponTempCode;

    @Expose
    private int couponTempId;

    @Expose
    private String tempEnterpriseId;

    @Expose
    private String couponStartTime;

    @Expose
    private String couponEndTime;

    @Expose
    private String effectiveDays;

    @Expose
    private String couponSequence;

    /**
     * status is a primitive int, so an absent key reads as 0, which cannot be told apart from a
     * sent 0.
     */
    @Expose
    private int status;

    /**
     * noCheckByMutex is a primitive boolean and stays false when its key is absent.
     */
    @Expose
    private boolean noCheckByMutex;

    @Expose
    private String auditStatus;

    @Expose
    private String couponAreaType;

    /**
     * Reads the tempEnterpriseName field declared just below and returns "" in place of null.
     */
    public String getTempEnterpriseName() {
        return tempEnterpriseName == null ? "" : tempEnterpriseName;
    }

    public void setTempEnterpriseName(String tempEnterpriseName) {
        this.tempEnterpriseName = tempEnterpriseName;
    }

    @Expose
    private String tempEnterpriseName;

    @Expose
    private String couponCode;

    @Expose
    private String createTime;

    /**
     * received is a primitive boolean, so a coupon whose JSON lacks this key reads as not
     * received.
     */
    @Expose
    private boolean received;// 是否领取

    private boolean showShops = false;

    /**
     * Shop entries of the second nested type, AllowShops4DrawPrize, kept apart from allowShops.
     * Each list has its own key and its own getter.
     */
    @Expose
    private List<AllowShops4DrawPrize> couponDtoShopList;

    public String getDiscount_degree() {
        return discount_degree == null ? "" : discount_degree;
    }

    public void setDiscount_degree(String discount_degree) {
        this.discount_degree = discount_degree;
    }

    /**
     * The one String getter here without a null guard, so it can return null when couponDescribe
     * was absent.
     */
    public String getCouponDescribe() {
        return couponDescribe;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public String getCouponName() {
        return couponName == null ? "" : couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getDenomination() {
        return denomination == null ? "" : denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unboxes to int and reads a null field as 0.
     */
    public int getIsLimitProduct() {
        return isLimitProduct == null ? 0 : isLimitProduct;
    }

    /**
     * Takes an int, so this setter can never put the field back to null. Only deserialization or
     * the field's initial state leaves it null.
     */
    public void setIsLimitProduct(int isLimitProduct) {
        this.isLimitProduct = isLimitProduct;
    }

    public int getIsLimitShop() {
        return isLimitShop;
    }

    public void setIsLimitShop(int isLimitShop) {
        this.isLimitShop = isLimitShop;
    }

    public String getLimitprice() {
        return limitprice == null ? "" : limitprice;
    }

    public void setLimitprice(String limitprice) {
        this.limitprice = limitprice;
    }

    public String getLimitPrice() {
        return limitPrice == null ? "" : limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public int getRepeatAmount() {
        return repeatAmount;
    }

    public void setRepeatAmount(int repeatAmount) {
        this.repeatAmount = repeatAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Returns an Integer that is never null, because a null field comes back as a boxed 0.
     */
    public Integer getTempType() {
        return tempType == null ? 0 : tempType;
    }

    /**
     * Like setIsLimitProduct, the int parameter is boxed, so this setter cannot clear the field to
     * null.
     */
    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    /**
     * Returns the stored list itself when present, so changes to it change this coupon. When the
     * field is null, each call returns a new empty ArrayList that is not saved in the field.
     */
    public List<AllowShops> getAllowShops() {
        if (allowShops == null) {
            return new ArrayList<>();
        }
        return allowShops;
    }

    public void setAllowShops(List<AllowShops> allowShops) {
        this.allowShops = allowShops;
    }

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

    public String getCouponCode() {
        return couponCode == null ? "" : couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponTempCode() {
        return couponTempCode == null ? "" : couponTempCode;
    }

    public void setCouponTempCode(String couponTempCode) {
        this.couponTempCode = couponTempCode;
    }

    public int getCouponTempId() {
        return couponTempId;
    }

    public void setCouponTempId(int couponTempId) {
        this.couponTempId = couponTempId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isNoCheckByMutex() {
        return noCheckByMutex;
    }

    public void setNoCheckByMutex(boolean noCheckByMutex) {
        this.noCheckByMutex = noCheckByMutex;
    }

    public String getTempEnterpriseId() {
        return tempEnterpriseId == null ? "" : tempEnterpriseId;
    }

    public void setTempEnterpriseId(String tempEnterpriseId) {
        this.tempEnterpriseId = tempEnterpriseId;
    }

    public String getAuditStatus() {
        return auditStatus == null ? "" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCouponAreaType() {
        return couponAreaType == null ? "" : couponAreaType;
    }

    public void setCouponAreaType(String couponAreaType) {
        this.couponAreaType = couponAreaType;
    }

    public String getCouponStartTime() {
        return couponStartTime == null ? "" : couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime == null ? "" : couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponStartTimeAppNew() {
        return couponStartTimeAppNew == null ? "" : couponStartTimeAppNew;
    }

    public void setCouponStartTimeAppNew(String couponStartTimeAppNew) {
        this.couponStartTimeAppNew = couponStartTimeAppNew;
    }

    public String getCouponEndTimeAppNew() {
        return couponEndTimeAppNew == null ? "" : couponEndTimeAppNew;
    }

    public void setCouponEndTimeAppNew(String couponEndTimeAppNew) {
        this.couponEndTimeAppNew = couponEndTimeAppNew;
    }

    public String getCouponSequence() {
        return couponSequence == null ? "" : couponSequence;
    }

    public void setCouponSequence(String couponSequence) {
        this.couponSequence = couponSequence;
    }

    public String getCouponTimeText() {
        return couponTimeText == null ? "" : couponTimeText;
    }

    public void setCouponTimeText(String couponTimeText) {
        this.couponTimeText = couponTimeText;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCreator() {
        return creator == null ? "" : creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEffectiveDays() {
        return effectiveDays == null ? "" : effectiveDays;
    }

    public void setEffectiveDays(String effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public String getEffectiveType() {
        return effectiveType == null ? "" : effectiveType;
    }

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }

    public String getGetCondition() {
        return getCondition == null ? "" : getCondition;
    }

    public void setGetCondition(String getCondition) {
        this.getCondition = getCondition;
    }

    public String getGroupType() {
        return groupType == null ? "" : groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getIsLimitAmount() {
        return isLimitAmount == null ? "" : isLimitAmount;
    }

    public void setIsLimitAmount(String isLimitAmount) {
        this.isLimitAmount = isLimitAmount;
    }

    public String getTemplateCode() {
        return templateCode == null ? "" : templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public boolean isShowShops() {
        return showShops;
    }

    public void setShowShops(boolean showShops) {
        this.showShops = showShops;
    }

    /**
     * A non-static inner class. Creating one in code needs an enclosing coupon, as coupon.new
     * AllowShops(id, name). Each instance holds a hidden reference to that coupon, so Java
     * serialization of a shop also writes the whole enclosing CouponBeanNew.
     */
    public class AllowShops implements Serializable {
        /**
         * Leaves both fields null, which the getters read as "".
         */
        public AllowShops() {
        }

        /**
         * Stores both values as given, nulls included. The getters still return "" for a null.
         */
        public AllowShops(String enterpriseId, String enterpriseName) {
            this.enterpriseId = enterpriseId;
            this.enterpriseName = enterpriseName;
        }

        @Expose
        private String enterpriseId;

        @Expose
        private String enterpriseName;

        public String getEnterpriseId() {
            return enterpriseId == null ? "" : enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName == null ? "" : enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }
    }

    /**
     * Follows the same pattern as getAllowShops. The stored list is shared with the caller, and
     * the empty fallback is a fresh list that is not kept.
     */
    public List<AllowShops4DrawPrize> getCouponDtoShopList() {
        if (couponDtoShopList == null) {
            return new ArrayList<>();
        }
        return couponDtoShopList;
    }

    public void setCouponDtoShopList(List<AllowShops4DrawPrize> couponDtoShopList) {
        this.couponDtoShopList = couponDtoShopList;
    }

    /**
     * Also a non-static inner class, so it needs an enclosing coupon and writes it along under
     * Java serialization, just as AllowShops does. It holds one id and name pair under the
     * tempEnterpriseId and tempEnterpriseName keys rather than the enterprise keys.
     */
    public class AllowShops4DrawPrize implements Serializable {
        @Expose
        private String tempEnterpriseId;

        public String getTempEnterpriseId() {
            return tempEnterpriseId == null ? "" : tempEnterpriseId;
        }

        public void setTempEnterpriseId(String tempEnterpriseId) {
            this.tempEnterpriseId = tempEnterpriseId;
        }

        public String getTempEnterpriseName() {
            return tempEnterpriseName == null ? "" : tempEnterpriseName;
        }

        public void setTempEnterpriseName(String tempEnterpriseName) {
            this.tempEnterpriseName = tempEnterpriseName;
        }

        @Expose
        private String tempEnterpriseName;
    }

}
