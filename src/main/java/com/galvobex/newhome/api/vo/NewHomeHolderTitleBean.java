/*
 * Carries what a floor's title row needs: title, tips and subtitle text, two display flags, a
 * floor type, a theme and three nullable time values. It has no Gson annotations and is filled
 * through setters or public fields. It is a Parcelable, and its hand-written writeToParcel and
 * Parcel constructor share one field order.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class NewHomeHolderTitleBean implements Parcelable {
    /**
     * These three Long fields are public and also reachable through getters; each may be null, and
     * writeValue carries that null through a parcel.
     */
    public Long sysTimeMillis;
    public Long upTimeMillis;
    public Long downTimeMillis;

    public boolean showRight = false;
    private int floorType;

    /**
     * Starts at 0, but setTheme never stores 0, so 0 remains only if setTheme was never called or
     * the parcel held 0.
     */
    private int theme = 0;

    private boolean isShowCountDown = false;

    private String title;
    private String tips;
    private String subTitle;

    public NewHomeHolderTitleBean() {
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

    public boolean isShowRight() {
        return showRight;
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }

    public int getFloorType() {
        return floorType;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        // A theme of 0 is replaced with 1: setTheme(0) stores 1 and setTheme(3) stores 3.
        if (theme == 0) {
            this.theme = 1;
        } else {
            this.theme = theme;
        }
    }

    public boolean isShowCountDown() {
        return isShowCountDown;
    }

    public void setShowCountDown(boolean showCountDown) {
        isShowCountDown = showCountDown;
    }

    public String getTitle() {
        // A null title is returned as "", and so are tips and subTitle in their getters.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sysTimeMillis);
        dest.writeValue(this.upTimeMillis);
        dest.writeValue(this.downTimeMillis);
        // Booleans go into single bytes, 1 for true, and the constructor reads them back with !=
        // 0, so any non-zero byte means true.
        dest.writeByte(this.showRight ? (byte) 1 : (byte) 0);
        dest.writeInt(this.floorType);
        dest.writeInt(this.theme);
        dest.writeByte(this.isShowCountDown ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.tips);
        dest.writeString(this.subTitle);
    }

    /**
     * Must read in the same order writeToParcel wrote: three boxed Longs, a byte, two ints, a
     * byte, then three strings.
     */
    protected NewHomeHolderTitleBean(Parcel in) {
        this.sysTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.upTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.downTimeMillis = (Long) in.readValue(Long.class.getClassLoader());
        this.showRight = in.readByte() != 0;
        this.floorType = in.readInt();
        this.theme = in.readInt();
        this.isShowCountDown = in.readByte() != 0;
        this.title = in.readString();
        this.tips = in.readString();
        this.subTitle = in.readString();
    }

    public static final Parcelable.Creator<NewHomeHolderTitleBean> CREATOR = new Parcelable.Creator<NewHomeHolderTitleBean>() {
        @Override
        public NewHomeHolderTitleBean createFromParcel(Parcel source) {
            return new NewHomeHolderTitleBean(source);
        }

        @Override
        public NewHomeHolderTitleBean[] newArray(int size) {
            return new NewHomeHolderTitleBean[size];
        }
    };
}
