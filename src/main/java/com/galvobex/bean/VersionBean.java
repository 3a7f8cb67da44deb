/*
 * Holds update information read by Gson: a remark, version text, a download path, a version code
 * and an update flag, all strings. A fixed serialVersionUID keeps the Java serialization identity
 * stable when fields change.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 *
 * 版本更新信息
 */
public class VersionBean implements Serializable {
    /**
     * Keeping this at 1L lets objects written before a field change still be read. Changing it
     * makes those stored objects fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @Expose
    private String remark;
    @Expose
    private String updateVersion;
    @Expose
    private String versionPath;
    /**
     * versionCode is a string, so compare it only after parsing. As text, "10" sorts before "9".
     */
    @Expose
    private String versionCode;
    @Expose
    private String updateFlag;

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * The accessors are named updateFag while the field is updateFlag. Gson works on the field, so
     * the JSON key follows the field name, and tools that use accessor names see updateFag.
     */
    public String getUpdateFag() {
        return updateFlag;
    }

    public void setUpdateFag(String updateFag) {
        this.updateFlag = updateFag;
    }
}
