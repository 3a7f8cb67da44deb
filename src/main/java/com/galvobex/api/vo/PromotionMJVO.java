/*
 * Carries one share-earnings amount as text from a Gson payload; the getter turns a missing value
 * into an empty string.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PromotionMJVO implements Serializable {
	/**
	 * 分享赚金额
	 */
	@Expose
	private String shareMoney;
	public String getShareMoney() {
		return shareMoney == null? "" : shareMoney;
	}
	public void setShareMoney(String shareMoney) {
		this.shareMoney = shareMoney;
	}
	
	
}
