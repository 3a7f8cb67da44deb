/*
 * Holds a bargain-price product floor read from JSON and passes it between Android components as a
 * Parcelable. Most getters turn a null field into 0, "" or a fresh empty list. The three time
 * fields, sysTimeMillis, upTimeMillis and downTimeMillis, come back as stored and may be null. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR is
 * the entry point Android uses to rebuild instances.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 特价商品列表
 */

public class NewHomeBargainPriceRecommend implements Parcelable {

    @Expose
    private String subtitle;

    @Expose
    private Integer theme;


    /**
     * A missing or null theme reads as 0, so callers can unbox the result without a null check;
     * setting null again restores that default.
     */
    public Integer getTheme() {
        return theme == null ? 0 : theme;
    }

    public void setTheme(Integer theme) {
        this.theme = theme;
    }


    @Expose
    public List<BargainPriceProductBean> floorProductDtos;

    @Expose
    public String jumpInfoMore = "";

    @Expose
    public String jumpType = "";

    @Expose
    public String name = "";

    @Expose
    public Integer countDownFlag;

    @Expose
    public Integer originalPriceFlag;

    @Expose
    public String iconImgPath;

    @Expose
    public Long sysTimeMillis;

    @Expose
    public Long upTimeMillis;

    @Expose
    public Long downTimeMillis;

    @Expose
    public String jumpInfo;

    @Expose
    public String showNum;

    public List<BargainPriceProductBean> getFloorProductDtos() {
        // When the list is null this returns a new empty list on each call, so adding to the
        // returned list stores nothing; use setFloorProductDtos to store a list.
        return floorProductDtos == null ? new ArrayList<BargainPriceProductBean>() : floorProductDtos;
    }

    public void setFloorProductDtos(List<BargainPriceProductBean> floorProductDtos) {
        this.floorProductDtos = floorProductDtos;
    }

    public String getJumpInfoMore() {
        return jumpInfoMore == null ? "" : jumpInfoMore;
    }

    public void setJumpInfoMore(String jumpInfoMore) {
        this.jumpInfoMore = jumpInfoMore;
    }

    public String getJumpType() {
        return jumpType == null ? "" : jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCountDownFlag() {
        return countDownFlag == null ? 0 : countDownFlag;
    }

    public void setCountDownFlag(Integer countDownFlag) {
        this.countDownFlag = countDownFlag;
    }

    public NewHomeBargainPriceRecommend() {
    }

    /**
     * Android calls createFromParcel to rebuild a recommend from a parcel and newArray to allocate
     * typed arrays of the given size.
     */
    public static final Parcelable.Creator<NewHomeBargainPriceRecommend> CREATOR = new Parcelable.Creator<NewHomeBargainPriceRecommend>() {

        @Override
        public NewHomeBargainPriceRecommend createFromParcel(Parcel source) {

            return new NewHomeBargainPriceRecommend(source);

        }

        @Override
        public NewHomeBargainPriceRecommend[] newArray(int size) {

            return new NewHomeBargainPriceRecommend[size];

        }

    };

    /**
     * Reads values in the same sequence writeToParcel writes them. A Parcel has no field names, so
     * reordering either side without the other shifts every later value into the wrong field.
     */
    protected NewHomeBargainPriceRecommend(Parcel in) {
        // A list written as null comes back as null here, which getFloorProductDtos then turns
        // into an empty list.
        this.floorProductDtos = in.createTypedArrayList(BargainPriceProductBean.CREATOR);

        this.jumpInfoMore = in.readString();
        this.jumpType = in.readString();
        this.name = in.readString();
        // readValue reads the type tag that writeValue stored, so a null Integer survives the
        // round trip as null rather than 0.
        this.countDownFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.originalPriceFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.iconImgPath = in.readString();
        this.sysTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.upTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.downTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.jumpInfo = in.readString();
        this.showNum = in.readString();
        // subtitle and theme come last because writeToParcel writes them last, after showNum.
        this.subtitle = in.readString();

        this.theme = (Integer) in.readValue(Integer.class.getClassLoader());

    }

    public Integer getOriginalPriceFlag() {
        return originalPriceFlag == null ? 0 : originalPriceFlag;
    }

    public void setOriginalPriceFlag(Integer originalPriceFlag) {
        this.originalPriceFlag = originalPriceFlag;
    }

    public String getIconImgPath() {
        return iconImgPath == null ? "" : iconImgPath;
    }

    public void setIconImgPath(String iconImgPath) {
        this.iconImgPath = iconImgPath;
    }

    /**
     * There is no default here: JSON without this value gives null, and unboxing that to a long
     * would throw.
     */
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

    public String getJumpInfo() {
        return jumpInfo == null ? "" : jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getShowNum() {
        return showNum == null ? "" : showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each item is written with its own writeToParcel; a null list is recorded as such and
        // read back as null.
        dest.writeTypedList(this.floorProductDtos);

        dest.writeString(this.jumpInfoMore);
        dest.writeString(this.jumpType);
        dest.writeString(this.name);
        dest.writeValue(this.countDownFlag);
        dest.writeValue(this.originalPriceFlag);
        dest.writeString(this.iconImgPath);
        dest.writeValue(this.sysTimeMillis);
        dest.writeValue(this.upTimeMillis);
        dest.writeValue(this.downTimeMillis);
        dest.writeString(this.jumpInfo);
        dest.writeString(this.showNum);
        dest.writeString(this.subtitle);
        dest.writeValue(this.theme);
    }
}
