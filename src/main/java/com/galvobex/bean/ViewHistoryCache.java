/*
 * Keeps paging and scroll values, a product list and a time string, and flattens them into an
 * Android Parcel so the state can be rebuilt elsewhere. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR is how the platform reaches that
 * constructor.
 */
package com.galvobex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvobex.api.vo.NewShopProductVO;

import java.util.ArrayList;
import java.util.List;

public class ViewHistoryCache implements Parcelable {
    private String time;
    private int page;
    private int pageCount;
    private int position;
    private int offset;
    private List<NewShopProductVO> productVOS;
    private int sum;
    private Boolean isDefault;

    public ViewHistoryCache() {
    }

    /**
     * The product list is not a parameter here, so it stays null until setProductVOS is called.
     */
    public ViewHistoryCache(String time, int page, int pageCount, int position, int offset, int sum, Boolean isDefault) {
        this.time = time;
        this.page = page;
        this.pageCount = pageCount;
        this.position = position;
        this.offset = offset;
        this.sum = sum;
        this.isDefault = isDefault;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<NewShopProductVO> getProductVOS() {
        return productVOS;
    }

    public void setProductVOS(List<NewShopProductVO> productVOS) {
        this.productVOS = productVOS;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    /**
     * Returns the boxed value, which may be null. Unboxing it into a boolean without a check would
     * throw.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeInt(this.page);
        dest.writeInt(this.pageCount);
        dest.writeInt(this.position);
        dest.writeInt(this.offset);
        // writeList records a null list as absent and writes each element by its runtime type, so
        // NewShopProductVO values must themselves be writable to a Parcel.
        dest.writeList(this.productVOS);
        dest.writeInt(this.sum);
        // writeValue is used because the field is a boxed Boolean, which keeps null distinct from
        // false after reading back.
        dest.writeValue(this.isDefault);
    }

    protected ViewHistoryCache(Parcel in) {
        this.time = in.readString();
        this.page = in.readInt();
        this.pageCount = in.readInt();
        this.position = in.readInt();
        this.offset = in.readInt();
        // A fresh list is created first because readList appends into an existing list. A null
        // list written on the other side therefore comes back as an empty list, not null.
        this.productVOS = new ArrayList<NewShopProductVO>();
        in.readList(this.productVOS, NewShopProductVO.class.getClassLoader());
        this.sum = in.readInt();
        this.isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<ViewHistoryCache> CREATOR = new Creator<ViewHistoryCache>() {
        @Override
        public ViewHistoryCache createFromParcel(Parcel source) {
            return new ViewHistoryCache(source);
        }

        @Override
        public ViewHistoryCache[] newArray(int size) {
            return new ViewHistoryCache[size];
        }
    };
}
