package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class WorkServiceTypeBean {

    public static class ProductsBean {
        @Expose
        private String productName;
        @Expose
        private String spec;
        @Expose
        private String manufacturer;
        @Expose
        private String imgUrl;
        @Expose
        private boolean checked;

        public String getProductName() {
            return productName;
        }

        public String getSpec() {
            return spec;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
