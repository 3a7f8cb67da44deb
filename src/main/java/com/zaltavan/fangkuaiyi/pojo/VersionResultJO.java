/*
 * Response wrapper whose data payload is one VersionUpdateJO.
 */
package com.zaltavan.fangkuaiyi.pojo;

/**
 * 版本更新实体
 */
public class VersionResultJO extends ResultJO {
	
	private VersionUpdateJO data;

	public VersionUpdateJO getData() {
		return data;
	}

	public void setData(VersionUpdateJO data) {
		this.data = data;
	}

}
