/*
 * Holds the fields of a version-update record as plain strings, with getters and setters that do
 * no checks. Because it is Serializable, the whole record can be passed wherever Java
 * serialization is used.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class VersionUpdateBean implements Serializable {

    /**
     * Fixed serialization version. Changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String updateVersion; //最新版本

    private String remark; //备注

    private String updateFag;

    private String versionPath;

    /**
     * Stored as text, so this class does no numeric comparison of codes.
     */
    private String versionCode;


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

    public String getUpdateFag() {
        return updateFag;
    }

    public void setUpdateFag(String updateFag) {
        this.updateFag = updateFag;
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
}
