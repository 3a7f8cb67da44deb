/*
 * Holds one coupon as a plain serializable bean. A Gson built to honor @Expose reads and writes
 * the annotated fields, while eight unannotated fields (isExpand, isListExpand,
 * lessMoneyStyleType, noCheckReason, isCheckCoupon, isUseCoupon, templateId, sellerCode) hold view
 * and order state that only setters fill. Each field has a getter and setter with no logic beyond
 * null handling. Some String getters turn null into "" and getPlatformJumpType turns null into 0.
 * The rest, including the BigDecimal, list and boxed Integer getters, return the stored value as
 * is, null included, and no setter checks its input.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.CouponDtoShop;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CouponDto implements Serializable {

    @Expose
    private int id;
    @Expose
    private String couponCode;
    @Expose
    private String enterpriseId;
    @Expose
    private int repeatAmount;
    @Expose
    private BigDecimal denomination;
    @Expose
    private BigDecimal limitprice;
    /**
     * Declared as int, so when the JSON lacks this key Gson leaves it at 0 rather than null; the
     * same holds for every other int field here.
     */
    @Expose
    private int isLimitShop;
    @Expose
    private int isLimitProduct;
    @Expose
    private int couponType;
    @Expose
    private int tempType;
    @Expose
    private String useProductPrice;
    @Expose
    private int status;
    @Expose
    private String begindate;
    @Expose
    private String endDate;
    @Expose
    private String useTime;
    @Expose
    private String useOrderNo;
    @Expose
    private String createTime;
    @Expose
    private String couponName;
    @Expose
    private String platformCouponName;
    /**
     * Boxed so that an absent value stays null until getPlatformJumpType maps it to 0.
     */
    @Expose
    private Integer platformJumpType;
    @Expose
    private int couponTempId;
    @Expose
    private String couponTempCode;
    @Expose
    private String tempEnterpriseId;
    @Expose
    private String tempEnterpriseName;
    @Expose
    private String tempShopType;//plant 有场所限制 company 有企业限制 all 全部
    @Expose
    private String couponDescribe;//优惠券描述
    @Expose
    private boolean isShowShopList;//是否展开列表
    @Expose
    private List<CouponDtoShop> couponDtoShopList;//可使用企业列表
    @Expose
    private String templateCode;//优惠券模板Code  领取时候用到的字段

    private boolean isExpand=false;//是否展开使用规则
    @Expose
    private boolean received;//是否可以领取
    @Expose
    private String couponTimeText;//优惠券使用时间自定义描述
    @Expose
    private String couponStartTime;//优惠券开始时间
    @Expose
    private String couponEndTime;//优惠券结束时间

    private Integer lessMoneyStyleType;//优惠满减使用类型 0使用时需填写商品价格 1 不需要填写价格(传给下单页使用)

    private boolean isListExpand=false;//是否展示开列表（下单用）

    private String noCheckReason;//原因(下单用传来)

    private Integer isCheckCoupon;//是否有资格领券（是否是社区经理）(下单用传来)1 有 0无

    private Integer isUseCoupon;//优惠券能否被使用

    private String templateId;//优惠券模板id

    private String sellerCode;//商家id

    public String getCouponTimeText() {
        // Turns a null field into "", so callers can show or join the text without a null check;
        // the setter still stores null as given.
        return couponTimeText ==null?"": couponTimeText;
    }

    public void setCouponTimeText(String couponTimeText) {
        this.couponTimeText = couponTimeText;
    }

    public String getCouponStartTime() {
        return couponStartTime ==null?"": couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime ==null?"": couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public String getTempShopType() {
        // Gives "" when the field is absent, so a caller comparing it with the values listed on
        // the field sees no match rather than a null.
        return tempShopType ==null?"": tempShopType;
    }

    public void setTempShopType(String tempShopType) {
        this.tempShopType = tempShopType;
    }

    public String getTemplateId() {
        return templateId ==null?"": templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getSellerCode() {
        return sellerCode ==null?"": sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public Integer getIsCheckCoupon() {
        // Returns the boxed value unchanged, unlike the String getters; unboxing it to int while
        // it is unset throws NullPointerException.
        return isCheckCoupon;
    }

    public void setIsCheckCoupon(Integer isCheckCoupon) {
        this.isCheckCoupon = isCheckCoupon;
    }

    public Integer getIsUseCoupon() {
        return isUseCoupon;
    }

    public void setIsUseCoupon(Integer isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
    }

    public String getNoCheckReason() {
        return noCheckReason ==null?"": noCheckReason;
    }

    public void setNoCheckReason(String noCheckReason) {
        this.noCheckReason = noCheckReason;
    }

    public Integer getLessMoneyStyleType() {
        return lessMoneyStyleType;
    }

    public void setLessMoneyStyleType(Integer lessMoneyStyleType) {
        this.lessMoneyStyleType = lessMoneyStyleType;
    }

    public String getPlatformCouponName() {
        return platformCouponName ==null?"": platformCouponName;
    }

    public void setPlatformCouponName(String platformCouponName) {
        this.platformCouponName = platformCouponName;
    }

    public Integer getPlatformJumpType() {
        // Example: a response without platformJumpType leaves the field null, so this returns 0; a
        // stored 0 also returns 0, so callers cannot tell the two apart.
        return platformJumpType ==null?0: platformJumpType;
    }

    public void setPlatformJumpType(Integer platformJumpType) {
        this.platformJumpType = platformJumpType;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isListExpand() {
        return isListExpand;
    }

    public void setListExpand(boolean listExpand) {
        isListExpand = listExpand;
    }

    public String getCouponDescribe() {
        // Returns the raw field, so it can be null, unlike the nearby String getters that default
        // to "".
        return couponDescribe;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    public boolean isShowShopList() {
        // Unlike isExpand and isListExpand, the backing field carries @Expose, so this flag can
        // arrive in JSON as well as through the setter.
        return isShowShopList;
    }

    public void setShowShopList(boolean showShopList) {
        isShowShopList = showShopList;
    }

    public List<CouponDtoShop> getCouponDtoShopList() {
        // Returns the stored list itself, which can be null, so changes made through it change
        // this coupon.
        return couponDtoShopList;
    }

    public void setCouponDtoShopList(List<CouponDtoShop> couponDtoShopList) {
        this.couponDtoShopList = couponDtoShopList;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    public int getIsLimitShop() {
        return isLimitShop;
    }

    public void setIsLimitShop(int isLimitShop) {
        this.isLimitShop = isLimitShop;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public int getCouponTempId() {
        return couponTempId;
    }

    public void setCouponTempId(int couponTempId) {
        this.couponTempId = couponTempId;
    }

    public String getTemplateCode() {
        // Defaults to "" like the other fields near it.
        return templateCode ==null?"": templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getCouponTempCode() {
        return couponTempCode;
    }

    public void setCouponTempCode(String couponTempCode) {
        this.couponTempCode = couponTempCode;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public BigDecimal getDenomination() {
        // Returned without a default, so it is null when the JSON held no denomination; limitprice
        // behaves the same.
        return denomination;
    }

    public void setDenomination(BigDecimal denomination) {
        this.denomination = denomination;
    }

    public BigDecimal getLimitprice() {
        return limitprice;
    }

    public void setLimitprice(BigDecimal limitprice) {
        this.limitprice = limitprice;
    }

    public String getUseProductPrice() {
        return useProductPrice;
    }

    public void setUseProductPrice(String useProductPrice) {
        this.useProductPrice = useProductPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUseOrderNo() {
        return useOrderNo;
    }

    public void setUseOrderNo(String useOrderNo) {
        this.useOrderNo = useOrderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getTempEnterpriseId() {
        return tempEnterpriseId;
    }

    public void setTempEnterpriseId(String tempEnterpriseId) {
        this.tempEnterpriseId = tempEnterpriseId;
    }

    public String getTempEnterpriseName() {
        return tempEnterpriseName;
    }

    public void setTempEnterpriseName(String tempEnterpriseName) {
        this.tempEnterpriseName = tempEnterpriseName;
    }

    public int getRepeatAmount() {
        return repeatAmount;
    }

    public void setRepeatAmount(int repeatAmount) {
        this.repeatAmount = repeatAmount;
    }

    public int getIsLimitProduct() {
        return isLimitProduct;
    }

    public void setIsLimitProduct(int isLimitProduct) {
        this.isLimitProduct = isLimitProduct;
    }
}
