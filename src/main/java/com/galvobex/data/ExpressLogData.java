/*
 * Holds a waybill's tracking result: the waybill number, carrier name, order status and a list of
 * LogsBean entries, each with context, ftime and time. Both the outer object and each entry are
 * Parcelable. The outer parcel writes three strings and then the typed log list, which the Parcel
 * constructor reads back in the same order using LogsBean.CREATOR. Both classes also have public
 * no-argument constructors for building them empty.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ExpressLogData implements Parcelable {
    @Expose
    private String waybillNo;
    @Expose
    private String carrierName;
    @Expose
    private String orderStatus;

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    @Expose
    private List<LogsBean> logs;

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * Static nested Parcelable, so a list of entries can be written with writeTypedList and
     * rebuilt through its own CREATOR; context, ftime and time must keep the same order in both
     * directions.
     */
    public static class LogsBean implements Parcelable {

        @Expose
        private String context;
        @Expose
        private String ftime;
        @Expose
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.context);
            dest.writeString(this.ftime);
            dest.writeString(this.time);
        }

        public LogsBean() {
        }

        /**
         * Mirrors writeToParcel field for field; reordering either side swaps the three strings on
         * the way back.
         */
        protected LogsBean(Parcel in) {
            this.context = in.readString();
            this.ftime = in.readString();
            this.time = in.readString();
        }

        public static final Parcelable.Creator<LogsBean> CREATOR = new Parcelable.Creator<LogsBean>() {
            @Override
            public LogsBean createFromParcel(Parcel source) {
                return new LogsBean(source);
            }

            @Override
            public LogsBean[] newArray(int size) {
                return new LogsBean[size];
            }
        };
    }


    protected ExpressLogData(Parcel in) {
        waybillNo = in.readString();
        carrierName = in.readString();
        orderStatus = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null logs list, so a
        // missing list comes back null rather than empty.
        logs = in.createTypedArrayList(LogsBean.CREATOR);
    }

    public ExpressLogData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.waybillNo);
        dest.writeString(this.carrierName);
        dest.writeString(this.orderStatus);
        // Must stay last to match the constructor's read order; each entry is written through
        // LogsBean.writeToParcel.
        dest.writeTypedList(this.logs);
    }

    public static final Parcelable.Creator<ExpressLogData> CREATOR = new Parcelable.Creator<ExpressLogData>() {
        @Override
        public ExpressLogData createFromParcel(Parcel source) {
            return new ExpressLogData(source);
        }

        @Override
        public ExpressLogData[] newArray(int size) {
            return new ExpressLogData[size];
        }
    };
}
