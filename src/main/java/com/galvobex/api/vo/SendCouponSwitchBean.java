/*
 * Carries a switch state and its display text from JSON. getIsOpen falls back to "0" for a missing
 * value, so an absent flag reads as not open, while getShowText falls back to "".
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SendCouponSwitchBean implements Serializable {
	@Expose
	private String showText;
	@Expose
	private String isOpen ; //是否开通寄售商家 1是0不是

	public String getShowText() {
		return showText == null ?"" : showText;
	}

	public void setShowText(String showText) {
		this.showText = showText;
	}

	public String getIsOpen() {
		return isOpen == null ? "0" : isOpen;
	}

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
	}
}
