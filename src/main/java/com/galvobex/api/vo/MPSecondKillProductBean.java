/*
 * Holds one product record whose fields Gson fills from JSON, and carries it between Android
 * components as a Parcelable. The String getters hand back "" in place of null, while the int
 * getters and getProductSign return the stored value unchanged. writeToParcel and the Parcel
 * constructor walk the same forty fields in the same order, and that shared order is the whole
 * wire format. ProductSignBean is a nested Parcelable of nine boolean flags, written inside the
 * outer parcel through writeParcelable. Any field added or moved must change both methods
 * together, or every later read picks up the wrong value.
 */
package com.galvobex.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 首页限时秒杀商品
 */
public class MPSecondKillProductBean implements Parcelable {

    @Expose
    private String factoryName;
    @Expose
    private String createTime;
    @Expose
    private String productSpec;
    @Expose
    private String expiryDate;
    /**
     * Numeric fields are primitives, so a key missing from the JSON leaves 0 here. A real zero and
     * an absent value look the same to callers.
     */
    @Expose
    private int id;
    @Expose
    private int brandLable;
    @Expose
    private String inimumPacking;
    @Expose
    private String imgPath;
    @Expose
    private String promotionlimitNum;
    @Expose
    private int posIndex;
    @Expose
    private int mpHomeFloorId;
    /**
     * Nested flag object; it stays null when the JSON has no productSign key, and it travels
     * inside this object's parcel.
     */
    @Expose
    private MPSecondKillProductBean.ProductSignBean productSign;
    @Expose
    private String updateTime;
    @Expose
    private String productCode;
    /**
     * Prices and counts such as showPrice, productPrice and inventory are kept as Strings and
     * passed through untouched; nothing in this class parses or formats them.
     */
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
    @Expose
    private String shortWarehouseName;
    @Expose
    private int isZiYingFlag;

    /**
     * Like the other String getters here, this maps a null field to "" so callers can bind or
     * concatenate the result without a null check. For example, a response without factoryName
     * gives "" here, while the field itself still holds null and writeToParcel writes that null.
     */
    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    /**
     * Stores the argument as given, null included; the getter masks a null only when the value is
     * read.
     */
    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductSpec() {
        return productSpec == null ? "" : productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * Int getters apply no default, so a value that was never set reads as 0.
     */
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

    /**
     * Named after the field, which follows the JSON key; renaming the pair would break Gson
     * mapping.
     */
    public String getInimumPacking() {
        return inimumPacking == null ? "" : inimumPacking;
    }

    public void setInimumPacking(String inimumPacking) {
        this.inimumPacking = inimumPacking;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getPromotionlimitNum() {
        return promotionlimitNum == null ? "" : promotionlimitNum;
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
     * Unlike the String getters, this can return null, so callers must check before reading any
     * flag.
     */
    public MPSecondKillProductBean.ProductSignBean getProductSign() {
        return productSign;
    }

    /**
     * Replaces the whole flag object; a null here is written by writeToParcel as a null marker and
     * reads back as null.
     */
    public void setProductSign(MPSecondKillProductBean.ProductSignBean productSign) {
        this.productSign = productSign;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getProductCode() {
        return productCode == null ? "" : productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getShowPrice() {
        return showPrice == null ? "" : showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getStatusMsg() {
        return statusMsg == null ? "" : statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getDownTime() {
        return downTime == null ? "" : downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProductSupplyId() {
        return productSupplyId == null ? "" : productSupplyId;
    }

    public void setProductSupplyId(String productSupplyId) {
        this.productSupplyId = productSupplyId;
    }

    public String getProductSupplyName() {
        return productSupplyName == null ? "" : productSupplyName;
    }

    public void setProductSupplyName(String productSupplyName) {
        this.productSupplyName = productSupplyName;
    }

    public String getCreateUser() {
        return createUser == null ? "" : createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpTime() {
        return upTime == null ? "" : upTime;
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
        return inventory == null ? "" : inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice == null ? "" : productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getSpecialPrice() {
        return specialPrice == null ? "" : specialPrice;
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

    /**
     * Declared among the other accessors, but its field is the second-to-last value in the parcel
     * order; only writeToParcel and the Parcel constructor decide that order.
     */
    public String getShortWarehouseName() {
        return shortWarehouseName == null ? "" : shortWarehouseName;
    }

    public void setShortWarehouseName(String shortWarehouseName) {
        this.shortWarehouseName = shortWarehouseName;
    }

    public String getUpdateUser() {
        return updateUser == null ? "" : updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getMiniPackage() {
        return miniPackage == null ? "" : miniPackage;
    }

    public void setMiniPackage(String miniPackage) {
        this.miniPackage = miniPackage;
    }

    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getWholeSaleNum() {
        return wholeSaleNum == null ? "" : wholeSaleNum;
    }

    public void setWholeSaleNum(String wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    public String getSurplusBuyNum() {
        return surplusBuyNum == null ? "" : surplusBuyNum;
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

    public int getIsZiYingFlag() {
        return isZiYingFlag;
    }

    public void setIsZiYingFlag(int isZiYingFlag) {
        this.isZiYingFlag = isZiYingFlag;
    }

    /**
     * Nine promotion flags, each false unless the JSON sets it true. Each flag takes one byte in a
     * parcel, and the order of writes in writeToParcel must match the order of reads in the Parcel
     * constructor.
     */
    public static class ProductSignBean implements Parcelable {

        @Expose
        private boolean fullGift;
        @Expose
        private boolean purchaseLimit;
        @Expose
        private boolean packages;
        @Expose
        private boolean fullScale;
        @Expose
        private boolean ticket;
        @Expose
        private boolean rebate;
        @Expose
        private boolean specialOffer;
        @Expose
        private boolean fullDiscount;
        @Expose
        private boolean bounty;


        public boolean isFullDiscount() {
            return fullDiscount;
        }

        public void setFullDiscount(boolean fullDiscount) {
            this.fullDiscount = fullDiscount;
        }

        public boolean isBounty() {
            return bounty;
        }

        public void setBounty(boolean bounty) {
            this.bounty = bounty;
        }

        public boolean isFullGift() {
            return fullGift;
        }

        public void setFullGift(boolean fullGift) {
            this.fullGift = fullGift;
        }

        public boolean isPurchaseLimit() {
            return purchaseLimit;
        }

        public void setPurchaseLimit(boolean purchaseLimit) {
            this.purchaseLimit = purchaseLimit;
        }

        public boolean isPackages() {
            return packages;
        }

        public void setPackages(boolean packages) {
            this.packages = packages;
        }

        public boolean isFullScale() {
            return fullScale;
        }

        public void setFullScale(boolean fullScale) {
            this.fullScale = fullScale;
        }

        public boolean isTicket() {
            return ticket;
        }

        public void setTicket(boolean ticket) {
            this.ticket = ticket;
        }

        public boolean isRebate() {
            return rebate;
        }

        public void setRebate(boolean rebate) {
            this.rebate = rebate;
        }

        public boolean isSpecialOffer() {
            return specialOffer;
        }

        public void setSpecialOffer(boolean specialOffer) {
            this.specialOffer = specialOffer;
        }

        /**
         * Returns 0 because the object holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean is written as byte 1 or 0, because this writer has no plain boolean
            // call. The sequence fullGift through bounty is the format the Parcel constructor
            // expects.
            dest.writeByte(this.fullGift ? (byte) 1 : (byte) 0);
            dest.writeByte(this.purchaseLimit ? (byte) 1 : (byte) 0);
            dest.writeByte(this.packages ? (byte) 1 : (byte) 0);
            dest.writeByte(this.fullScale ? (byte) 1 : (byte) 0);
            dest.writeByte(this.ticket ? (byte) 1 : (byte) 0);
            dest.writeByte(this.rebate ? (byte) 1 : (byte) 0);
            dest.writeByte(this.specialOffer ? (byte) 1 : (byte) 0);
            dest.writeByte(this.fullDiscount ? (byte) 1 : (byte) 0);
            dest.writeByte(this.bounty ? (byte) 1 : (byte) 0);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this
         * explicit one is what Gson and callers use to make an all-false instance.
         */
        public ProductSignBean() {
        }

        protected ProductSignBean(Parcel in) {
            // Any nonzero byte reads as true. Reads must follow the write order exactly, because
            // swapping two lines would swap those two flags.
            this.fullGift = in.readByte() != 0;
            this.purchaseLimit = in.readByte() != 0;
            this.packages = in.readByte() != 0;
            this.fullScale = in.readByte() != 0;
            this.ticket = in.readByte() != 0;
            this.rebate = in.readByte() != 0;
            this.specialOffer = in.readByte() != 0;
            this.fullDiscount = in.readByte() != 0;
            this.bounty = in.readByte() != 0;
        }

        /**
         * Android finds this public static field by the name CREATOR when readParcelable rebuilds
         * a ProductSignBean, so its name and modifiers cannot change.
         */
        public static final Creator<MPSecondKillProductBean.ProductSignBean> CREATOR = new Creator<MPSecondKillProductBean.ProductSignBean>() {
            @Override
            public MPSecondKillProductBean.ProductSignBean createFromParcel(Parcel source) {
                return new MPSecondKillProductBean.ProductSignBean(source);
            }

            @Override
            public MPSecondKillProductBean.ProductSignBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the platform fills when
                // reading typed arrays.
                return new MPSecondKillProductBean.ProductSignBean[size];
            }
        };
    }

    /**
     * Returns 0 because neither this object nor its nested flags hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes forty values in a fixed order: Strings with writeString, which also accepts null,
        // ints with writeInt, and the nested flags in twelfth place. The Parcel constructor reads
        // in exactly this order, so any insertion, removal or swap must be mirrored there.
        dest.writeString(this.factoryName);
        dest.writeString(this.createTime);
        dest.writeString(this.productSpec);
        dest.writeString(this.expiryDate);
        dest.writeInt(this.id);
        dest.writeInt(this.brandLable);
        dest.writeString(this.inimumPacking);
        dest.writeString(this.imgPath);
        dest.writeString(this.promotionlimitNum);
        dest.writeInt(this.posIndex);
        dest.writeInt(this.mpHomeFloorId);
        // writeParcelable records the nested object's class name and then its own bytes, or only a
        // null marker when productSign is null. Passing flags through keeps the caller's write
        // options.
        dest.writeParcelable(this.productSign, flags);
        dest.writeString(this.updateTime);
        dest.writeString(this.productCode);
        dest.writeString(this.showPrice);
        dest.writeString(this.statusMsg);
        dest.writeString(this.downTime);
        dest.writeString(this.productId);
        dest.writeString(this.unit);
        dest.writeString(this.productSupplyId);
        dest.writeString(this.productSupplyName);
        dest.writeString(this.createUser);
        dest.writeString(this.upTime);
        dest.writeInt(this.isChannel);
        dest.writeString(this.inventory);
        dest.writeString(this.shortName);
        dest.writeString(this.productName);
        dest.writeString(this.productPrice);
        dest.writeString(this.specialPrice);
        dest.writeInt(this.statusDesc);
        dest.writeInt(this.productInventory);
        dest.writeString(this.updateUser);
        dest.writeString(this.miniPackage);
        dest.writeString(this.promotionId);
        dest.writeString(this.wholeSaleNum);
        dest.writeString(this.surplusBuyNum);
        dest.writeString(this.stockCountDesc);
        dest.writeString(this.productionTime);
        dest.writeString(this.shortWarehouseName);
        dest.writeInt(this.isZiYingFlag);
    }

    /**
     * Needed because the Parcel constructor removes the implicit default constructor; Gson and
     * callers use it to make an empty instance.
     */
    public MPSecondKillProductBean() {
    }

    /**
     * Reads back in writeToParcel's order. readString returns null where a null was written, so
     * the getters still turn those values into "".
     */
    protected MPSecondKillProductBean(Parcel in) {
        this.factoryName = in.readString();
        this.createTime = in.readString();
        this.productSpec = in.readString();
        this.expiryDate = in.readString();
        this.id = in.readInt();
        this.brandLable = in.readInt();
        this.inimumPacking = in.readString();
        this.imgPath = in.readString();
        this.promotionlimitNum = in.readString();
        this.posIndex = in.readInt();
        this.mpHomeFloorId = in.readInt();
        // Uses ProductSignBean's class loader so the class name stored by writeParcelable can be
        // resolved to the nested class, whose CREATOR then builds the flags.
        this.productSign = in.readParcelable(MPSecondKillProductBean.ProductSignBean.class.getClassLoader());
        this.updateTime = in.readString();
        this.productCode = in.readString();
        this.showPrice = in.readString();
        this.statusMsg = in.readString();
        this.downTime = in.readString();
        this.productId = in.readString();
        this.unit = in.readString();
        this.productSupplyId = in.readString();
        this.productSupplyName = in.readString();
        this.createUser = in.readString();
        this.upTime = in.readString();
        this.isChannel = in.readInt();
        this.inventory = in.readString();
        this.shortName = in.readString();
        this.productName = in.readString();
        this.productPrice = in.readString();
        this.specialPrice = in.readString();
        this.statusDesc = in.readInt();
        this.productInventory = in.readInt();
        this.updateUser = in.readString();
        this.miniPackage = in.readString();
        this.promotionId = in.readString();
        this.wholeSaleNum = in.readString();
        this.surplusBuyNum = in.readString();
        this.stockCountDesc = in.readString();
        this.productionTime = in.readString();
        this.shortWarehouseName = in.readString();
        this.isZiYingFlag = in.readInt();
    }

    /**
     * The platform looks up this CREATOR to rebuild the bean from a parcel or to make typed
     * arrays. It delegates to the Parcel constructor, so it stays tied to writeToParcel's order.
     */
    public static final Parcelable.Creator<MPSecondKillProductBean> CREATOR = new Parcelable.Creator<MPSecondKillProductBean>() {
        @Override
        public MPSecondKillProductBean createFromParcel(Parcel source) {
            return new MPSecondKillProductBean(source);
        }

        @Override
        public MPSecondKillProductBean[] newArray(int size) {
            // Returns an array of nulls; the platform fills the slots when it reads arrays of
            // these beans.
            return new MPSecondKillProductBean[size];
        }
    };
}
