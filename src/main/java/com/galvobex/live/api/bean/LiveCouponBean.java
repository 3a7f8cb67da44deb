/*
 * Holds one coupon record whose fields are marked with Gson's @Expose, and carries it between
 * Android components as a Parcelable. Getters turn missing values into defaults (an empty string,
 * 0, "0" or a new empty list), so callers can use the results without null checks. writeToParcel
 * and the Parcel constructor move every field in one fixed order. When the two shop lists are
 * parcelled, the nested AllowShops and AllowShops4DrawPrize types parcel their elements the same
 * way. showShops is the one field without @Expose, yet it still travels in the parcel.
 */
package com.galvobex.live.api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable bean: every field has a public setter. Until Gson, a setter or the Parcel constructor
 * fills them, strings and the two boxed Integer fields stay null, ints stay 0 and booleans stay
 * false.
 */
public class LiveCouponBean implements Parcelable {
    @Expose
    private String couponName;
    @Expose
    private String denomination;
    @Expose
    private String enterpriseId;
    @Expose
    private int id;
    /**
     * Boxed so that an absent value can stay null and survive parcelling as null.
     * getIsLimitProduct still folds it to 0.
     */
    @Expose
    private Integer isLimitProduct;
    @Expose
    private int isLimitShop;
    /**
     * limitprice and limitPrice are two separate fields whose names differ only in case. Each has
     * its own getter with a different default, so reading one never reflects the other.
     */
    @Expose
    private String limitprice;
    @Expose
    private String limitPrice;
    @Expose
    private boolean received;
    @Expose
    private int repeatAmount;
    @Expose
    private int status;
    @Expose
    private String tempEnterpriseName;
    /**
     * Boxed like isLimitProduct, so null is kept through the parcel but hidden by the getter.
     */
    @Expose
    private Integer tempType;
    @Expose
    private List<AllowShops> allowShops;

    @Expose
    private String begindate;
    @Expose
    private String endDate;
    @Expose
    private String couponCode;
    @Expose
    private String couponTempCode;
    @Expose
    private int couponTempId;
    @Expose
    private String createTime;
    @Expose
    private boolean noCheckByMutex;
    @Expose
    private String tempEnterpriseId;
    @Expose
    private String auditStatus;
    @Expose
    private String couponAreaType;
    @Expose
    private String couponStartTime;
    @Expose
    private String couponEndTime;
    @Expose
    private String couponSequence;
    @Expose
    private String couponTimeText;
    @Expose
    private String couponType;
    @Expose
    private String creator;
    @Expose
    private String discount_degree;
    @Expose
    private String effectiveDays;
    @Expose
    private String effectiveType;
    @Expose
    private String getCondition;
    @Expose
    private String groupType;
    @Expose
    private String isLimitAmount;
    @Expose
    private String templateCode;
    @Expose
    private String couponDescribe;

    //抽领红包
    @Expose
    private List<AllowShops4DrawPrize> relateShops;
    private boolean showShops = false;

    public String getCouponName() {
        // Like most String getters here, this maps only null to "" and returns an empty string
        // unchanged. For example, a missing couponName gives "", and a name of "" also gives "".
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

    public int getIsLimitProduct() {
        // Unboxes with a null check, so a missing value and an explicit 0 look the same to
        // callers.
        return isLimitProduct == null ? 0 : isLimitProduct;
    }

    /**
     * Takes a primitive int, so this setter can never put the field back to null. Only Gson or the
     * parcel can leave it null.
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

    /**
     * TextUtils.isEmpty covers both null and "", so either gives "0". For example, limitPrice ""
     * yields "0", while getLimitprice on a null limitprice yields "".
     */
    public String getLimitPrice() {
        return TextUtils.isEmpty(limitPrice) ? "0" : limitPrice;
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

    public String getTempEnterpriseName() {
        return tempEnterpriseName == null ? "" : tempEnterpriseName;
    }

    public void setTempEnterpriseName(String tempEnterpriseName) {
        this.tempEnterpriseName = tempEnterpriseName;
    }

    public Integer getTempType() {
        // Declared as Integer but never returns null, because a null field becomes 0.
        return tempType == null ? 0 : tempType;
    }

    /**
     * Takes a primitive int, so tempType cannot be reset to null through this setter.
     */
    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    public List<AllowShops> getAllowShops() {
        // When the field is null, this returns a new list that is not stored, so adding to it does
        // not change the bean. When the field is set, the stored list itself is returned and
        // changes to it stick.
        return allowShops == null ? new ArrayList<>() : allowShops;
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

    public String getDiscount_degree() {
        return discount_degree == null ? "" : discount_degree;
    }

    public void setDiscount_degree(String discount_degree) {
        this.discount_degree = discount_degree;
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

    public String getCouponDescribe() {
        return couponDescribe == null ? "" : couponDescribe;
    }

    public void setCouponDescribe(String couponDescribe) {
        this.couponDescribe = couponDescribe;
    }

    /**
     * Plain flag with no default mapping. It is false until setShowShops or the parcel sets it.
     */
    public boolean isShowShops() {
        return showShops;
    }

    public void setShowShops(boolean showShops) {
        this.showShops = showShops;
    }

    /**
     * Reads and writes relateShops despite the accessor name. The same rule as getAllowShops
     * applies: a null field gives a new, unstored empty list.
     */
    public List<AllowShops4DrawPrize> getCouponDtoShopList() {
        return relateShops == null ? new ArrayList<>() : relateShops;
    }

    public void setCouponDtoShopList(List<AllowShops4DrawPrize> relateShops) {
        this.relateShops = relateShops;
    }

    /**
     * Lets the bean be built empty and filled through setters, separate from the protected Parcel
     * constructor.
     */
    public LiveCouponBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is a contract with the Parcel constructor. Every read there must
        // happen at the same position and with the matching type, or all later fields are read
        // from the wrong bytes.
        dest.writeString(this.couponName);
        dest.writeString(this.denomination);
        dest.writeString(this.enterpriseId);
        dest.writeInt(this.id);
        // writeValue tags the value with a type marker, so a null Integer reads back as null.
        // writeInt could not carry null and would fail on unboxing.
        dest.writeValue(this.isLimitProduct);
        dest.writeInt(this.isLimitShop);
        dest.writeString(this.limitprice);
        dest.writeString(this.limitPrice);
        // Booleans travel as one byte, 1 or 0, and are read back as true whenever the byte is
        // nonzero.
        dest.writeByte(this.received ? (byte) 1 : (byte) 0);
        dest.writeInt(this.repeatAmount);
        dest.writeInt(this.status);
        dest.writeString(this.tempEnterpriseName);
        dest.writeValue(this.tempType);
        // writeList writes the size and then each element with writeValue. Each AllowShops element
        // is written by its own writeToParcel.
        dest.writeList(this.allowShops);
        // relateShops and showShops are written here, between allowShops and begindate rather than
        // in declaration order. The reader takes them from this same position.
        dest.writeList(this.relateShops);
        dest.writeByte(this.showShops ? (byte) 1 : (byte) 0);
        dest.writeString(this.begindate);
        dest.writeString(this.endDate);
        dest.writeString(this.couponCode);
        dest.writeString(this.couponTempCode);
        dest.writeInt(this.couponTempId);
        dest.writeString(this.createTime);
        dest.writeByte(this.noCheckByMutex ? (byte) 1 : (byte) 0);
        dest.writeString(this.tempEnterpriseId);
        dest.writeString(this.auditStatus);
        dest.writeString(this.couponAreaType);
        dest.writeString(this.couponStartTime);
        dest.writeString(this.couponEndTime);
        dest.writeString(this.couponSequence);
        dest.writeString(this.couponTimeText);
        dest.writeString(this.couponType);
        dest.writeString(this.creator);
        dest.writeString(this.discount_degree);
        dest.writeString(this.effectiveDays);
        dest.writeString(this.effectiveType);
        dest.writeString(this.getCondition);
        dest.writeString(this.groupType);
        dest.writeString(this.isLimitAmount);
        dest.writeString(this.templateCode);
        dest.writeString(this.couponDescribe);
    }

    protected LiveCouponBean(Parcel in) {
        // The value read from the parcel further down replaces this one.
        this.showShops = false;
        this.couponName = in.readString();
        this.denomination = in.readString();
        this.enterpriseId = in.readString();
        this.id = in.readInt();
        // readValue returns the boxed value or null, matching the writeValue call. The cast is
        // needed because readValue returns Object.
        this.isLimitProduct = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isLimitShop = in.readInt();
        this.limitprice = in.readString();
        this.limitPrice = in.readString();
        this.received = in.readByte() != 0;
        this.repeatAmount = in.readInt();
        this.status = in.readInt();
        this.tempEnterpriseName = in.readString();
        this.tempType = (Integer) in.readValue(Integer.class.getClassLoader());
        // The list is created before reading, so after a round trip allowShops is never null. A
        // list written as null comes back empty.
        this.allowShops = new ArrayList<AllowShops>();
        // The class loader of the nested type lets the parcel find AllowShops.CREATOR when it
        // rebuilds each element.
        in.readList(this.allowShops, AllowShops.class.getClassLoader());
        this.relateShops = new ArrayList<AllowShops4DrawPrize>();
        in.readList(this.relateShops, AllowShops4DrawPrize.class.getClassLoader());
        // Read at the same position where writeToParcel wrote showShops, right after relateShops.
        this.showShops = in.readByte() != 0;
        this.begindate = in.readString();
        this.endDate = in.readString();
        this.couponCode = in.readString();
        this.couponTempCode = in.readString();
        this.couponTempId = in.readInt();
        this.createTime = in.readString();
        this.noCheckByMutex = in.readByte() != 0;
        this.tempEnterpriseId = in.readString();
        this.auditStatus = in.readString();
        this.couponAreaType = in.readString();
        this.couponStartTime = in.readString();
        this.couponEndTime = in.readString();
        this.couponSequence = in.readString();
        this.couponTimeText = in.readString();
        this.couponType = in.readString();
        this.creator = in.readString();
        this.discount_degree = in.readString();
        this.effectiveDays = in.readString();
        this.effectiveType = in.readString();
        this.getCondition = in.readString();
        this.groupType = in.readString();
        this.isLimitAmount = in.readString();
        this.templateCode = in.readString();
        // The last field read must also be the last one written. Any field added to the bean has
        // to go into both methods at matching positions.
        this.couponDescribe = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling a LiveCouponBean,
     * including when it is nested in lists or Bundles.
     */
    public static final Parcelable.Creator<LiveCouponBean> CREATOR = new Parcelable.Creator<LiveCouponBean>() {
        @Override
        public LiveCouponBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the fields in writeToParcel's
            // order.
            return new LiveCouponBean(source);
        }

        @Override
        public LiveCouponBean[] newArray(int size) {
            // Used by the platform to size arrays of this type. The slots stay null until they are
            // filled.
            return new LiveCouponBean[size];
        }
    };

    /**
     * Shop entry in allowShops. It is a static nested class, so it can be created without a
     * LiveCouponBean.
     */
    public static class AllowShops implements Parcelable {
        /**
         * Read back as "" through its getter when absent.
         */
        @Expose
        private String enterpriseId;
        @Expose
        private String enterpriseName;

        public String getEnterpriseId() {
            // A null id becomes "", so shop entries can be shown without null checks.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings in this order, which the Parcel constructor reads back in the same
            // order.
            dest.writeString(this.enterpriseId);
            dest.writeString(this.enterpriseName);
        }

        public AllowShops() {
        }

        /**
         * Reads enterpriseId and then enterpriseName, matching writeToParcel. Swapping them would
         * swap the two values silently.
         */
        protected AllowShops(Parcel in) {
            this.enterpriseId = in.readString();
            this.enterpriseName = in.readString();
        }

        /**
         * Used by readList in the outer constructor when it rebuilds allowShops elements.
         */
        public static final Parcelable.Creator<AllowShops> CREATOR = new Parcelable.Creator<AllowShops>() {
            @Override
            public AllowShops createFromParcel(Parcel source) {
                return new AllowShops(source);
            }

            @Override
            public AllowShops[] newArray(int size) {
                return new AllowShops[size];
            }
        };
    }

    /**
     * Element type of relateShops, parcelled as two strings like AllowShops. Its JSON fields are
     * tempEnterpriseId and tempEnterpriseName instead of enterpriseId and enterpriseName.
     */
    public static class AllowShops4DrawPrize implements Parcelable {

        @Expose
        private String tempEnterpriseId;//公司id
        @Expose
        private String tempEnterpriseName;//公司名称

        public String getTempEnterpriseId() {
            // Maps null to "", like the outer bean's String getters.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the Parcel constructor below: id first, then name.
            dest.writeString(this.tempEnterpriseId);
            dest.writeString(this.tempEnterpriseName);
        }

        public AllowShops4DrawPrize() {
        }

        /**
         * Reads in writeToParcel's order, so both sides must change together.
         */
        protected AllowShops4DrawPrize(Parcel in) {
            this.tempEnterpriseId = in.readString();
            this.tempEnterpriseName = in.readString();
        }

        /**
         * Looked up by readList when it rebuilds relateShops elements from the outer parcel.
         */
        public static final Creator<AllowShops4DrawPrize> CREATOR = new Creator<AllowShops4DrawPrize>() {
            @Override
            public AllowShops4DrawPrize createFromParcel(Parcel source) {
                return new AllowShops4DrawPrize(source);
            }

            @Override
            public AllowShops4DrawPrize[] newArray(int size) {
                return new AllowShops4DrawPrize[size];
            }
        };
    }
}
