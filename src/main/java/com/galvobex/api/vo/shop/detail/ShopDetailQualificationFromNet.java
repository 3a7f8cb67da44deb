package com.galvobex.api.vo.shop.detail;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 店铺资质与服务
 */
public class ShopDetailQualificationFromNet {
    @Expose
    private BaseInfo baseInfo;
    @Expose
    private List<FileBean> files;
    @Expose
    private String businessScope;
    @Expose
    private String saleArea;
    @Expose
    private String introduce;
    @Expose
    private String account;
    @Expose
    private String accountProcess;
    @Expose
    private String afterSale;
    @Expose
    private String deliveryInstruction;
    @Expose
    private String invoice;
    @Expose
    private String notice;

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getSaleArea() {
        return saleArea;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountProcess() {
        return accountProcess;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public String getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getNotice() {
        return notice;
    }

    public static class BaseInfo {
        @Expose
        private String enterpriseName;
        @Expose
        private String legalPersonName;
        @Expose
        private String address;
        @Expose
        private String postalCode;
        @Expose
        private String website;
        @Expose
        private String checkInTime;

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getAddress() {
            return address;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getWebsite() {
            return website;
        }

        public String getCheckInTime() {
            return checkInTime;
        }
    }

    public static class FileBean {
        @Expose
        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
