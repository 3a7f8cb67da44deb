/*
 * Serializable holder for a version update: an update flag, a description, a path and a version
 * code, all plain strings returned exactly as set, so they are null when unset.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.io.Serializable;

/**
 * 版本更新实体
 */
public class VersionUpdateJO implements Serializable {
	/**
	 * Kept at 1 so serialized forms stay readable; changing it breaks deserialization of streams
	 * written with this value.
	 */
	private static final long serialVersionUID = 1L;

	private String updateVersion; // 版本更新标志
	private String remark; // 更新描述
	private String versionPath; // 版本路径
	private String versionCode; // 版本号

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

}
