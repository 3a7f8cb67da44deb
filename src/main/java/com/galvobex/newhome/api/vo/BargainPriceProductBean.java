/*
 * Holds one clearance-sale product as it arrives from the server and as it is passed between
 * Android components. Gson fills the @Expose fields. Most String getters turn null into an empty
 * string, and a few Integer getters turn null into a default number. The Parcelable pair,
 * writeToParcel and the Parcel constructor, copies a fixed subset of fields in one shared order.
 * The two must stay in step field by field, because a Parcel holds only a sequence of values and
 * no names.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.galvobex.api.vo.ProductSignBean;
import com.galvobex.bean.base.BaseSinglePackageBean;

/**
 * 降价清仓商品数据
 */
public class BargainPriceProductBean implements Parcelable {

    /**
     * Starts as an empty string only for objects built with the no-arg constructor. The Parcel
     * constructor overwrites it with the parceled string, which may be null, so
     * getBuyTogetherJumpInfo still maps null to empty.
     */
    @Expose
    public String buyTogetherJumpInfo = "";//囤货跳转信息

    /**
     * promotionName, dinnerOriginPrice, spuCode, singleCanBuy, drugSecondCategoryName and
     * singlePackage are filled by Gson, but the parcel methods neither write nor read them. A copy
     * rebuilt through CREATOR therefore has them null.
     */
    @Expose
    private String promotionName;
    @Expose
    private String dinnerPrice;
    @Expose
    private String dinnerOriginPrice;

    @Expose
    private String spuCode;//spu编码
    /**
     * getSingleCanBuy returns an empty string when the server omits this value, so a caller
     * comparing against "0" or "1" matches neither case.
     */
    @Expose
    private String singleCanBuy;//用于判定单包和套餐,0为单包，1为套餐
    @Expose
    private String supplyId;//supply的id
    @Expose
    private ProductSignBean productSign;//标签集
    @Expose
    public String imgPath;//图片
    @Expose
    public String productName;//名称
    @Expose
    public String productUnit;//产品规格
    @Expose
    public String factoryId;//厂家id
    @Expose
    public String unit;//最小包装单位
    @Expose
    public String productId;//商品编号
    @Expose
    public String factoryName;//厂家名
    /**
     * Boxed, so a missing value stays null. getInimumPacking reports that null as 0, and the
     * parcel methods mark it with a presence byte.
     */
    @Expose
    public Integer inimumPacking;//最小包装数量
    @Expose
    public Integer inventory;//库存
    @Expose
    public String promotionlimitNum;//限购数量
    @Expose
    public String productCodeCompany;//批准文号
    /**
     * A primitive int, so a value missing from the JSON stays 0, which by the rule in this comment
     * counts as not on sale.
     */
    @Expose
    public int statusDesc;//状态 1在售，其他都是无效
    @Expose
    public String statusMsg;//产品无效的原因
    @Expose
    public String productInventory;//库存数量,用于展示
    @Expose
    public String isChannel;//下架 1不可购买,  2可购买
    @Expose
    public String promotionId;//活动的 id
    @Expose
    public String productCode;//码尚的code
    @Expose
    public String productSupplyId;//供应商 id
    @Expose
    public String productSupplyName;//供应商名称
    @Expose
    public String productSpec;//规格
    @Expose
    public String productPrice;//价格
    @Expose
    public String shortName;//缩略词
    @Expose
    public String specialPrice;//价格
    @Expose
    public String buyTogetherId;//囤货商品的ID
    @Expose
    private String visibleVipPrice;

    @Expose
    private String availableVipPrice;
    @Expose
    private Integer surplusBuyNum;//剩余多少件可以购买
    @Expose
    private Integer wholeSaleNum;//整单起购量
    private Integer productAlreadyBuyNum;//已购买的件数
    @Expose
    private String disCountDesc;//减多少钱
    @Expose
    private String stockCountDesc;//库存量描述
    @Expose
    private String expiryDate;//有效期
    @Expose
    private String productionTime;//生产日期
    @Expose
    private String vipPromotionId;
    @Expose
    private String vipLimitNum;
    @Expose
    private String drugSecondCategoryName;// 二级类型名称

    /**
     * Selection state for this object only. It is not exposed to Gson and not parceled, so every
     * copy made through CREATOR starts unchecked.
     */
    private boolean isChecked = false;//是否已选中
    /**
     * Left out of both parcel methods, so it is null on any object rebuilt from a Parcel as well
     * as when the server sends no package.
     */
    @Expose
    private BaseSinglePackageBean singlePackage;//套餐内商品

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Like most String getters here, this maps null to an empty string, so callers can compare or
     * concatenate without a null check. getDinnerPrice, getSpuCode, getSupplyId and
     * getDisCountDesc return the raw field instead and can give null.
     */
    public String getDrugSecondCategoryName() {
        return drugSecondCategoryName == null ? "" : drugSecondCategoryName;
    }

    public void setDrugSecondCategoryName(String drugSecondCategoryName) {
        this.drugSecondCategoryName = drugSecondCategoryName;
    }

    public String getDinnerPrice() {
        return dinnerPrice;
    }

    public void setDinnerPrice(String dinnerPrice) {
        this.dinnerPrice = dinnerPrice;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSingleCanBuy() {
        return singleCanBuy == null ? "" : singleCanBuy;
    }

    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    public Integer getProductAlreadyBuyNum() {
        return productAlreadyBuyNum;
    }

    public void setProductAlreadyBuyNum(Integer productAlreadyBuyNum) {
        this.productAlreadyBuyNum = productAlreadyBuyNum;
    }

    /**
     * Null becomes -1, which differs from a real remaining count of 0. Example: JSON without
     * surplusBuyNum leaves the field null and this returns -1; with surplusBuyNum 3 it returns 3.
     */
    public Integer getSurplusBuyNum() {
        return surplusBuyNum == null ? -1 : surplusBuyNum;
    }

    public void setSurplusBuyNum(Integer surplusBuyNum) {
        this.surplusBuyNum = surplusBuyNum;
    }

    /**
     * Unlike getSurplusBuyNum, this returns the field as is. Unboxing the result into an int
     * throws NullPointerException when the server sent no value; the same holds for getInventory
     * and getProductAlreadyBuyNum.
     */
    public Integer getWholeSaleNum() {
        return wholeSaleNum;
    }

    public void setWholeSaleNum(Integer wholeSaleNum) {
        this.wholeSaleNum = wholeSaleNum;
    }

    public String getVisibleVipPrice() {
        return visibleVipPrice == null ? "" : visibleVipPrice;
    }

    public void setVisibleVipPrice(String visibleVipPrice) {
        this.visibleVipPrice = visibleVipPrice;
    }

    public String getAvailableVipPrice() {
        return availableVipPrice == null ? "" : availableVipPrice;
    }

    public void setAvailableVipPrice(String availableVipPrice) {
        this.availableVipPrice = availableVipPrice;
    }

    public String getDisCountDesc() {
        return disCountDesc;
    }

    public void setDisCountDesc(String disCountDesc) {
        this.disCountDesc = disCountDesc;
    }

    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getProductionTime() {
        return productionTime == null ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getVipPromotionId() {
        return vipPromotionId == null ? "" : vipPromotionId;
    }

    public void setVipPromotionId(String vipPromotionId) {
        this.vipPromotionId = vipPromotionId;
    }

    public String getVipLimitNum() {
        return vipLimitNum == null ? "" : vipLimitNum;
    }

    public void setVipLimitNum(String vipLimitNum) {
        this.vipLimitNum = vipLimitNum;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUnit() {
        return productUnit == null ? "" : productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getFactoryId() {
        return factoryId == null ? "" : factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    /**
     * A missing packing count comes back as 0 rather than null, so the result can always be
     * unboxed.
     */
    public Integer getInimumPacking() {
        return inimumPacking == null ? 0 : inimumPacking;
    }

    public void setInimumPacking(Integer inimumPacking) {
        this.inimumPacking = inimumPacking;
    }

    /**
     * Returns the boxed field unchanged, so it is null whenever the server omitted inventory.
     * productInventory is a separate String kept for display.
     */
    public Integer getInventory() {
        return inventory;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public String getPromotionlimitNum() {
        return promotionlimitNum == null ? "" : promotionlimitNum;
    }

    public void setPromotionlimitNum(String promotionlimitNum) {
        this.promotionlimitNum = promotionlimitNum;
    }

    public String getProductCodeCompany() {
        return productCodeCompany == null ? "" : productCodeCompany;
    }

    public void setProductCodeCompany(String productCodeCompany) {
        this.productCodeCompany = productCodeCompany;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStatusMsg() {
        return statusMsg == null ? "" : statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getProductInventory() {
        return productInventory == null ? "" : productInventory;
    }

    public void setProductInventory(String productInventory) {
        this.productInventory = productInventory;
    }

    public String getIsChannel() {
        return isChannel == null ? "" : isChannel;
    }

    public void setIsChannel(String isChannel) {
        this.isChannel = isChannel;
    }

    public String getPromotionId() {
        return promotionId == null ? "" : promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getProductCode() {
        return productCode == null ? "" : productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    public String getProductSpec() {
        return productSpec == null ? "" : productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getProductPrice() {
        return productPrice == null ? "" : productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getBuyTogetherJumpInfo() {
        return buyTogetherJumpInfo == null ? "" : buyTogetherJumpInfo;
    }

    public void setBuyTogetherJumpInfo(String buyTogetherJumpInfo) {
        this.buyTogetherJumpInfo = buyTogetherJumpInfo;
    }

    public String getSpecialPrice() {
        return specialPrice == null ? "" : specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getBuyTogetherId() {
        return buyTogetherId == null ? "" : buyTogetherId;
    }

    public void setBuyTogetherId(String buyTogetherId) {
        this.buyTogetherId = buyTogetherId;
    }

    /**
     * Android calls createFromParcel to rebuild an object from the values writeToParcel wrote. It
     * calls newArray when it needs a typed array of this class, and every slot of that array is
     * null.
     */
    public static final Creator<BargainPriceProductBean> CREATOR = new Creator<BargainPriceProductBean>() {
        @Override
        public BargainPriceProductBean createFromParcel(Parcel in) {
            return new BargainPriceProductBean(in);
        }

        @Override
        public BargainPriceProductBean[] newArray(int size) {
            return new BargainPriceProductBean[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them. Moving, adding or removing one
     * read without the matching write shifts every later value into the wrong field, or reads past
     * the written data.
     */
    protected BargainPriceProductBean(Parcel in) {
        imgPath = in.readString();
        productName = in.readString();
        productUnit = in.readString();
        factoryId = in.readString();
        unit = in.readString();
        productId = in.readString();
        factoryName = in.readString();
        // A 0 byte means the writer had null and wrote no int after it; any other byte means an
        // int follows. Example: inimumPacking 12 is written as byte 1 then int 12 and read back as
        // 12, while null is written as byte 0 alone and read back as null.
        if (in.readByte() == 0) {
            inimumPacking = null;
        } else {
            inimumPacking = in.readInt();
        }
        if (in.readByte() == 0) {
            inventory = null;
        } else {
            inventory = in.readInt();
        }
        promotionlimitNum = in.readString();
        productCodeCompany = in.readString();
        // Read as a bare int with no presence byte, because statusDesc is a primitive and
        // writeToParcel writes it directly.
        statusDesc = in.readInt();
        statusMsg = in.readString();
        productInventory = in.readString();
        isChannel = in.readString();
        promotionId = in.readString();
        productCode = in.readString();
        productSupplyId = in.readString();
        productSupplyName = in.readString();
        productSpec = in.readString();
        productPrice = in.readString();
        shortName = in.readString();
        buyTogetherJumpInfo = in.readString();
        specialPrice = in.readString();
        buyTogetherId = in.readString();
        visibleVipPrice = in.readString();
        availableVipPrice = in.readString();
        if (in.readByte() == 0) {
            surplusBuyNum = null;
        } else {
            surplusBuyNum = in.readInt();
        }
        if (in.readByte() == 0) {
            wholeSaleNum = null;
        } else {
            wholeSaleNum = in.readInt();
        }
        if (in.readByte() == 0) {
            productAlreadyBuyNum = null;
        } else {
            productAlreadyBuyNum = in.readInt();
        }
        disCountDesc = in.readString();
        stockCountDesc = in.readString();
        expiryDate = in.readString();
        productionTime = in.readString();
        vipPromotionId = in.readString();
        vipLimitNum = in.readString();
        dinnerPrice = in.readString();
        // The class loader of ProductSignBean lets the nested object be rebuilt. The result is
        // null when writeToParcel wrote a null productSign.
        productSign = in.readParcelable(ProductSignBean.class.getClassLoader());
        supplyId = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgPath);
        dest.writeString(productName);
        dest.writeString(productUnit);
        dest.writeString(factoryId);
        dest.writeString(unit);
        dest.writeString(productId);
        dest.writeString(factoryName);
        // Each nullable Integer gets a presence byte first, because writeInt cannot carry null and
        // passing a null Integer to it would throw on unboxing.
        if (inimumPacking == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inimumPacking);
        }
        if (inventory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inventory);
        }
        dest.writeString(promotionlimitNum);
        dest.writeString(productCodeCompany);
        dest.writeInt(statusDesc);
        dest.writeString(statusMsg);
        dest.writeString(productInventory);
        dest.writeString(isChannel);
        dest.writeString(promotionId);
        dest.writeString(productCode);
        dest.writeString(productSupplyId);
        dest.writeString(productSupplyName);
        dest.writeString(productSpec);
        dest.writeString(productPrice);
        dest.writeString(shortName);
        dest.writeString(buyTogetherJumpInfo);
        dest.writeString(specialPrice);
        dest.writeString(buyTogetherId);
        dest.writeString(visibleVipPrice);
        dest.writeString(availableVipPrice);
        if (surplusBuyNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(surplusBuyNum);
        }
        if (wholeSaleNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(wholeSaleNum);
        }
        if (productAlreadyBuyNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productAlreadyBuyNum);
        }
        dest.writeString(disCountDesc);
        dest.writeString(stockCountDesc);
        dest.writeString(expiryDate);
        dest.writeString(productionTime);
        dest.writeString(vipPromotionId);
        dest.writeString(vipLimitNum);
        dest.writeString(dinnerPrice);
        // Stays after dinnerPrice and before supplyId to match the read side. writeParcelable
        // records the class name so the reader can find ProductSignBean again.
        dest.writeParcelable(productSign, flags);
        dest.writeString(supplyId);
    }

    /**
     * Used when building the object in code, and available to Gson. All fields start null, 0 or
     * false, except buyTogetherJumpInfo, which starts as an empty string.
     */
    public BargainPriceProductBean() {
    }

    public ProductSignBean getProductSign() {
        return productSign;
    }

    public void setProductSign(ProductSignBean productSign) {
        this.productSign = productSign;
    }

    /**
     * May return null both when the server sent no package and on any object rebuilt from a
     * Parcel, so check before use.
     */
    public BaseSinglePackageBean getSinglePackage() {
        return singlePackage;
    }

    public void setSinglePackage(BaseSinglePackageBean singlePackage) {
        this.singlePackage = singlePackage;
    }
}
