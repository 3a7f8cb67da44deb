package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 未到账的返利（一页）
 */
public class MyAssetData {

    @Expose
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @Expose
        private String order_id;
        @Expose
        private String enterprise_name;
        @Expose
        private String rebate_money;
        @Expose
        private String rebate_time;
        @Expose
        private String remark;

        public String getOrder_id() {
            return order_id;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public String getRebate_money() {
            return rebate_money;
        }

        public String getRebate_time() {
            return rebate_time;
        }

        public String getRemark() {
            return remark;
        }
    }
}
