/*
 * Carries one carrier's details, filled from JSON by Gson and passed between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order: four strings, two ints, a string, two ints, then isChecked as a single byte. Getters and
 * setters are plain.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class ExpressData implements Parcelable {
    @Expose
    private String carrierCode;
    @Expose
    private String carrierId;
    @Expose
    private String carrierName;
    @Expose
    private String carrierURL;//APP物流请求失败时web物流地址
    @Expose
    private int enableFlag;
    @Expose
    private int isYhd;
    @Expose
    private String shortName;
    @Expose
    private int venderUse;
    @Expose
    private int yaoUse;

    @Expose
    private boolean isChecked;

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one side but not the
     * other, or at a different position, shifts every later read.
     */
    protected ExpressData(Parcel in) {
        carrierCode = in.readString();
        carrierId = in.readString();
        carrierName = in.readString();
        carrierURL = in.readString();
        enableFlag = in.readInt();
        isYhd = in.readInt();
        shortName = in.readString();
        venderUse = in.readInt();
        yaoUse = in.readInt();
        // The flag is sent as a byte, and any nonzero value reads back as true, which matches the
        // 1 or 0 that writeToParcel writes.
        isChecked = in.readByte() != 0;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierURL() {
        return carrierURL;
    }

    public void setCarrierURL(String carrierURL) {
        this.carrierURL = carrierURL;
    }

    public int getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(int enableFlag) {
        this.enableFlag = enableFlag;
    }

    public int getIsYhd() {
        return isYhd;
    }

    public void setIsYhd(int isYhd) {
        this.isYhd = isYhd;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getVenderUse() {
        return venderUse;
    }

    public void setVenderUse(int venderUse) {
        this.venderUse = venderUse;
    }

    public int getYaoUse() {
        return yaoUse;
    }

    public void setYaoUse(int yaoUse) {
        this.yaoUse = yaoUse;
    }

    /**
     * Android rebuilds the object through this public static field named CREATOR; createFromParcel
     * hands off to the Parcel constructor.
     */
    public static final Creator<ExpressData> CREATOR = new Creator<ExpressData>() {
        @Override
        public ExpressData createFromParcel(Parcel in) {
            return new ExpressData(in);
        }

        @Override
        public ExpressData[] newArray(int size) {
            return new ExpressData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carrierCode);
        dest.writeString(carrierId);
        dest.writeString(carrierName);
        dest.writeString(carrierURL);
        dest.writeInt(enableFlag);
        dest.writeInt(isYhd);
        dest.writeString(shortName);
        dest.writeInt(venderUse);
        dest.writeInt(yaoUse);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

}
