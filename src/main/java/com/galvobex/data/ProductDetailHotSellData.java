/*
 * Holds a titled list of best-selling products for the product detail page and can be passed
 * between Android components as a Parcel. writeToParcel and the Parcel constructor move the title
 * and then the list in the same order, and CREATOR rebuilds the object. Each list item is rebuilt
 * through ProductDetailShopProductbean.CREATOR.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情为你推荐热销榜数据
 */
public class ProductDetailHotSellData implements Parcelable {
    @Expose
    private String title;
    @Expose
    private List<ProductDetailShopProductbean> productList;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * When the field is null, a new empty list is returned on each call and not stored.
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

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this exact order, so a new field must go at the same
        // position in both places.
        dest.writeString(this.title);
        // A null list is written as a marker that createTypedArrayList reads back as null, so null
        // survives the round trip.
        dest.writeTypedList(this.productList);
    }

    public ProductDetailHotSellData() {
    }

    protected ProductDetailHotSellData(Parcel in) {
        this.title = in.readString();
        this.productList = in.createTypedArrayList(ProductDetailShopProductbean.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ProductDetailHotSellData> CREATOR = new Creator<ProductDetailHotSellData>() {
        @Override
        public ProductDetailHotSellData createFromParcel(Parcel source) {
            return new ProductDetailHotSellData(source);
        }

        @Override
        public ProductDetailHotSellData[] newArray(int size) {
            return new ProductDetailHotSellData[size];
        }
    };
}
