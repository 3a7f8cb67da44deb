/*
 * Holds a home promotion section: server time plus start and end times, title and subtitle, a
 * product list, a position, and flags for countdown, original price, package and package shown as
 * single. It carries no @Expose annotations. It travels as a Parcelable whose constructor reads
 * fields in the order writeToParcel writes them.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomePromotionBean implements Parcelable {
    /**
     * The three times are boxed Longs that their getters return as is, so unboxing one that was
     * never set throws NullPointerException. writeValue and readValue carry null across a parcel.
     */
    private Long sysTimeMillis;
    private Long upTimeMillis;
    private Long downTimeMillis;
    private String title;
    private List<BargainPriceProductBean> list;
    private String subTitle;
    /**
     * Defaults to false; all four flags are parcelled as a single byte of 1 or 0.
     */
    private boolean showCountDownView = false;
    /**
     * Primitive: it defaults to 0 and is always parcelled as a plain int.
     */
    private int position;

    private boolean showOriginalPriceFlag;//是否展示原价和售价
    private boolean isTaoCanFlag;//是否是套餐

    private boolean isSinglePackageFlag;//是套餐但显示为单品

    public boolean isSinglePackageFlag() {
        return isSinglePackageFlag;
    }

    public void setSinglePackageFlag(boolean singlePackageFlag) {
        isSinglePackageFlag = singlePackageFlag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowOriginalPriceFlag() {
        return showOriginalPriceFlag;
    }

    public void setShowOriginalPriceFlag(boolean showOriginalPriceFlag) {
        this.showOriginalPriceFlag = showOriginalPriceFlag;
    }

    public boolean isTaoCanFlag() {
        return isTaoCanFlag;
    }

    public void setTaoCanFlag(boolean taoCanFlag) {
        isTaoCanFlag = taoCanFlag;
    }

    public Long getSysTimeMillis() {
        return sysTimeMillis;
    }

    public void setSysTimeMillis(Long sysTimeMillis) {
        this.sysTimeMillis = sysTimeMillis;
    }

    public Long getUpTimeMillis() {
        return upTimeMillis;
    }

    public void setUpTimeMillis(Long upTimeMillis) {
        this.upTimeMillis = upTimeMillis;
    }

    public Long getDownTimeMillis() {
        return downTimeMillis;
    }

    public void setDownTimeMillis(Long downTimeMillis) {
        this.downTimeMillis = downTimeMillis;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a new empty list when the field is null, without storing it, so additions to that
     * list do not reach this object.
     */
    public List<BargainPriceProductBean> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<BargainPriceProductBean> list) {
        this.list = list;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isShowCountDownView() {
        return showCountDownView;
    }

    public void setShowCountDownView(boolean showCountDownView) {
        this.showCountDownView = showCountDownView;
    }

    public static final Creator<HomePromotionBean> CREATOR = new Creator<HomePromotionBean>() {
        @Override
        public HomePromotionBean createFromParcel(Parcel in) {
            return new HomePromotionBean(in);
        }

        @Override
        public HomePromotionBean[] newArray(int size) {
            return new HomePromotionBean[size];
        }
    };

    public HomePromotionBean() {
    }

    /**
     * Order: three times, title, list, subtitle, countdown flag, position, then the three display
     * flags; writeToParcel must keep the same sequence. readValue returns a Long or null,
     * depending on the type tag writeValue wrote.
     */
    protected HomePromotionBean(Parcel in) {
        sysTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        upTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        downTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        list = in.createTypedArrayList(BargainPriceProductBean.CREATOR);
        subTitle = in.readString();
        // Any nonzero byte reads as true, though writeToParcel only ever writes 1 or 0.
        showCountDownView = in.readByte() != 0;
        position = in.readInt();
        showOriginalPriceFlag = in.readByte() != 0;
        isTaoCanFlag = in.readByte() != 0;
        isSinglePackageFlag = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sysTimeMillis);
        dest.writeValue(upTimeMillis);
        dest.writeValue(downTimeMillis);
        dest.writeString(title);
        // Each product is written through BargainPriceProductBean.writeToParcel and rebuilt with
        // its CREATOR, so fields that bean does not parcel are lost in the copy.
        dest.writeTypedList(list);
        dest.writeString(subTitle);
        dest.writeByte((byte) (showCountDownView ? 1 : 0));
        dest.writeInt(position);
        dest.writeByte((byte) (showOriginalPriceFlag ? 1 : 0));
        dest.writeByte((byte) (isTaoCanFlag ? 1 : 0));
        dest.writeByte((byte) (isSinglePackageFlag ? 1 : 0));
    }
}
