/*
 * Holds one coupon record as a value object mapped by Gson. Every field carries @Expose, so a Gson
 * instance built to honour that annotation reads and writes all of them. The getters soften
 * missing data: each String getter returns "" for null, the two Integer flags return 0, and the
 * SPU list getter returns a fresh empty list. The Object, BigDecimal and int getters return the
 * field as it is. Setters store values without checks, and no method depends on another or on call
 * order.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance works only if the values held in the three Object-typed fields
 * are themselves serializable, since their declared type gives no guarantee.
 */
public class CouponInfoVo implements Serializable {

    @Expose
    private String begindate;//开始日期
    @Expose
    private String couponCode;//优惠券编号
    /**
     * Declared as Object, so Gson fills it with its own generic form of whatever the JSON holds,
     * such as a map, list, string, number or boolean. Callers must check the runtime type before
     * casting.
     */
    @Expose
    private Object couponDtoShopList;
    @Expose
    private String couponName;//优惠券名称
    @Expose
    private String couponTempCode;//优惠券模板编号
    @Expose
    private int couponTempId;//优惠券模板ID
    @Expose
    private String createTime;//创建时间
    /**
     * Whole numbers only, like limitprice below. When nothing sets them, they read as 0, which
     * cannot be told apart from an explicit 0.
     */
    @Expose
    private int denomination;//适用订单金额
    @Expose
    private String endDate;//使用有效期结束时间
    @Expose
    private String endTime;//优惠券可使用范围的限制（针对每周循环）
    @Expose
    private String enterpriseId;//需要审核状态企业ID
    @Expose
    private int id;//优惠券ID
    /**
     * Kept as Integer so the field itself can be null, but getIsCheckCoupon maps null to 0.
     */
    @Expose
    private Integer isCheckCoupon;//1:需要审核 0:无需审核
    @Expose
    private int isLimitProduct;//1:可用于限购商品 0:不可用于限购商品
    @Expose
    private int isLimitShop;//1:可用于加价促销 0:不可用于加价促销
    @Expose
    private int isLimitThisShop;//1:有可用分店  0:可用于全部分店
    @Expose
    private Integer isUseCoupon;//1:可用券 0:不可用券
    @Expose
    private String limitShowText;//限制满多少显示的文字
    @Expose
    private int limitprice;//适用商品总金额
    @Expose
    private String noCheckReason;//无法进行审核的原因
    /**
     * Object-typed like couponDtoShopList, so its content and runtime type depend entirely on what
     * was put in it.
     */
    @Expose
    private Object repeatAmount;
    @Expose
    private String sellerCode;//卖家编号
    @Expose
    private String startTime;//优惠券可使用范围的限制（针对每周循环）
    /**
     * An int left unset reads as 0, which is not one of the listed codes 1 to 7. Nothing here
     * rejects other values.
     */
    @Expose
    private int status;//优惠券状态 1:未使用,2:已使用, 3:使用中,4:不可用,5:已过期 6:自助可领优惠券 7:已领优惠券
    @Expose
    private String tempEnterpriseId;//优惠券模板所属企业ID
    @Expose
    private String tempEnterpriseName;//优惠券模板所属企业名称
    @Expose
    private int tempType;
    @Expose
    private String templateId;//优惠券模板ID
    @Expose
    private String useOrderNo;//使用的订单号
    /**
     * Unlike the String fields, its getter returns null unchanged, so arithmetic on it needs a
     * null check.
     */
    @Expose
    private BigDecimal useProductPrice;//使用的商品的总金额
    /**
     * An Object with no normalising getter. For display, useTimeStr is the field whose getter
     * never yields null.
     */
    @Expose
    private Object useTime;//使用的时间
    @Expose
    private String useTimeStr;//使用的时间

    /**
     * Returns 0 when the field is null. For example, JSON without isCheckCoupon gives 0, which the
     * field comment reads as "no review needed". The return type is Integer, but the result is
     * never null.
     */
    public Integer getIsCheckCoupon() {
        return null == isCheckCoupon ? 0 : isCheckCoupon;
    }

    public void setIsCheckCoupon(Integer isCheckCoupon) {
        this.isCheckCoupon = isCheckCoupon;
    }

    /**
     * Null becomes 0, so a coupon whose flag was never sent reads as not usable under the field's
     * 1/0 meaning.
     */
    public Integer getIsUseCoupon() {
        return null == isUseCoupon ? 0 : isUseCoupon;
    }

    public void setIsUseCoupon(Integer isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
    }

    /**
     * Returns "" for null, as every String getter in this class does. Callers can call length() or
     * isEmpty() without a null check, but they cannot tell a missing value from an empty one.
     */
    public String getBegindate() {
        return null == begindate ? "" : begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getCouponCode() {
        return null == couponCode ? "" : couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Passes the raw Object through, so it may be null or any Gson-built structure.
     */
    public Object getCouponDtoShopList() {
        return couponDtoShopList;
    }

    public void setCouponDtoShopList(Object couponDtoShopList) {
        this.couponDtoShopList = couponDtoShopList;
    }

    public String getCouponName() {
        return null == couponName ? "" : couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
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
        return null == createTime ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDenomination() {
        return denomination;
    }

    public void setDenomination(int denomination) {
        this.denomination = denomination;
    }

    public String getEndDate() {
        return null == endDate ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return null == endTime ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEnterpriseId() {
        return null == enterpriseId ? "" : enterpriseId;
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
     * This flag and the two after it are plain ints with a 0/1 meaning by convention only. The
     * setters accept any value.
     */
    public int getIsLimitProduct() {
        return isLimitProduct;
    }

    public void setIsLimitProduct(int isLimitProduct) {
        this.isLimitProduct = isLimitProduct;
    }

    public int getIsLimitShop() {
        return isLimitShop;
    }

    public void setIsLimitShop(int isLimitShop) {
        this.isLimitShop = isLimitShop;
    }

    public int getIsLimitThisShop() {
        return isLimitThisShop;
    }

    public void setIsLimitThisShop(int isLimitThisShop) {
        this.isLimitThisShop = isLimitThisShop;
    }

    public String getLimitShowText() {
        return null == limitShowText ? "" : limitShowText;
    }

    public void setLimitShowText(String limitShowText) {
        this.limitShowText = limitShowText;
    }

    public int getLimitprice() {
        return limitprice;
    }

    public void setLimitprice(int limitprice) {
        this.limitprice = limitprice;
    }

    public String getNoCheckReason() {
        return null == noCheckReason ? "" : noCheckReason;
    }

    public void setNoCheckReason(String noCheckReason) {
        this.noCheckReason = noCheckReason;
    }

    public Object getRepeatAmount() {
        return repeatAmount;
    }

    public void setRepeatAmount(Object repeatAmount) {
        this.repeatAmount = repeatAmount;
    }

    public String getSellerCode() {
        return null == sellerCode ? "" : sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getStartTime() {
        return null == startTime ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTempEnterpriseId() {
        return null == tempEnterpriseId ? "" : tempEnterpriseId;
    }

    public void setTempEnterpriseId(String tempEnterpriseId) {
        this.tempEnterpriseId = tempEnterpriseId;
    }

    public String getTempEnterpriseName() {
        return null == tempEnterpriseName ? "" : tempEnterpriseName;
    }

    public void setTempEnterpriseName(String tempEnterpriseName) {
        this.tempEnterpriseName = tempEnterpriseName;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    public String getTemplateId() {
        return null == templateId ? "" : templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getUseOrderNo() {
        return useOrderNo == null ? "" : useOrderNo;
    }

    public void setUseOrderNo(String useOrderNo) {
        this.useOrderNo = useOrderNo;
    }

    /**
     * May return null, unlike the String getters around it.
     */
    public BigDecimal getUseProductPrice() {
        return useProductPrice;
    }

    public void setUseProductPrice(BigDecimal useProductPrice) {
        this.useProductPrice = useProductPrice;
    }

    public Object getUseTime() {
        return useTime;
    }

    public void setUseTime(Object useTime) {
        this.useTime = useTime;
    }

    public String getUseTimeStr() {
        return null == useTimeStr ? "" : useTimeStr;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }

    @Override
    public String toString() {
        // Concatenates the raw fields rather than the getters, so a null couponName prints as
        // couponName='null' even though getCouponName() gives "". The Object fields print through
        // their own toString.
        return "CouponInfoVo{" +
                "begindate='" + begindate + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", couponDtoShopList=" + couponDtoShopList +
                ", couponName='" + couponName + '\'' +
                ", couponTempCode='" + couponTempCode + '\'' +
                ", couponTempId=" + couponTempId +
                ", createTime='" + createTime + '\'' +
                ", denomination=" + denomination +
                ", endDate='" + endDate + '\'' +
                ", endTime='" + endTime + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", id=" + id +
                ", isCheckCoupon=" + isCheckCoupon +
                ", isLimitProduct=" + isLimitProduct +
                ", isLimitShop=" + isLimitShop +
                ", isLimitThisShop=" + isLimitThisShop +
                ", isUseCoupon=" + isUseCoupon +
                ", limitShowText='" + limitShowText + '\'' +
                ", limitprice=" + limitprice +
                ", noCheckReason='" + noCheckReason + '\'' +
                ", repeatAmount=" + repeatAmount +
                ", sellerCode='" + sellerCode + '\'' +
                ", startTime='" + startTime + '\'' +
                ", status=" + status +
                ", tempEnterpriseId='" + tempEnterpriseId + '\'' +
                ", tempEnterpriseName='" + tempEnterpriseName + '\'' +
                ", tempType=" + tempType +
                ", templateId='" + templateId + '\'' +
                ", useOrderNo='" + useOrderNo + '\'' +
                ", useProductPrice=" + useProductPrice +
                ", useTime=" + useTime +
                ", useTimeStr='" + useTimeStr + '\'' +
                ", couponUseSpuList=" + couponUseSpuList +
                '}';
    }

    /**
     * Declared after toString, which Java allows. It is still exposed to Gson like the fields
     * above.
     */
    @Expose
    private List<String> couponUseSpuList;

    /**
     * When the field is null, returns a new empty list without storing it. For example, on a fresh
     * object, getCouponUseSpuList().add("x") is lost, and a second call still has size 0. Once a
     * list has been set, the same instance is returned, so changes to it write through.
     */
    public List<String> getCouponUseSpuList() {
        if (couponUseSpuList == null) {
            return new ArrayList<String>();
        }
        return couponUseSpuList;

    }

    /**
     * Stores the given reference as is. Later changes by the caller to that list show up in this
     * object.
     */
    public void setCouponUseSpuList(List<String> couponUseSpuList) {
        this.couponUseSpuList = couponUseSpuList;
    }

}
