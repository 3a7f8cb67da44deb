package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AfterSalesWholeBean {
    @Expose
    private int count;
    @Expose
    private List<ResultListBean> resultList;

    public int getCount() {
        return count;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {
        @Expose
        private String asAndWorkOrderId;
        @Expose
        private String asAndWorkOrderNo;
        @Expose
        private String orderId;
        @Expose
        private String childOrderId;
        @Expose
        private String popFlag;
        @Expose
        private String supplyName;
        @Expose
        private String date;
        @Expose
        private String easOrderType;
        @Expose
        private String easOrderSecondType;
        @Expose
        private String easOrderSecondTypeStr;
        @Expose
        private String easOrderThirdTypeStr;
        @Expose
        private String easOrderstatus;
        @Expose
        private String easOrderstatusStr;
        @Expose
        private String backWayName;
        @Expose
        private String rmaBizType;
        @Expose
        private String refundAmount;
        @Expose
        private String completeContent;
        @Expose
        private List<AsAndWorkOrderDetailDTOListBean> asAndWorkOrderDetailDTOList;

        public String getAsAndWorkOrderId() {
            return asAndWorkOrderId;
        }

        public String getAsAndWorkOrderNo() {
            return asAndWorkOrderNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getChildOrderId() {
            return childOrderId;
        }

        public String getPopFlag() {
            return popFlag;
        }

        public String getSupplyName() {
            return supplyName;
        }

        public String getDate() {
            return date;
        }

        public String getEasOrderType() {
            return easOrderType;
        }

        public String getEasOrderSecondType() {
            return easOrderSecondType;
        }

        public String getEasOrderSecondTypeStr() {
            return easOrderSecondTypeStr;
        }

        public String getEasOrderThirdTypeStr() {
            return easOrderThirdTypeStr;
        }

        public String getEasOrderstatus() {
            return easOrderstatus;
        }

        public String getEasOrderstatusStr() {
            return easOrderstatusStr;
        }

        public String getBackWayName() {
            return backWayName;
        }

        public String getRmaBizType() {
            return rmaBizType;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getCompleteContent() {
            return completeContent;
        }

        public List<AsAndWorkOrderDetailDTOListBean> getAsAndWorkOrderDetailDTOList() {
            return asAndWorkOrderDetailDTOList;
        }

        public static class AsAndWorkOrderDetailDTOListBean {
            @Expose
            private String productName;
            @Expose
            private String specification;
            @Expose
            private String mainImgPath;
            @Expose
            private double productPrice;
            @Expose
            private String productCount;

            public String getProductName() {
                return productName;
            }

            public String getSpecification() {
                return specification;
            }

            public String getMainImgPath() {
                return mainImgPath;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public String getProductCount() {
                return productCount;
            }
        }
    }
}
