/*
 * Holds one product record so that Gson can fill it from JSON and Android can pass it between
 * components as a Parcelable. Gson sets the fields directly. CREATOR rebuilds an instance through
 * the Parcel constructor, which reads values back in exactly the order writeToParcel writes them,
 * so the two field lists must change together. Most String getters turn null into "", and the two
 * count getters turn it into "0". The VIP, discount and productSign getters return the stored
 * value unchanged.
 */
package com.galvobex.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class MpAreaChoiceProductBean implements Parcelable{
    @Expose
    private String factoryName;
    @Expose
    private String createTime;
    @Expose
    private String productSpec;
    @Expose
    private String expiryDate;
    /**
     * Gson leaves a primitive int at 0 when the key is absent or null, so a 0 here looks the same
     * as a real zero id.
     */
    @Expose
    private int id;
    @Expose
    private int brandLable;
    @Expose
    private String inimumPacking;
    @Expose
    private String imgPath;

    //限购数量区分 从1开始
    @Expose
    private String promotionlimitNum;

    @Expose
    private int posIndex;

    @Expose
    private int mpHomeFloorId;

    /**
     * writeToParcel passes this field to writeParcelable, so ProductSignBean must implement
     * Parcelable. A null value is written as a null marker and read back as null.
     */
    @Expose
    private ProductSignBean productSign;

    @Expose
    private String updateTime;
    @Expose
    private String productCode;
    @Expose
    private String showPrice;
    @Expose
    private String statusMsg;
    @Expose
    private String downTime;
    @Expose
    private String productId;
    @Expose
    private String unit;
    @Expose
    private String productSupplyId;
    @Expose
    private String productSupplyName;
    @Expose
    private String createUser;
    @Expose
    private String upTime;
    @Expose
    private int isChannel;
    @Expose
    private String inventory;
    @Expose
    private String shortName;
    @Expose
    private String productName;
    @Expose
    private String productPrice;
    @Expose
    private String specialPrice;
    @Expose
    private int statusDesc;
    @Expose
    private int productInventory;
    @Expose
    private String updateUser;
    @Expose
    private String miniPackage;
    @Expose
    private String promotionId;
    @Expose
    private String wholeSaleNum;
    @Expose
    private String surplusBuyNum;
    @Expose
    private String stockCountDesc;

    @Expose
    private String productionTime;

    //普通会员的现Vip价格
    @Expose
    private String availableVipPrice;

    //等级会员的Vip价格
    @Expose
    private String visibleVipPrice;

    //Vip专享数量
    @Expose
    private String vipLimitNum;

    //Vip活动ID
    @Expose
    private String vipPromotionId;

    //优惠 展示折扣内容
    @Expose
    private String disCountDesc;

    //  1：医药城自营商品，0：非医药城自营商品
    @Expose
    private int isZiYingFlag;

    // 店铺类型名称
    @Expose
    private String shortWarehouseName;


    /**
     * A Parcel stores no field names, only values in sequence, so this read order must match
     * writeToParcel exactly. For example, reading brandLable before id would silently swap the two
     * ints. Reading an int where a String was written would misalign every value after it.
     */
    protected MpAreaChoiceProductBean(Parcel in) {
        factoryName = in.readString();
        createTime = in.readString();
        productSpec = in.readString();
        expiryDate = in.readString();
        id = in.readInt();
        brandLable = in.readInt();
        inimumPacking = in.readString();
        imgPath = in.readString();
        promotionlimitNum = in.readString();
        posIndex = in.readInt();
        mpHomeFloorId = in.readInt();
        // Passing ProductSignBean's class loader lets the Parcel find that class's CREATOR. The
        // default loader may not see application classes.
        productSign = in.readParcelable(ProductSignBean.class.getClassLoader());
        updateTime = in.readString();
        productCode = in.readString();
        showPrice = in.readString();
        statusMsg = in.readString();
        downTime = in.readString();
        productId = in.readString();
        unit = in.readString();
        productSupplyId = in.readString();
        productSupplyName = in.readString();
        createUser = in.readString();
        upTime = in.readString();
        isChannel = in.readInt();
        inventory = in.readString();
        shortName = in.readString();
        productName = in.readString();
        productPrice = in.readString();
        specialPrice = in.readString();
        statusDesc = in.readInt();
        productInventory = in.readInt();
        updateUser = in.readString();
        miniPackage = in.readString();
        promotionId = in.readString();
        wholeSaleNum = in.readString();
        surplusBuyNum = in.readString();
        stockCountDesc = in.readString();
        productionTime = in.readString();

        // The VIP, discount, self-operated and warehouse fields come after productionTime, both
        // here and in writeToParcel. A new field must go in the same position in both methods.
        availableVipPrice = in.readString();
        visibleVipPrice = in.readString();
        vipLimitNum = in.readString();
        vipPromotionId = in.readString();

        disCountDesc = in.readString();
        isZiYingFlag = in.readInt();
        shortWarehouseName = in.readString();
    }

    /**
     * Android finds this public static field by the exact name CREATOR when it unmarshals an
     * instance, for example from an Intent extra or a Bundle. newArray supplies correctly typed
     * arrays when a Parcel reads an array of these beans.
     */
    public static final Creator<MpAreaChoiceProductBean> CREATOR = new Creator<MpAreaChoiceProductBean>() {
        @Override
        public MpAreaChoiceProductBean createFromParcel(Parcel in) {
            return new MpAreaChoiceProductBean(in);
        }

        @Override
        public MpAreaChoiceProductBean[] newArray(int size) {
            return new MpAreaChoiceProductBean[size];
        }
    };

    /**
     * Returns "" instead of null. writeString and readString keep null, so a stored null survives
     * parceling, and the substitution happens each time the getter is called, not when the value
     * is stored.
     */
    public String getShortWarehouseName() {
        return shortWarehouseName == null ? "" : shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    /**
     * Unlike most getters here, this getter and the other VIP and discount getters return the
     * stored value unchanged. Callers may therefore receive null when the JSON omitted the key.
     */
    public String getAvailableVipPrice() {
        return availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getVisibleVipPrice() {
        return visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getVipLimitNum() {
        return vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getVipPromotionId() {
        return vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    public String getDisCountDesc() {
        return disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
    }

    /**
     * When the JSON omits the key, the int stays 0, which the field comment maps to the
     * not-self-operated case.
     */
    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    /**
     * Most String getters here follow this null-to-"" pattern. An absent key leaves the field null
     * after Gson parsing, and the getter hides that, so string concatenation never produces the
     * text "null".
     */
    public String getFactoryName() {
        return factoryName == null? "": factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getCreateTime() {
        return createTime == null? "": createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductSpec() {
        return productSpec == null? "": productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getExpiryDate() {
        return expiryDate == null? "": expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBrandLable() {
        return brandLable;
    }

    public void setBrandLable(int brandLable) {
        this.brandLable = brandLable;
    }

    public String getInimumPacking() {
        return inimumPacking == null? "": inimumPacking;
    }

    public void setInimumPacking(String inimumPacking) {
        this.inimumPacking = inimumPacking;
    }

    public String getImgPath() {
        return imgPath == null? "": imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * A caller that passes this result to Integer.parseInt gets 0. The "" default used by most
     * other getters would make parseInt throw NumberFormatException.
     */
    public String getPromotionlimitNum() {
        // promotionlimitNum 为 null 时默认返回 "0"
        return promotionlimitNum == null? "0": promotionlimitNum;
    }

    public void setPromotionlimitNum(String promotionlimitNum) {
        this.promotionlimitNum = promotionlimitNum;
    }

    public int getPosIndex() {
        return posIndex;
    }

    public void setPosIndex(int posIndex) {
        this.posIndex = posIndex;
    }

    public int getMpHomeFloorId() {
        return mpHomeFloorId;
    }

    public void setMpHomeFloorId(int mpHomeFloorId) {
        this.mpHomeFloorId = mpHomeFloorId;
    }

    /**
     * Returns the nested object as stored. It is null when the JSON lacked it or when a null was
     * parceled.
     */
    public ProductSignBean getProductSign() {
        return productSign;
    }

    public void setProductSign(ProductSignBean productSign) {
        this.productSign = productSign;
    }

    public String getUpdateTime() {
        return updateTime == null? "": updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getProductCode() {
        return productCode == null? "": productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getShowPrice() {
        return showPrice == null? "" : showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getStatusMsg() {return statusMsg == null? "": statusMsg;}

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getDownTime() {
        return downTime == null? "": downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getProductId() {
        return productId == null? "": productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUnit() {
        return unit == null? "": unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProductSupplyId() {
        return productSupplyId == null? "": productSupplyId;
    }

    public void setProductSupplyId(String productSupplyId) {
        this.productSupplyId = productSupplyId;
    }

    public String getProductSupplyName() {
        return productSupplyName == null? "": productSupplyName;
    }

    public void setProductSupplyName(String productSupplyName) {
        this.productSupplyName = productSupplyName;
    }

    public String getCreateUser() {
        return createUser == null? "": createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpTime() {
        return upTime == null? "": upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public int getIsChannel() {
        return isChannel;
    }

    public void setIsChannel(int isChannel) {
        this.isChannel = isChannel;
    }

    public String getInventory() {
        return inventory == null? "": inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getShortName() {
        return shortName == null? "": shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getProductName() {
        return productName == null? "": productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice == null? "": productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getSpecialPrice() {
        return specialPrice == null? "": specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getProductInventory() {
        return productInventory;
    }

    public void setProductInventory(int productInventory) {
        this.productInventory = productInventory;
    }

    public String getUpdateUser() {
        return updateUser == null? "": updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getMiniPackage() {
        return miniPackage == null? "": miniPackage;
    }

    public void setMiniPackage(String miniPackage) {
        this.miniPackage = miniPackage;
    }

    public String getPromotionId() {
        return promotionId == null? "": promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getWholeSaleNum() {
        return wholeSaleNum == null? "": wholeSaleNum;
    }

    public void setWholeSaleNum(String wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    /**
     * Uses the same "0" default as getPromotionlimitNum. These two count getters never return "",
     * while the other defaulting getters return "".
     */
    public String getSurplusBuyNum() {
        return surplusBuyNum == null ? "0" : surplusBuyNum;
    }

    public void setSurplusBuyNum(String surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getProductionTime() {
        return productionTime == null ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    /**
     * Returning 0 declares that the flattened form contains no file descriptors, because the
     * CONTENTS_FILE_DESCRIPTOR bit is not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads it. Null Strings are written as
     * null and restored as null, and ints always round-trip by value. The flags are passed on to
     * the nested productSign write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(factoryName);
        dest.writeString(createTime);
        dest.writeString(productSpec);
        dest.writeString(expiryDate);
        dest.writeInt(id);
        dest.writeInt(brandLable);
        dest.writeString(inimumPacking);
        dest.writeString(imgPath);
        dest.writeString(promotionlimitNum);
        dest.writeInt(posIndex);
        dest.writeInt(mpHomeFloorId);
        // Only this field is written with writeParcelable, so it is the only place where the flags
        // argument takes effect.
        dest.writeParcelable(productSign, flags);
        dest.writeString(updateTime);
        dest.writeString(productCode);
        dest.writeString(showPrice);
        dest.writeString(statusMsg);
        dest.writeString(downTime);
        dest.writeString(productId);
        dest.writeString(unit);
        dest.writeString(productSupplyId);
        dest.writeString(productSupplyName);
        dest.writeString(createUser);
        dest.writeString(upTime);
        dest.writeInt(isChannel);
        dest.writeString(inventory);
        dest.writeString(shortName);
        dest.writeString(productName);
        dest.writeString(productPrice);
        dest.writeString(specialPrice);
        dest.writeInt(statusDesc);
        dest.writeInt(productInventory);
        dest.writeString(updateUser);
        dest.writeString(miniPackage);
        dest.writeString(promotionId);
        dest.writeString(wholeSaleNum);
        dest.writeString(surplusBuyNum);
        dest.writeString(stockCountDesc);
        dest.writeString(productionTime);

        dest.writeString(availableVipPrice);
        dest.writeString(visibleVipPrice);
        dest.writeString(vipLimitNum);
        dest.writeString(vipPromotionId);

        dest.writeString(disCountDesc);
        dest.writeInt(isZiYingFlag);
        // shortWarehouseName is written last and read last, so any field appended after it must
        // also be read after it in the constructor.
        dest.writeString(shortWarehouseName);

    }
}
