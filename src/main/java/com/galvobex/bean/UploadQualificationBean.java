package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UploadQualificationBean implements Serializable {
    @Expose
    private int typeId;
    @Expose
    private String filePath;
    @Expose
    private String enterpriseId;
    @Expose
    private String fileId;
    @Expose
    private String fileName;
    @Expose
    private String qualificationNo;
    @Expose
    private String rawStartTime;
    @Expose
    private String rawEndTime;
    @Expose
    private String remark;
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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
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

    public String getRawStartTime() {
        return rawStartTime;
    }

    public String getRawEndTime() {
        return rawEndTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
