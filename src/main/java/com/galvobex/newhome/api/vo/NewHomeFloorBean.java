/*
 * Describes one home-page floor read from JSON: its template type, name, style, display order,
 * divider setting and a NewHomeFloorContents payload. It is Parcelable. The parcel constructor
 * reads the seven fields in the order writeToParcel writes them, and the contents are nested
 * through their own parcel methods.
 */
package com.galvobex.newhome.api.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class NewHomeFloorBean implements Parcelable {

    @Expose
    private String description;

    @Expose
    private Boolean disableDivider;

    @Expose
    private Integer templateType;

    @Expose
    private String floorName;

    @Expose
    private NewHomeFloorContents contents;

    @Expose
    private Integer floorStyle;//楼层样式 1 ： 整体是 图文背景   2： 各自独立 图文背景

    @Expose
    private Integer showSequence;//楼层顺序

    /**
     * A missing sequence reads as 0; for example, sorting by this value would place such a floor
     * before one with showSequence 2.
     */
    public Integer getShowSequence() {
        return showSequence == null ? 0 : showSequence;
    }

    public void setShowSequence(Integer showSequence) {
        this.showSequence = showSequence;
    }

    public NewHomeFloorBean() {
    }

    public static final Parcelable.Creator<NewHomeFloorBean> CREATOR = new Parcelable.Creator<NewHomeFloorBean>() {

        @Override
        public NewHomeFloorBean createFromParcel(Parcel source) {
            return new NewHomeFloorBean(source);
        }

        @Override
        public NewHomeFloorBean[] newArray(int size) {
            return new NewHomeFloorBean[size];
        }
    };

    /**
     * The read sequence must mirror writeToParcel exactly, since a parcel is read by position, not
     * by name.
     */
    protected NewHomeFloorBean(Parcel in) {
        this.description = in.readString();
        this.disableDivider = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.templateType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.floorName = in.readString();
        // The class loader lets the parcel build NewHomeFloorContents through its CREATOR; a null
        // written by writeParcelable reads back as null.
        this.contents = in.readParcelable(NewHomeFloorContents.class.getClassLoader());
        this.floorStyle = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showSequence = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Unlike getShowSequence, this gives null when unset, so unboxing it to compare with 1 or 2
     * would throw.
     */
    public Integer getFloorStyle() {
        return floorStyle;
    }

    public void setFloorStyle(Integer floorStyle) {
        this.floorStyle = floorStyle;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This may return null; unboxing it in a condition would throw.
     */
    public Boolean getDisableDivider() {
        return disableDivider;
    }

    public void setDisableDivider(Boolean disableDivider) {
        this.disableDivider = disableDivider;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public String getFloorName() {
        return floorName == null ? "" : floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public NewHomeFloorContents getContents() {
        return contents;
    }

    public void setContents(NewHomeFloorContents contents) {
        this.contents = contents;
    }

    public int floorPosition;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeValue(this.disableDivider);
        dest.writeValue(this.templateType);
        dest.writeString(this.floorName);
        dest.writeParcelable(this.contents, flags);
        dest.writeValue(this.floorStyle);
        dest.writeValue(this.showSequence);
    }
}
