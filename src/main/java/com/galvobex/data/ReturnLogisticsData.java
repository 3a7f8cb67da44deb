/*
 * Holds the carrier, tracking number and step-by-step logs of a return shipment, filled from JSON
 * through its @Expose fields and passed between Android components as a Parcelable. writeToParcel
 * writes the four top-level strings and then the log list, and the Parcel constructor reads them
 * back in that same order. Each LogsBean in the list is written by its own writeToParcel and
 * rebuilt by its own CREATOR. Parcel data carries no field names, so adding, removing or
 * reordering a field means changing the writer and the reader together.
 */
package com.galvobex.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ReturnLogisticsData implements Parcelable {

    @Expose
    private String status;
    @Expose
    private String carrierId;
    @Expose
    private String carrierName;
    @Expose
    private String expressNum;
    @Expose
    private List<LogsBean> logs;

    /**
     * Reads in exactly the order writeToParcel writes: status, carrierId, carrierName, expressNum,
     * then the typed list. If the order is swapped, values land in the wrong fields with no error.
     */
    protected ReturnLogisticsData(Parcel in) {
        status = in.readString();
        carrierId = in.readString();
        carrierName = in.readString();
        expressNum = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        logs = in.createTypedArrayList(LogsBean.CREATOR);
    }

    /**
     * Android finds this field by name when it rebuilds objects from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ReturnLogisticsData> CREATOR = new Creator<ReturnLogisticsData>() {
        @Override
        public ReturnLogisticsData createFromParcel(Parcel in) {
            return new ReturnLogisticsData(in);
        }

        @Override
        public ReturnLogisticsData[] newArray(int size) {
            return new ReturnLogisticsData[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getExpressNum() {
        return expressNum;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    /**
     * Returns the stored list itself; it can be null after reading from JSON or from a Parcel that
     * held a null list.
     */
    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(carrierId);
        dest.writeString(carrierName);
        dest.writeString(expressNum);
        // Writes each LogsBean through its own writeToParcel. The reader must use
        // LogsBean.CREATOR, as the constructor does, to read this data back.
        dest.writeTypedList(logs);
    }

    /**
     * One tracking log entry. Its carrierId and expressNum are separate from the same-named fields
     * on ReturnLogisticsData and are not kept in step with them.
     */
    public static class LogsBean implements Parcelable {

        /**
         * As with the int fields below, a key missing from the JSON leaves this at 0.
         */
        @Expose
        private double actualGrossWeight;
        @Expose
        private String carrierId;
        @Expose
        private String carrierName;
        @Expose
        private boolean changeOrderState;
        @Expose
        private String childOrderId;
        @Expose
        private String contactPerson;
        @Expose
        private String contactPhone;
        @Expose
        private String createDate;
        @Expose
        private int dealFlag;
        @Expose
        private String doOpTime;
        @Expose
        private int doStatus;
        @Expose
        private String doStepInfo;
        @Expose
        private String expressNum;
        @Expose
        private int logKey;
        @Expose
        private String logSource;
        @Expose
        private String opStepCode;
        @Expose
        private String orderDoNo;
        @Expose
        private String remark;
        @Expose
        private String updateTime;

        /**
         * Must mirror writeToParcel field for field. Reading a string where an int was written
         * would shift every later field.
         */
        protected LogsBean(Parcel in) {
            actualGrossWeight = in.readDouble();
            carrierId = in.readString();
            carrierName = in.readString();
            // Any nonzero byte reads as true, and writeToParcel only writes 1 or 0.
            changeOrderState = in.readByte() != 0;
            childOrderId = in.readString();
            contactPerson = in.readString();
            contactPhone = in.readString();
            createDate = in.readString();
            dealFlag = in.readInt();
            doOpTime = in.readString();
            doStatus = in.readInt();
            doStepInfo = in.readString();
            expressNum = in.readString();
            logKey = in.readInt();
            logSource = in.readString();
            opStepCode = in.readString();
            orderDoNo = in.readString();
            remark = in.readString();
            updateTime = in.readString();
        }

        /**
         * Used by ReturnLogisticsData through createTypedArrayList, so renaming or removing it
         * breaks reading the outer object from a Parcel.
         */
        public static final Creator<LogsBean> CREATOR = new Creator<LogsBean>() {
            @Override
            public LogsBean createFromParcel(Parcel in) {
                return new LogsBean(in);
            }

            @Override
            public LogsBean[] newArray(int size) {
                return new LogsBean[size];
            }
        };

        public double getActualGrossWeight() {
            return actualGrossWeight;
        }

        public void setActualGrossWeight(double actualGrossWeight) {
            this.actualGrossWeight = actualGrossWeight;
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

        public boolean isChangeOrderState() {
            return changeOrderState;
        }

        public void setChangeOrderState(boolean changeOrderState) {
            this.changeOrderState = changeOrderState;
        }

        public String getChildOrderId() {
            return childOrderId;
        }

        public void setChildOrderId(String childOrderId) {
            this.childOrderId = childOrderId;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getDealFlag() {
            return dealFlag;
        }

        public void setDealFlag(int dealFlag) {
            this.dealFlag = dealFlag;
        }

        public String getDoOpTime() {
            return doOpTime;
        }

        public void setDoOpTime(String doOpTime) {
            this.doOpTime = doOpTime;
        }

        public int getDoStatus() {
            return doStatus;
        }

        public void setDoStatus(int doStatus) {
            this.doStatus = doStatus;
        }

        public String getDoStepInfo() {
            return doStepInfo;
        }

        public void setDoStepInfo(String doStepInfo) {
            this.doStepInfo = doStepInfo;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public int getLogKey() {
            return logKey;
        }

        public void setLogKey(int logKey) {
            this.logKey = logKey;
        }

        public String getLogSource() {
            return logSource;
        }

        public void setLogSource(String logSource) {
            this.logSource = logSource;
        }

        public String getOpStepCode() {
            return opStepCode;
        }

        public void setOpStepCode(String opStepCode) {
            this.opStepCode = opStepCode;
        }

        public String getOrderDoNo() {
            return orderDoNo;
        }

        public void setOrderDoNo(String orderDoNo) {
            this.orderDoNo = orderDoNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is the contract with the Parcel constructor: a double, two strings,
            // the boolean byte, four strings, an int, a string, an int, two strings, an int, then
            // five strings.
            dest.writeDouble(actualGrossWeight);
            dest.writeString(carrierId);
            dest.writeString(carrierName);
            // The flag is written as a byte of 1 or 0, which the constructor turns back into a
            // boolean.
            dest.writeByte((byte) (changeOrderState ? 1 : 0));
            dest.writeString(childOrderId);
            dest.writeString(contactPerson);
            dest.writeString(contactPhone);
            dest.writeString(createDate);
            dest.writeInt(dealFlag);
            dest.writeString(doOpTime);
            dest.writeInt(doStatus);
            dest.writeString(doStepInfo);
            dest.writeString(expressNum);
            dest.writeInt(logKey);
            dest.writeString(logSource);
            dest.writeString(opStepCode);
            dest.writeString(orderDoNo);
            dest.writeString(remark);
            dest.writeString(updateTime);
        }
    }
}
