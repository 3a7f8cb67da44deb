package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class HighGrossSellerData {

    public static class HighGrossSellerBean {
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
