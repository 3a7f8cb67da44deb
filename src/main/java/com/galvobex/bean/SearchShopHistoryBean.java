package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SearchShopHistoryBean {
    @Expose
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @Expose
        private String supply_id;
        @Expose
        private String supply_name;
        @Expose
        private int count;

        public String getSupply_id() {
            return supply_id;
        }

        public String getSupply_name() {
            return supply_name;
        }

        public int getCount() {
            return count;
        }
    }
}
