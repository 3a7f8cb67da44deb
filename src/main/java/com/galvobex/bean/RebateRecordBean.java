package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RebateRecordBean {
    @Expose
    private List<RebateRecord> rebateRecord;
    @Expose
    private int totalPage;

    public List<RebateRecord> getRebateRecord() {
        return rebateRecord;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class RebateRecord {
        @Expose
        private String orderId;
        @Expose
        private String enterpriseName;
        @Expose
        private String rebateMoney;
        @Expose
        private String rebateTime;
        @Expose
        private String rebateType;//1:收入
        @Expose
        private String statusStr;
        @Expose
        private String pendingDesc;
        @Expose
        private String protocolName;
        @Expose
        private String protocolDetailUrl;

        public String getOrderId() {
            return orderId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getRebateMoney() {
            return rebateMoney;
        }

        public String getRebateTime() {
            return rebateTime;
        }

        public String getRebateType() {
            return rebateType;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getPendingDesc() {
            return pendingDesc;
        }

        public String getProtocolName() {
            return protocolName;
        }

        public String getProtocolDetailUrl() {
            return protocolDetailUrl;
        }
    }
}
