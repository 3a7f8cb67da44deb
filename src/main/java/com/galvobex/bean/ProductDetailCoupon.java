/*
 * Plain data holder for one coupon: ids, names, type codes, validity times as text, and two
 * amounts as double. Getters return fields as stored, so unset Strings read as null and unset
 * numbers read as 0 or 0.0.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class ProductDetailCoupon implements Serializable {

	private int id;

	private String enterpriseId;

	private String couponName;

	private String templateCode;

	/**
	 * couponType and isLimitProduct are int codes; an unset value reads as 0, which cannot be told
	 * apart from a real code of 0.
	 */
	private int couponType;

	private int isLimitProduct;

	private String couponStartTime;

	private String couponEndTime;

	/**
	 * Held as double, so amounts such as 0.1 are binary approximations, and sums can show
	 * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double denomination;

	private double limitprice;

	/**
	 * A second pair of date strings alongside couponStartTime and couponEndTime; nothing here
	 * relates the two pairs or checks their format.
	 */
	private String begindate;

	private String endDate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public int getCouponType() {
		return couponType;
	}

	public void setCouponType(int couponType) {
		this.couponType = couponType;
	}

	public int getIsLimitProduct() {
		return isLimitProduct;
	}

	public void setIsLimitProduct(int isLimitProduct) {
		this.isLimitProduct = isLimitProduct;
	}

	public String getCouponStartTime() {
		return couponStartTime;
	}

	public void setCouponStartTime(String couponStartTime) {
		this.couponStartTime = couponStartTime;
	}

	public String getCouponEndTime() {
		return couponEndTime;
	}

	public void setCouponEndTime(String couponEndTime) {
		this.couponEndTime = couponEndTime;
	}

	public double getDenomination() {
		return denomination;
	}

	public void setDenomination(double denomination) {
		this.denomination = denomination;
	}

	public double getLimitprice() {
		return limitprice;
	}

	public void setLimitprice(double limitprice) {
		this.limitprice = limitprice;
	}

	public String getBegindate() {
		return begindate;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
