/*
 * Holds one reason entry parsed from JSON, with creation and update dates and staff, a delete
 * flag, a priority, a type and a checked state that has its own setter. Null text comes back as
 * "", while int fields read 0 and isChecked reads false when they are absent. It is parcelled in
 * declaration order, and the Parcel constructor reads the same ten values back in that order.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class ReasonData implements Parcelable {

    @Expose
    private String createDate;
    @Expose
    private String createStaff;
    /**
     * Primitive int, so a missing key leaves 0, the same as an explicit 0.
     */
    @Expose
    private int delFlag;
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private int priority;
    @Expose
    private int type;
    @Expose
    private String updateDate;
    @Expose
    private String updateStaff;
    @Expose
    private boolean isChecked;

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateStaff() {
        return createStaff == null ? "" : createStaff;
    }

    public void setCreateStaff(String createStaff) {
        this.createStaff = createStaff;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateDate() {
        return updateDate == null ? "" : updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateStaff() {
        return updateStaff == null ? "" : updateStaff;
    }

    public void setUpdateStaff(String updateStaff) {
        this.updateStaff = updateStaff;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Static accessor for the same CREATOR instance declared below.
     */
    public static Parcelable.Creator<ReasonData> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly; a change on one side shifts every
        // later value.
        dest.writeString(this.createDate);
        dest.writeString(this.createStaff);
        dest.writeInt(this.delFlag);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.priority);
        dest.writeInt(this.type);
        dest.writeString(this.updateDate);
        dest.writeString(this.updateStaff);
        // The flag is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public ReasonData() {
    }

    protected ReasonData(Parcel in) {
        this.createDate = in.readString();
        this.createStaff = in.readString();
        // readInt pairs with writeInt, so the int fields round-trip exactly.
        this.delFlag = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.priority = in.readInt();
        this.type = in.readInt();
        this.updateDate = in.readString();
        this.updateStaff = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a checked entry comes back true and
        // 0 comes back false.
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild entries and entry arrays from a Parcel.
     */
    public static final Parcelable.Creator<ReasonData> CREATOR = new Parcelable.Creator<ReasonData>() {
        @Override
        public ReasonData createFromParcel(Parcel source) {
            return new ReasonData(source);
        }

        @Override
        public ReasonData[] newArray(int size) {
            return new ReasonData[size];
        }
    };
}
