/*
 * Describes one coupon result from JSON: its code, face value, threshold, success flag and
 * validity dates. Each getter replaces null with a neutral value: "" for Strings, 0 for the two
 * Integer fields and false for success. Callers therefore never receive null from these getters,
 * although the setters still accept it.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ThousandsFacesCouponBean implements Serializable {
	@Expose
	private String couponCode;
	@Expose
	private Integer denomination ;
	@Expose
	private Integer limitprice;
	@Expose
	private Boolean success; // true 成功 false 失败
	@Expose
	private String beginDateStr;
	@Expose
	private String endDateStr;

	public String getCouponCode() {
		return couponCode == null ? "" : couponCode;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	/**
	 * Returns an Integer, but never null: a missing denomination is autoboxed to 0. That makes an
	 * absent value look the same as a zero one.
	 */
	public Integer getDenomination() {
		return denomination == null ? 0 : denomination;
	}

	public void setDenomination(Integer denomination) {
		this.denomination = denomination;
	}

	public Integer getLimitprice() {
		return limitprice == null ? 0 : limitprice;
	}

	public void setLimitprice(Integer limitprice) {
		this.limitprice = limitprice;
	}

	/**
	 * An absent success value is reported as false, so callers cannot tell a missing result from a
	 * failed one.
	 */
	public Boolean getSuccess() {
		return success == null ? false : success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getBeginDateStr() {
		return beginDateStr == null ? "" : beginDateStr;
	}

	public void setBeginDateStr(String beginDateStr) {
		this.beginDateStr = beginDateStr;
	}

	public String getEndDateStr() {
		return endDateStr == null ? "" : endDateStr;
	}

	public void setEndDateStr(String endDateStr) {
		this.endDateStr = endDateStr;
	}
}
