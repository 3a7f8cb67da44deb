/*
 * Holds one product listing entry: its JSON fields carry Gson's @Expose mark, its getters turn
 * missing values into defaults, and it implements Android's Parcelable so it can be passed between
 * components. Most String getters return "" for null, while baseNum, inventory, limitNum,
 * minPackage, percentage and surplusNum return "0", and the three Long time getters return 0.
 * Parceling runs through writeToParcel and the protected Parcel constructor, which must visit the
 * same fields in the same order with matching write and read kinds; CREATOR links the two. The
 * exposured flag is neither marked for Gson nor parceled, so it exists only on the instance that
 * set it.
 */
package com.galvobex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class FreeDeliveryBean implements Parcelable {
    @Expose
    private String baseNum;
    /**
     * Boxed Long, so an absent value stays null here; the getter maps it to 0, and the parcel code
     * uses writeValue and readValue so the null itself survives a round trip.
     */
    @Expose
    private Long beginTime;
    @Expose
    private String consumedNum;
    @Expose
    private Long endTime;
    @Expose
    private String deadLine;
    @Expose
    private String enterpriseId;
    @Expose
    private String factoryName;
    @Expose
    private String frontSellerCode;
    @Expose
    private String frontSellerName;
    @Expose
    private String id;
    /**
     * Primitive int, so an absent JSON value reads as 0; it travels through the parcel with
     * writeInt and readInt.
     */
    @Expose
    private int statusDesc;
    @Expose
    private String imgPath;
    @Expose
    private String inventory;
    @Expose
    private String inventoryLeft;
    @Expose
    private String isRelate;
    @Expose
    private String limitNum;
    @Expose
    private String minPackage;
    @Expose
    private String originalPrice;
    @Expose
    private String percentage;
    @Expose
    private String price;
    @Expose
    private String productName;
    @Expose
    private String productionTime;
    @Expose
    private String projectName;
    @Expose
    private String sessionId;
    @Expose
    private String spec;
    @Expose
    private String spuCode;
    //库存描述
    @Expose
    private String stockDesc;
    @Expose
    private String supplyName;
    //剩余可抢购数量
    @Expose
    private String surplusNum;
    //系统时间
    @Expose
    private Long systemTime;
    @Expose
    private String unitName;
    //是否是广告位
    private boolean isBanner;
    private String jumpUrl;

    @Expose
    private String livingIsCurrent;
    //是否在直播中
    @Expose
    private String liveStreamingFlag;
    //二级分类
    @Expose
    private String drugSecondCategoryName;

    //是否自营
    @Expose
    private int isZiYingFlag;

    // 仓库简称
    @Expose
    private String shortWarehouseName;

    // 首页关联品标签扩展
    @Expose
    private String shopExtendTag;

    // 店铺标签类型
    @Expose
    private String shopExtendType;

    /**
     * A primitive int, so an absent JSON value reads as 0. It is written to the parcel with the
     * other fields.
     */
    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    /**
     * This field, shopExtendType, shortWarehouseName, pushName and pushId are written to the
     * parcel; a null value comes back null, and these getters return "" for it.
     */
    public String getShopExtendTag() {
        return shopExtendTag==null?"":shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    public String getShopExtendType() {
        return shopExtendType==null?"":shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    public String getShortWarehouseName() {
        return shortWarehouseName==null?"":shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    /**
     * Declared among the methods, yet it is written and read near the end of the parcel, just
     * before pushId; that position, not this declaration, fixes its place in the parcel.
     */
    @Expose
    private String pushName;

    public String getPushName() {
        return pushName==null?"":pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    @Expose
    private String pushId;

    public String getPushId() {
        return pushId==null?"":pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getLivingIsCurrent() {
        return livingIsCurrent==null?"":livingIsCurrent;
    }

    public void setLivingIsCurrent(String livingIsCurrent) {
        this.livingIsCurrent = livingIsCurrent;
    }

    public String getLiveStreamingFlag() {
        return liveStreamingFlag==null?"":liveStreamingFlag;
    }

    public void setLiveStreamingFlag(String liveStreamingFlag) {
        this.liveStreamingFlag = liveStreamingFlag;
    }

    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName==null?"":drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {

        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    /**
     * Returns "0" rather than "" for a missing value, so a caller that parses the result as a
     * number gets zero instead of a parse failure; a null baseNum yields "0".
     */
    public String getBaseNum() {
        return baseNum==null?"0":baseNum;
    }

    public void setBaseNum(String baseNum) {
        this.baseNum = baseNum;
    }

    public Long getBeginTime() {
        // The conditional mixes int 0 with Long, so the result is promoted to long and boxed
        // again; a null beginTime returns 0L and callers can unbox without a null check.
        return beginTime==null?0:beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public String getConsumedNum() {
        return consumedNum==null?"":consumedNum;
    }

    public void setConsumedNum(String consumedNum) {
        this.consumedNum = consumedNum;
    }

    public Long getEndTime() {
        // Same null handling as getBeginTime: a missing end time comes back as 0L.
        return endTime==null?0:endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getDeadLine() {
        return deadLine==null?"":deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getEnterpriseId() {
        return enterpriseId==null?"":enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getFactoryName() {
        return factoryName==null?"":factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFrontSellerCode() {
        return frontSellerCode==null?"":frontSellerCode;
    }

    public void setFrontSellerCode(String frontSellerCode) {
        this.frontSellerCode = frontSellerCode;
    }

    public String getFrontSellerName() {
        return frontSellerName==null?"":frontSellerName;
    }

    public void setFrontSellerName(String frontSellerName) {
        this.frontSellerName = frontSellerName;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath==null?"":imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getInventory() {
        // Like getBaseNum, a missing inventory reads as "0" so numeric parsing of the result does
        // not fail.
        return inventory==null?"0":inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getInventoryLeft() {
        return inventoryLeft==null?"":inventoryLeft;
    }

    public void setInventoryLeft(String inventoryLeft) {
        this.inventoryLeft = inventoryLeft;
    }

    public String getIsRelate() {
        return isRelate==null?"":isRelate;
    }

    public void setIsRelate(String isRelate) {
        this.isRelate = isRelate;
    }

    public String getLimitNum() {
        // Missing limit comes back as "0"; getMinPackage, getPercentage and getSurplusNum use the
        // same "0" default.
        return limitNum==null?"0":limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getMinPackage() {
        return minPackage==null?"0":minPackage;
    }

    public void setMinPackage(String minPackage) {
        this.minPackage = minPackage;
    }

    public String getOriginalPrice() {
        return originalPrice==null?"":originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPercentage() {
        return percentage==null?"0":percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductName() {
        return productName==null?"":productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductionTime() {
        return productionTime==null?"":productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getProjectName() {
        return projectName==null?"":projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSessionId() {
        return sessionId==null?"":sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSpec() {
        return spec==null?"":spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpuCode() {
        return spuCode==null?"":spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getStockDesc() {
        return stockDesc==null?"":stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public String getSupplyName() {
        return supplyName==null?"":supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getSurplusNum() {
        return surplusNum==null?"0":surplusNum;
    }

    public void setSurplusNum(String surplusNum) {
        this.surplusNum = surplusNum;
    }

    public Long getSystemTime() {
        // A missing system time returns 0L, following the same promotion and boxing as
        // getBeginTime.
        return systemTime==null?0:systemTime;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    public String getUnitName() {
        return unitName==null?"":unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public String getJumpUrl() {
        return jumpUrl==null?"":jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field below is written in a fixed order that the Parcel constructor reads back one
        // for one; writeString accepts null, so null strings come back as null rather than "".
        dest.writeString(this.baseNum);
        // writeValue stores a type tag before the number, which lets a null Long be written and
        // later read back as null; writeLong would need a non-null value.
        dest.writeValue(this.beginTime);
        dest.writeString(this.consumedNum);
        dest.writeValue(this.endTime);
        dest.writeString(this.deadLine);
        dest.writeString(this.enterpriseId);
        dest.writeString(this.factoryName);
        dest.writeString(this.frontSellerCode);
        dest.writeString(this.frontSellerName);
        dest.writeString(this.id);
        dest.writeInt(this.statusDesc);
        dest.writeString(this.imgPath);
        dest.writeString(this.inventory);
        dest.writeString(this.inventoryLeft);
        dest.writeString(this.isRelate);
        dest.writeString(this.limitNum);
        dest.writeString(this.minPackage);
        dest.writeString(this.originalPrice);
        dest.writeString(this.percentage);
        dest.writeString(this.price);
        dest.writeString(this.productName);
        dest.writeString(this.productionTime);
        dest.writeString(this.projectName);
        dest.writeString(this.sessionId);
        dest.writeString(this.spec);
        dest.writeString(this.spuCode);
        dest.writeString(this.stockDesc);
        dest.writeString(this.supplyName);
        dest.writeString(this.surplusNum);
        dest.writeValue(this.systemTime);
        dest.writeString(this.unitName);
        // A Parcel here has no direct boolean slot, so the flag is stored as a byte, 1 for true
        // and 0 for false, and decoded with != 0 when read.
        dest.writeByte(this.isBanner ? (byte) 1 : (byte) 0);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.livingIsCurrent);
        dest.writeString(this.liveStreamingFlag);
        dest.writeString(this.drugSecondCategoryName);
        // Written with writeInt in the same slot order as the read in the constructor; a change of
        // type on one side only would shift every field after it.
        dest.writeInt(this.isZiYingFlag);
        dest.writeString(this.shortWarehouseName);
        dest.writeString(this.shopExtendTag);
        dest.writeString(this.shopExtendType);
        dest.writeString(this.pushName);
        dest.writeString(this.pushId);
    }

    /**
     * Empty constructor leaves every reference field null and every number 0, so the getters' null
     * defaults apply until setters or Gson fill values.
     */
    public FreeDeliveryBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; adding a field means
     * inserting its write and its read at the same position, or every later read takes another
     * field's bytes.
     */
    protected FreeDeliveryBean(Parcel in) {
        this.baseNum = in.readString();
        // readValue returns the Long written by writeValue, or null when null was written, so the
        // cast keeps a missing time as null.
        this.beginTime = (Long) in.readValue(Long.class.getClassLoader());
        this.consumedNum = in.readString();
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.deadLine = in.readString();
        this.enterpriseId = in.readString();
        this.factoryName = in.readString();
        this.frontSellerCode = in.readString();
        this.frontSellerName = in.readString();
        this.id = in.readString();
        this.statusDesc = in.readInt();
        this.imgPath = in.readString();
        this.inventory = in.readString();
        this.inventoryLeft = in.readString();
        this.isRelate = in.readString();
        this.limitNum = in.readString();
        this.minPackage = in.readString();
        this.originalPrice = in.readString();
        this.percentage = in.readString();
        this.price = in.readString();
        this.productName = in.readString();
        this.productionTime = in.readString();
        this.projectName = in.readString();
        this.sessionId = in.readString();
        this.spec = in.readString();
        this.spuCode = in.readString();
        this.stockDesc = in.readString();
        this.supplyName = in.readString();
        this.surplusNum = in.readString();
        this.systemTime = (Long) in.readValue(Long.class.getClassLoader());
        this.unitName = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for this flag.
        this.isBanner = in.readByte() != 0;
        this.jumpUrl = in.readString();
        this.livingIsCurrent = in.readString();
        this.liveStreamingFlag = in.readString();
        this.drugSecondCategoryName = in.readString();
        // Read as int right after drugSecondCategoryName, mirroring the write order, so the five
        // strings after it land in their own fields.
        this.isZiYingFlag = in.readInt();
        this.shortWarehouseName = in.readString();
        this.shopExtendTag = in.readString();
        this.shopExtendType = in.readString();
        this.pushName = in.readString();
        this.pushId = in.readString();
    }

    private boolean exposured;

    public boolean isExposured() {
        return exposured;
    }

    public void setExposured(boolean exposured) {
        this.exposured = exposured;
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects;
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the given size whose entries are all null.
     */
    public static final Creator<FreeDeliveryBean> CREATOR = new Creator<FreeDeliveryBean>() {
        @Override
        public FreeDeliveryBean createFromParcel(Parcel source) {
            return new FreeDeliveryBean(source);
        }

        @Override
        public FreeDeliveryBean[] newArray(int size) {
            return new FreeDeliveryBean[size];
        }
    };
}
