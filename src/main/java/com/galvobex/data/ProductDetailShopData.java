/*
 * Holds a shop summary for the product detail page: enterprise ids and names, a logo, a product
 * count, sample products, score entries and several tag fields. Gson fills it, and it can travel
 * in a Parcel, where writeToParcel and the Parcel constructor handle twelve fields in one fixed
 * order. Getters turn null text into "", null tags into false and a null product list into a new
 * empty list, but getShopScoreList returns its field as stored.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ShopScoreList;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情店铺数据
 */
public class ProductDetailShopData implements Parcelable {
    @Expose
    private String enterpriseId;
    @Expose
    private String enterpriseLogo;
    @Expose
    private String enterpriseName;
    /**
     * The count is text, so getTotalProductCount returns "" rather than 0 when it is missing.
     */
    @Expose
    private String totalProductCount;
    @Expose
    private List<ProductDetailShopProductbean> productList;
    @Expose
    private String realEnterpriseName;

    /**
     * Returns the stored list, which can be null, unlike getProductList.
     */
    public List<ShopScoreList> getShopScoreList() {
        return shopScoreList;
    }

    public void setShopScoreList(List<ShopScoreList> shopScoreList) {
        this.shopScoreList = shopScoreList;
    }

    @Expose
    private List<ShopScoreList> shopScoreList;
    /**
     * Boxed Booleans, so a missing key stays null; the getters report null as false, while the
     * parcel code keeps the null as it is.
     */
    @Expose
    private Boolean zhuanquTag;
    @Expose
    private Boolean ziyingTag;
    @Expose
    private String ziyingWarehouseName;
    @Expose
    private String shopExtendTag;
    @Expose
    private String shopExtendType;

    public String getRealEnterpriseName() {
        return realEnterpriseName == null ? "" : realEnterpriseName;
    }

    public void setRealEnterpriseName(String realEnterpriseName) {
        this.realEnterpriseName = realEnterpriseName;
    }

    public Boolean getZhuanquTag() {
        return zhuanquTag == null ? false : zhuanquTag;
    }

    public void setZhuanquTag(Boolean zhuanquTag) {
        this.zhuanquTag = zhuanquTag;
    }

    public Boolean getZiyingTag() {
        return ziyingTag == null ? false : ziyingTag;
    }

    public void setZiyingTag(Boolean ziyingTag) {
        this.ziyingTag = ziyingTag;
    }

    public String getZiyingWarehouseName() {
        return ziyingWarehouseName == null ? "" : ziyingWarehouseName;
    }

    public void setZiyingWarehouseName(String ziyingWarehouseName) {
        this.ziyingWarehouseName = ziyingWarehouseName;
    }

    public String getShopExtendTag() {
        return shopExtendTag == null ? "" : shopExtendTag;
    }

    public void setShopExtendTag(String shopExtendTag) {
        this.shopExtendTag = shopExtendTag;
    }

    public String getShopExtendType() {
        return shopExtendType == null ? "" : shopExtendType;
    }

    public void setShopExtendType(String shopExtendType) {
        this.shopExtendType = shopExtendType;
    }

    /**
     * When the field is null, the empty list is made fresh on each call and is not stored.
     */
    public List<ProductDetailShopProductbean> getProductList() {
        if (productList == null)
            return new ArrayList<ProductDetailShopProductbean>();
        else
            return productList;
    }

    public void setProductList(List<ProductDetailShopProductbean> productList) {
        this.productList = productList;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseLogo() {
        return enterpriseLogo == null ? "" : enterpriseLogo;
    }

    public void setEnterpriseLogo(String enterpriseLogo) {
        this.enterpriseLogo = enterpriseLogo;
    }

    public String getEnterpriseName() {
        return enterpriseName == null ? "" : enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getTotalProductCount() {
        return totalProductCount == null ? "" : totalProductCount;
    }

    public void setTotalProductCount(String totalProductCount) {
        this.totalProductCount = totalProductCount;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public ProductDetailShopData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. That order differs from
     * declaration order, since shopScoreList comes after ziyingWarehouseName, so follow
     * writeToParcel, not the field list, when adding a field.
     */
    protected ProductDetailShopData(Parcel in) {
        this.enterpriseId = in.readString();
        this.enterpriseLogo = in.readString();
        this.enterpriseName = in.readString();
        this.totalProductCount = in.readString();
        this.productList = in.createTypedArrayList(ProductDetailShopProductbean.CREATOR);
        this.realEnterpriseName = in.readString();
        // readValue with the Boolean class loader returns the boxed value or null, matching
        // writeValue.
        this.zhuanquTag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ziyingTag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ziyingWarehouseName = in.readString();
        // Rebuilds each score entry through ShopScoreList.CREATOR; a null list written by
        // writeTypedList comes back null.
        this.shopScoreList = in.createTypedArrayList(ShopScoreList.CREATOR);
        this.shopExtendTag = in.readString();
        this.shopExtendType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enterpriseId);
        dest.writeString(this.enterpriseLogo);
        dest.writeString(this.enterpriseName);
        dest.writeString(this.totalProductCount);
        // Each product is written through its own writeToParcel and read back with
        // ProductDetailShopProductbean.CREATOR.
        dest.writeTypedList(this.productList);
        dest.writeString(this.realEnterpriseName);
        dest.writeValue(this.zhuanquTag);
        dest.writeValue(this.ziyingTag);
        dest.writeString(this.ziyingWarehouseName);
        dest.writeTypedList(this.shopScoreList);
        dest.writeString(this.shopExtendTag);
        dest.writeString(this.shopExtendType);
    }

    /**
     * Android finds this static field by name to rebuild shops and shop arrays from a Parcel.
     */
    public static final Creator<ProductDetailShopData> CREATOR = new Creator<ProductDetailShopData>() {
        @Override
        public ProductDetailShopData createFromParcel(Parcel source) {
            return new ProductDetailShopData(source);
        }

        @Override
        public ProductDetailShopData[] newArray(int size) {
            return new ProductDetailShopData[size];
        }
    };
}
