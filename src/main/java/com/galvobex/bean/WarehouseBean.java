/*
 * Wraps a Gson-read list of warehouses. Each entry holds an id and a name from JSON, plus
 * client-side fields for a flag, a special-area marker and attached enterprise info. When Gson is
 * set to require the @Expose annotation, only the two exposed fields take part, so the other three
 * keep their defaults after parsing unless they are set in code.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;
import com.galvobex.api.vo.shop.detail.ShopDetailEnterpriseInfoVO;

import java.io.Serializable;
import java.util.ArrayList;

public class WarehouseBean implements Serializable {

    @Expose
    private ArrayList<WarehouseListBean> warehouseList;

    /**
     * Returns the stored field as is, which is null if the JSON had no warehouseList.
     */
    public ArrayList<WarehouseListBean> getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(ArrayList<WarehouseListBean> warehouseList) {
        this.warehouseList = warehouseList;
    }

    public static class WarehouseListBean implements Serializable {


        @Expose
        private String warehouseId;
        @Expose
        private String warehouseName;

        /**
         * Package-private and not exposed; flag starts false until setFlag runs.
         */
        boolean flag;
        boolean isSpecialArea;

        ShopDetailEnterpriseInfoVO info;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public boolean isSpecialArea() {
            return isSpecialArea;
        }

        public void setSpecialArea(boolean specialArea) {
            isSpecialArea = specialArea;
        }

        public ShopDetailEnterpriseInfoVO getInfo() {
            return info;
        }

        public void setInfo(ShopDetailEnterpriseInfoVO info) {
            this.info = info;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }
    }
}
