/*
 * Carries the complaint details for one order: order time, buyer and seller names and phone
 * numbers, a flow id, and a list of complaint type options, each with a checked flag. Both the
 * outer class and its nested type implement Parcelable, so they can be passed inside an Android
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * the list is rebuilt through the nested type's CREATOR. Getters return fields as stored, so
 * absent values stay null.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ComplaintDetailData implements Parcelable {

    @Expose
    private String orderCreateTime;
    @Expose
    private String buyerMobile;
    @Expose
    private String sellerName;
    @Expose
    private String flowId;
    @Expose
    private String buyerName;
    @Expose
    private String sellerMobile;
    @Expose
    private List<ComplaintTypeBean> complaintType;

    /**
     * Reads must follow the write order in writeToParcel field by field, because Parcel values
     * carry no names. Swapping two readString calls would silently swap the values of those two
     * fields.
     */
    protected ComplaintDetailData(Parcel in) {
        orderCreateTime = in.readString();
        buyerMobile = in.readString();
        sellerName = in.readString();
        flowId = in.readString();
        buyerName = in.readString();
        sellerMobile = in.readString();
        // createTypedArrayList builds a new ArrayList through ComplaintTypeBean.CREATOR, or
        // returns null when a null list was written.
        complaintType = in.createTypedArrayList(ComplaintTypeBean.CREATOR);
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public List<ComplaintTypeBean> getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(List<ComplaintTypeBean> complaintType) {
        this.complaintType = complaintType;
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds the object
     * from a Parcel.
     */
    public static final Creator<ComplaintDetailData> CREATOR = new Creator<ComplaintDetailData>() {
        @Override
        public ComplaintDetailData createFromParcel(Parcel in) {
            return new ComplaintDetailData(in);
        }

        @Override
        public ComplaintDetailData[] newArray(int size) {
            return new ComplaintDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderCreateTime);
        parcel.writeString(buyerMobile);
        parcel.writeString(sellerName);
        parcel.writeString(flowId);
        parcel.writeString(buyerName);
        parcel.writeString(sellerMobile);
        // Writes a length and then each element through its own writeToParcel, which matches
        // createTypedArrayList on the read side.
        parcel.writeTypedList(complaintType);
    }

    public static class ComplaintTypeBean implements Parcelable {

        @Expose
        private String typeDesc;
        @Expose
        private int type;
        @Expose
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        protected ComplaintTypeBean(Parcel in) {
            typeDesc = in.readString();
            type = in.readInt();
            // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
            // nonzero byte reads back as true.
            isChecked = in.readByte() != 0;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static final Creator<ComplaintTypeBean> CREATOR = new Creator<ComplaintTypeBean>() {
            @Override
            public ComplaintTypeBean createFromParcel(Parcel in) {
                return new ComplaintTypeBean(in);
            }

            @Override
            public ComplaintTypeBean[] newArray(int size) {
                return new ComplaintTypeBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(typeDesc);
            dest.writeInt(type);
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }
    }
}
