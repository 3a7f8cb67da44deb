/*
 * Gson-mapped Serializable holder that pairs a PageInfoVo page result with a login flag string;
 * both getters return the stored values unchanged, null included.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NewShopAllProductsVo implements Serializable {

	private static final long serialVersionUID = 3182492331913179797L;

	@Expose
	private PageInfoVo pageInfo;

	@Expose
	private String loginFlag;

	public PageInfoVo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(PageInfoVo pageInfo) {
		this.pageInfo = pageInfo;
	}

	public String getLoginFlag() {
		return loginFlag;
	}

	public void setLoginFlag(String loginFlag) {
		this.loginFlag = loginFlag;
	}

}
