/*
 * Holds two lists of UploadQualificationToBean and a rollTypeStr string. Each is null until set,
 * and each getter returns the stored reference.
 */
package com.galvobex.bean;

import java.io.Serializable;
import java.util.List;

public class UQTbean implements Serializable{
    private List<UploadQualificationToBean> dataList;
    /**
     * retailDataList is separate from dataList, and nothing here keeps the two in step.
     */
    private List<UploadQualificationToBean> retailDataList;

    public String getRollTypeStr() {
        return rollTypeStr;
    }

    public void setRollTypeStr(String rollTypeStr) {
        this.rollTypeStr = rollTypeStr;
    }

    /**
     * Java serialization writes the list elements too, so UploadQualificationToBean must be
     * Serializable or writing this object fails.
     */
    private String rollTypeStr;

    public List<UploadQualificationToBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<UploadQualificationToBean> dataList) {
        this.dataList = dataList;
    }

    public List<UploadQualificationToBean> getRetailDataList() {
        return retailDataList;
    }

    public void setRetailDataList(List<UploadQualificationToBean> retailDataList) {
        this.retailDataList = retailDataList;
    }
}
