/*
 * Holds qualification uploads: a general list (qcDftList) with its is3merge1 flag, a retail list
 * with its is3merge2 flag, and an is_wholesale_retail switch. Two constructors are offered, and
 * every field also has its own getter and setter.
 */
package com.galvobex.request;

import com.galvobex.bean.UploadQualificationBean;
import com.galvobex.bean.UploadRetailQualificationBean;

import java.util.List;

/**
 * Description 上传证件
 */
public class UploadCertificatesParams {

    public int getIs3merge2() {
        return is3merge2;
    }

    public void setIs3merge2(int is3merge2) {
        this.is3merge2 = is3merge2;
    }

    public int getIs_wholesale_retail() {
        return is_wholesale_retail;
    }

    public void setIs_wholesale_retail(int is_wholesale_retail) {
        this.is_wholesale_retail = is_wholesale_retail;
    }

    /**
     * An int, so it reads 0 until set; this class attaches no meaning to any particular value.
     */
    private int is_wholesale_retail;

    public List<UploadRetailQualificationBean> getQualificationRetailList() {
        return qualificationRetailList;
    }

    public void setQualificationRetailList(List<UploadRetailQualificationBean> qualificationRetailList) {
        this.qualificationRetailList = qualificationRetailList;
    }

    private List<UploadRetailQualificationBean> qualificationRetailList;
    private int is3merge2;

    /**
     * Sets only is3merge1 and the general list; is3merge2 and is_wholesale_retail stay 0 and the
     * retail list stays null until their setters are called.
     */
    public UploadCertificatesParams(int is3merge1, List<UploadQualificationBean> qcDftList) {
        this.is3merge1 = is3merge1;
        this.qcDftList = qcDftList;
    }

    /**
     * Leaves every int at 0 and both lists null, for a deserializer or for filling in step by step
     * through the setters.
     */
    public UploadCertificatesParams() {

    }

    public int getIs3merge1() {
        return is3merge1;
    }

    public void setIs3merge1(int is3merge1) {
        this.is3merge1 = is3merge1;
    }

    public List<UploadQualificationBean> getQcDftList() {
        return qcDftList;
    }

    public void setQcDftList(List<UploadQualificationBean> qcDftList) {
        this.qcDftList = qcDftList;
    }

    private int is3merge1;
    private List<UploadQualificationBean> qcDftList;


}
