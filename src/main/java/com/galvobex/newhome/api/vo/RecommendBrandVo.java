/*
 * Holds one recommended-brand entry read from JSON by Gson, where only @Expose fields are mapped,
 * and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the five strings in the same order: imgPath, imgName, jumpInfo, title,
 * name. Changing the order on one side only would put values into the wrong fields. The image and
 * jump getters turn null into an empty string, but title and name can still return null.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class RecommendBrandVo implements Parcelable{
    @Expose
    private String title;           //标题名
    @Expose
    private String name;
    @Expose
    private String imgPath;
    @Expose
    private String imgName;
    @Expose
    private String jumpInfo;

    public RecommendBrandVo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, which is not the
     * declaration order.
     */
    protected RecommendBrandVo(Parcel in) {
        imgPath = in.readString();
        imgName = in.readString();
        jumpInfo = in.readString();
        title = in.readString();
        name = in.readString();
    }

    /**
     * Android requires this factory: it rebuilds instances through the Parcel constructor and
     * sizes the arrays used when unparceling in bulk.
     */
    public static final Creator<RecommendBrandVo> CREATOR = new Creator<RecommendBrandVo>() {
        @Override
        public RecommendBrandVo createFromParcel(Parcel in) {
            return new RecommendBrandVo(in);
        }

        @Override
        public RecommendBrandVo[] newArray(int size) {
            return new RecommendBrandVo[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgPath() {
        // Null becomes "" so callers can use the path without checking for null.
        return imgPath==null?"":imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgName() {
        return imgName==null?"":imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getJumpInfo() {
        return jumpInfo==null?"":jumpInfo;
    }

    public void setJumpInfo(String jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imgPath);
        parcel.writeString(imgName);
        parcel.writeString(jumpInfo);
        parcel.writeString(title);
        parcel.writeString(name);
    }
}
