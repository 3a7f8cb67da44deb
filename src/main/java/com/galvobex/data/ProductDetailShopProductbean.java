/*
 * Describes one product tile shown in a shop or hot-sell list: id, image, name, spec, display
 * price, spu code, a flag, a price note and the owning enterprise id. Gson fills it, and getters
 * turn null text into "" and a null flag into false. It is parcelled field by field in one fixed
 * order. Its CREATOR is what ProductDetailShopData and ProductDetailHotSellData use to rebuild
 * their product lists.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 商品详情店铺商品bean
 */
public class ProductDetailShopProductbean implements Parcelable {
    @Expose
    private String productId;
    @Expose
    private String productImg;
    @Expose
    private String productName;
    @Expose
    private String spec;
    /**
     * The price arrives as display text, not a number, so it is shown as given.
     */
    @Expose
    private String showPrice;
    @Expose
    private String spuCode;
    /**
     * Boxed, so a missing key stays null; getFlag reports that as false.
     */
    @Expose
    private Boolean flag;
    @Expose
    private String priceDesc;
    @Expose
    private String enterpriseId;

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImg() {
        return productImg == null ? "" : productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpec() {
        return spec == null ? "" : spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getShowPrice() {
        return showPrice == null ? "" : showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getSpuCode() {
        return spuCode == null ? "" : spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public Boolean getFlag() {
        return flag == null ? false : flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getPriceDesc() {
        return priceDesc == null ? "" : priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values are written in the order the Parcel constructor reads them; changing one
        // side without the other shifts every later field.
        dest.writeString(this.productId);
        dest.writeString(this.productImg);
        dest.writeString(this.productName);
        dest.writeString(this.spec);
        dest.writeString(this.showPrice);
        dest.writeString(this.spuCode);
        // writeValue tags the boxed value, so null is kept instead of becoming false.
        dest.writeValue(this.flag);
        dest.writeString(this.priceDesc);
        dest.writeString(this.enterpriseId);
    }

    public ProductDetailShopProductbean() {
    }

    /**
     * Mirrors writeToParcel step for step; the flag is read back as a boxed value that may be
     * null.
     */
    protected ProductDetailShopProductbean(Parcel in) {
        this.productId = in.readString();
        this.productImg = in.readString();
        this.productName = in.readString();
        this.spec = in.readString();
        this.showPrice = in.readString();
        this.spuCode = in.readString();
        this.flag = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.priceDesc = in.readString();
        this.enterpriseId = in.readString();
    }

    /**
     * Used directly by the typed-list reads in the enclosing list types and by Android when it
     * rebuilds arrays.
     */
    public static final Creator<ProductDetailShopProductbean> CREATOR = new Creator<ProductDetailShopProductbean>() {
        @Override
        public ProductDetailShopProductbean createFromParcel(Parcel source) {
            return new ProductDetailShopProductbean(source);
        }

        @Override
        public ProductDetailShopProductbean[] newArray(int size) {
            return new ProductDetailShopProductbean[size];
        }
    };
}
