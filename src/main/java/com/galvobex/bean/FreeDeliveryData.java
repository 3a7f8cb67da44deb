/*
 * Wraps one free-delivery section: display strings, paging counts and a list of FreeDeliveryBean
 * products. It is read from JSON through @Expose fields and carried across Android components as a
 * Parcelable. Getters return "" (or "0" for totalPage) instead of null, and getProducts returns an
 * empty list when none is stored. Each product is written through its own writeToParcel and read
 * back through FreeDeliveryBean.CREATOR, so that class's field-order rule also applies inside this
 * parcel.
 */
package com.galvobex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class FreeDeliveryData implements Parcelable {
    @Expose
    private String imgUrl;
    @Expose
    private String jumpUrl;
    @Expose
    private String title;
    @Expose
    private String totalCount;
    @Expose
    private String totalPage;
    @Expose
    private String isCheck;
    @Expose
    private String position;
    @Expose
    private List<FreeDeliveryBean> products;
    private int freeShippingFlag;

    public FreeDeliveryData() {
    }

    public int getFreeShippingFlag() {
        return freeShippingFlag;
    }

    public void setFreeShippingFlag(int freeShippingFlag) {
        this.freeShippingFlag = freeShippingFlag;
    }

    public String getImgUrl() {
        return imgUrl==null?"":imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl==null?"":jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalCount() {
        return totalCount==null?"":totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalPage() {
        return totalPage==null?"0":totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getIsCheck() {
        return isCheck==null?"":isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getPosition() {
        return position==null?"":position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * When the field is null, this returns a fresh ArrayList that is not stored. Items added to it
     * are lost and the field stays null, so use setProducts to keep a list.
     */
    public List<FreeDeliveryBean> getProducts() {
        if (products == null) {
            return new ArrayList<>();
        }
        return products;
    }

    public void setProducts(List<FreeDeliveryBean> products) {
        this.products = products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match FreeDeliveryData(Parcel) exactly, because the Parcel keeps no
     * field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.title);
        dest.writeString(this.totalCount);
        dest.writeString(this.totalPage);
        dest.writeString(this.isCheck);
        dest.writeString(this.position);
        // writeTypedList writes the size and then each product through its own writeToParcel. A
        // null list is written as size -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.products);
        dest.writeInt(this.freeShippingFlag);
    }

    protected FreeDeliveryData(Parcel in) {
        this.imgUrl = in.readString();
        this.jumpUrl = in.readString();
        this.title = in.readString();
        this.totalCount = in.readString();
        this.totalPage = in.readString();
        this.isCheck = in.readString();
        this.position = in.readString();
        // This uses FreeDeliveryBean.CREATOR to rebuild each product, so it reads exactly the
        // fields FreeDeliveryBean writes.
        this.products = in.createTypedArrayList(FreeDeliveryBean.CREATOR);
        this.freeShippingFlag = in.readInt();
    }

    public static final Creator<FreeDeliveryData> CREATOR = new Creator<FreeDeliveryData>() {
        @Override
        public FreeDeliveryData createFromParcel(Parcel source) {
            return new FreeDeliveryData(source);
        }

        @Override
        public FreeDeliveryData[] newArray(int size) {
            return new FreeDeliveryData[size];
        }
    };
}
