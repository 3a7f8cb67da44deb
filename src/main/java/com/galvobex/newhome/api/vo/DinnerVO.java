/*
 * Holds one package tier: original price, selling price, tier name and a list of
 * BargainPriceProductBean items. Gson fills it from the exposed fields, and it travels as a
 * Parcelable written and read in the same four-step order.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日爆品下单模式
 */
public class DinnerVO implements Parcelable {

    @Expose
    private String dinnerOriginPrice;//套餐原价
    @Expose
    private String dinnerPrice;//套餐售价
    @Expose
    private String promotionName;//层级名称
    @Expose
    private List<BargainPriceProductBean> productList;//商品列表

    public String getDinnerOriginPrice() {
        return dinnerOriginPrice == null ? "" : dinnerOriginPrice;
    }

    public void setDinnerOriginPrice(String dinnerOriginPrice) {
        this.dinnerOriginPrice = dinnerOriginPrice;
    }

    public String getDinnerPrice() {
        return dinnerPrice == null ? "" : dinnerPrice;
    }

    public void setDinnerPrice(String dinnerPrice) {
        this.dinnerPrice = dinnerPrice;
    }

    public String getPromotionName() {
        return promotionName == null ? "" : promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    /**
     * Returns a new empty list when the field is null, without storing it, so items added to that
     * returned list are lost. Otherwise it returns the stored list itself, and changes to it show
     * in this object.
     */
    public List<BargainPriceProductBean> getProductList() {
        if (productList == null) {
            return new ArrayList<>();
        }
        return productList;
    }

    public void setProductList(List<BargainPriceProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each product through BargainPriceProductBean.writeToParcel, so
     * per-item fields that method skips do not survive. A null list is written as a count of -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dinnerOriginPrice);
        dest.writeString(this.dinnerPrice);
        dest.writeString(this.promotionName);
        dest.writeTypedList(this.productList);
    }

    public DinnerVO() {
    }

    /**
     * Order must match writeToParcel. createTypedArrayList rebuilds each item with the bean's
     * CREATOR and returns null for a list that was written as null.
     */
    protected DinnerVO(Parcel in) {
        this.dinnerOriginPrice = in.readString();
        this.dinnerPrice = in.readString();
        this.promotionName = in.readString();
        this.productList = in.createTypedArrayList(BargainPriceProductBean.CREATOR);
    }

    public static final Parcelable.Creator<DinnerVO> CREATOR = new Parcelable.Creator<DinnerVO>() {
        @Override
        public DinnerVO createFromParcel(Parcel source) {
            return new DinnerVO(source);
        }

        @Override
        public DinnerVO[] newArray(int size) {
            return new DinnerVO[size];
        }
    };
}
