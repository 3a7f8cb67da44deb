package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 错发/漏发售后: 可选商品与类型
 */
public class AfterSalesWrongShipBean {
    @Expose
    private List<ProductListBean> productList;
    @Expose
    private List<TypeListBean> typeList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public static class TypeListBean {
        @Expose
        private String typeId;
        @Expose
        private String typeName;
        private boolean selected;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class ProductListBean {
        @Expose
        private String productName;
        @Expose
        private String productPicUrl;
        @Expose
        private String batchNo;
        @Expose
        private String productCount;
        private int inputReturnNum;
        private boolean selected;
        @Expose
        private String tvWrongShip;

        public String getProductName() {
            return productName;
        }

        public String getProductPicUrl() {
            return productPicUrl;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public String getProductCount() {
            return productCount;
        }

        public int getInputReturnNum() {
            return inputReturnNum;
        }

        public void setInputReturnNum(int inputReturnNum) {
            this.inputReturnNum = inputReturnNum;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getTvWrongShip() {
            return tvWrongShip;
        }
    }
}
