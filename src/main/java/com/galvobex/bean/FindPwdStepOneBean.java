/*
 * Carries the enterprise id, mobile number and list of user names for the first password-recovery
 * step. It is read by Gson through @Expose and passed between Android components as a Parcelable.
 * Getters replace null with an empty string or a new empty list; changes made to a list returned
 * for a null field are not stored in the bean.
 */
package com.galvobex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回密码第一步 url bean
 */

public class FindPwdStepOneBean implements Parcelable {
    @Expose
    private String enterpriseId;
    @Expose
    private String mobile;
    @Expose
    private List<String> userNames;

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<String> getUserNames() {
        return userNames == null ? new ArrayList<>() : userNames;
    }

    public void setUserNames(List<String> userNames) {
        this.userNames = userNames;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order enterpriseId, mobile, userNames must match the read order in the Parcel
        // constructor; a new field must go at the same position in both.
        dest.writeString(this.enterpriseId);
        dest.writeString(this.mobile);
        // Raw fields are written, so nulls travel as null rather than as the getters' empty
        // defaults.
        dest.writeStringList(this.userNames);
    }

    public FindPwdStepOneBean() {
    }

    protected FindPwdStepOneBean(Parcel in) {
        this.enterpriseId = in.readString();
        this.mobile = in.readString();
        // A list written as null comes back as null, which getUserNames still hides from callers.
        this.userNames = in.createStringArrayList();
    }

    /**
     * Android finds this static field by name to rebuild the bean; createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Creator<FindPwdStepOneBean> CREATOR = new Creator<FindPwdStepOneBean>() {
        @Override
        public FindPwdStepOneBean createFromParcel(Parcel source) {
            return new FindPwdStepOneBean(source);
        }

        @Override
        public FindPwdStepOneBean[] newArray(int size) {
            return new FindPwdStepOneBean[size];
        }
    };
}
