/*
 * Gson-mapped Serializable shop floor made of a theme string and its product list; getTheme turns
 * null into "" and getProList returns a new, unstored empty list, so callers can bind either one
 * directly.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewShopFloorInfoVo implements Serializable {

	private static final long serialVersionUID = 7534549398184369L;

	@Expose
	private List<NewShopProductVO> proList;

	@Expose
	private String theme;

	public List<NewShopProductVO> getProList() {
		if (proList == null) {
			return new ArrayList<NewShopProductVO>();
		}
		return proList;
	}

	public void setProList(List<NewShopProductVO> proList) {
		this.proList = proList;
	}

	public String getTheme() {
		return theme == null ? "" : theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}
}
