package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class UploadQualificationToBean implements Serializable {
    @Expose
    private int typeId;
    @Expose
    private List<ShopCertificatesBean> filePaths;
    @Expose
    private String typeName;
    @Expose
    private String rawStartTime;
    @Expose
    private String rawEndTime;
    @Expose
    private String enterpriseId;
    @Expose
    private String fileId;
    @Expose
    private String fileName;
    @Expose
    private String qualificationNo;
    @Expose
    private String remark;
    @Expose
    private String error;
    @Expose
    private String expiredRemark;
    @Expose
    private String starttime;
    @Expose
    private String endtime;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<ShopCertificatesBean> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<ShopCertificatesBean> filePaths) {
        this.filePaths = filePaths;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getRawStartTime() {
        return rawStartTime;
    }

    public void setRawStartTime(String rawStartTime) {
        this.rawStartTime = rawStartTime;
    }

    public String getRawEndTime() {
        return rawEndTime;
    }

    public void setRawEndTime(String rawEndTime) {
        this.rawEndTime = rawEndTime;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getQualificationNo() {
        return qualificationNo;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getExpiredRemark() {
        return expiredRemark;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
