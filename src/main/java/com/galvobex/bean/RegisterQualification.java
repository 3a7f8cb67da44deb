/*
 * Serializable description of one registration qualification. Gson maps its name, type id, two
 * required flags and an is3Merge1 marker, while the file name, id, path and expiry fields carry no
 * @Expose. Every getter replaces null with a default: an empty string for texts, false for the two
 * flags and -1 for is3Merge1, so callers never receive null. Under a Gson built with
 * excludeFieldsWithoutExposeAnnotation, only the five annotated fields are read or written.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RegisterQualification implements Serializable {
    /**
     * 图片
     */
    private String fileName;
    private String otherQaId;
    private String path;
    private String expiredType;
    private String expiredRemark;

    @Expose
    private Integer is3Merge1;  // 1 请参见3合1相关,  -1 不请参考3合1相关
    @Expose
    private String qualificationName;
    @Expose
    private String qualificationTypeId;
    @Expose
    private Boolean required;
    @Expose
    private Boolean numAndTimeRequired;

    public String getFileName() {
        return fileName==null?"":fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOtherQaId() {
        return otherQaId==null?"":otherQaId;
    }

    public void setOtherQaId(String otherQaId) {
        this.otherQaId = otherQaId;
    }

    public String getPath() {
        return path==null?"":path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getQualificationTypeId() {
        return qualificationTypeId==null?"":qualificationTypeId;
    }

    public void setQualificationTypeId(String qualificationTypeId) {
        this.qualificationTypeId = qualificationTypeId;
    }

    public String getQualificationName() {
        return qualificationName==null?"":qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    /**
     * Returns the stored flag, or false when it is null, so a missing flag reads as not required.
     */
    public Boolean getRequired() {
        return required==null?false:required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Boolean getNumAndTimeRequired() {
        return numAndTimeRequired==null?false:numAndTimeRequired;
    }

    public void setNumAndTimeRequired(Boolean numAndTimeRequired) {
        this.numAndTimeRequired = numAndTimeRequired;
    }

    /**
     * Null becomes -1, the value the field comment gives for not applying 3-in-1, so a missing
     * marker is treated the same as an explicit -1.
     */
    public Integer getIs3Merge1() {
        return is3Merge1==null?-1:is3Merge1;
    }

    public void setIs3Merge1(Integer is3Merge1) {
        this.is3Merge1 = is3Merge1;
    }

    public String getExpiredType() {
        return expiredType==null?"":expiredType;
    }

    public void setExpiredType(String expiredType) {
        this.expiredType = expiredType;
    }

    public String getExpiredRemark() {
        return expiredRemark==null?"":expiredRemark;
    }

    public void setExpiredRemark(String expiredRemark) {
        this.expiredRemark = expiredRemark;
    }
}
