/*
 * Pairs the shop summary and the hot-sell list for a product detail page and carries both through
 * a Parcel.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * 商品详情同类推荐商品和热销榜对象
 */
public class ProductSameRecommendData implements Parcelable {
    @Expose
    private ProductDetailShopData enterpriseInfo;
    @Expose
    private ProductDetailHotSellData hotSell;

    /**
     * Both getters return fields as stored, so either part may be null when absent from the JSON.
     */
    public ProductDetailShopData getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public void setEnterpriseInfo(ProductDetailShopData enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public ProductDetailHotSellData getHotSell() {
        return hotSell;
    }

    public void setHotSell(ProductDetailHotSellData hotSell) {
        this.hotSell = hotSell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its fields, and a null object as
        // a null name, which readParcelable turns back into null.
        dest.writeParcelable(this.enterpriseInfo, flags);
        dest.writeParcelable(this.hotSell, flags);
    }

    public ProductSameRecommendData() {
    }

    protected ProductSameRecommendData(Parcel in) {
        // Class loaders from the nested types let readParcelable find their CREATOR fields; the
        // two reads follow the write order.
        this.enterpriseInfo = in.readParcelable(ProductDetailShopData.class.getClassLoader());
        this.hotSell = in.readParcelable(ProductDetailHotSellData.class.getClassLoader());
    }

    public static final Creator<ProductSameRecommendData> CREATOR = new Creator<ProductSameRecommendData>() {
        @Override
        public ProductSameRecommendData createFromParcel(Parcel source) {
            return new ProductSameRecommendData(source);
        }

        @Override
        public ProductSameRecommendData[] newArray(int size) {
            return new ProductSameRecommendData[size];
        }
    };
}
