/*
 * One search suggestion pairing a product name with its vendor. The two-argument constructor fills
 * both fields, while the empty constructor leaves them null until the setters run.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.io.Serializable;

/**
 * 搜索提示实体
 */
public class SearchHint implements Serializable {
	private String searchProductName;
	private String searchProductVender;

	public SearchHint(){

	}

	public SearchHint(String searchProductName, String searchProductVender) {
		this.searchProductName = searchProductName;
		this.searchProductVender = searchProductVender;
	}

	public String getSearchProductName() {
		return searchProductName;
	}

	public void setSearchProductName(String searchProductName) {
		this.searchProductName = searchProductName;
	}

	public String getSearchProductVender() {
		return searchProductVender;
	}

	public void setSearchProductVender(String searchProductVender) {
		this.searchProductVender = searchProductVender;
	}
}
