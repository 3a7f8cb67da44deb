/*
 * Describes one promotion as a Gson-mapped record with camelCase keys: a BigDecimal price, two
 * long timestamps, and mostly int codes, counts and flags. Primitive fields fall back to 0 when
 * the JSON omits them, so a zero cannot be told apart from a missing value. Only promotionText
 * gets an empty-string default on read; the other Strings and the price come back null when
 * absent.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionBean implements Serializable {

	/**
	 * Gson builds the BigDecimal from the number's JSON text, so a value such as 12.50 keeps its
	 * exact digits instead of going through double rounding; it stays null when the key is
	 * missing.
	 */
	@Expose
	private BigDecimal promotionPrice;
	/**
	 * Plain long with no unit or time zone applied here; any conversion to a date is left to
	 * callers.
	 */
	@Expose
	private long endTime;
	@Expose
	private long beginTime;
	/**
	 * For this and the other int fields, a JSON number with a fraction such as 1.5, or one outside
	 * int range, makes Gson fail the whole parse with a JsonSyntaxException rather than truncating
	 * the value.
	 */
	@Expose
	private int promotionId;
	@Expose
	private int enterpriseId;
	@Expose
	private int minimumPacking;
	@Expose
	private int currentInventory;
	@Expose
	private int sumInventory;
	@Expose
	private int sort;
	@Expose
	private String groupCode;
	@Expose
	private String spuCode;
	@Expose
	private String promotionName;
	@Expose
	private int promotionType;
	@Expose
	private int promotionState;
	@Expose
	private int status;
	@Expose
	private int limitNum;
	@Expose
	private int priceVisible;
	@Expose
	private String promotionText;
	/**
	 * Kept as an int, so the JSON must send a number for it; the getter returns the raw value, 0
	 * when absent.
	 */
	@Expose
	private int liveStreamingFlag;

	public int getLiveStreamingFlag() {
		return liveStreamingFlag;
	}

	public void setLiveStreamingFlag(int liveStreamingFlag) {
		this.liveStreamingFlag = liveStreamingFlag;
	}

	/**
	 * The only getter in this class with a fallback: null becomes "".
	 */
	public String getPromotionText() {
		return promotionText==null?"":promotionText;
	}

	public void setPromotionText(String promotionText) {
		this.promotionText = promotionText;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(int promotionType) {
		this.promotionType = promotionType;
	}

	public int getPromotionState() {
		return promotionState;
	}

	public void setPromotionState(int promotionState) {
		this.promotionState = promotionState;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getMinimumPacking() {
		return minimumPacking;
	}

	public void setMinimumPacking(int minimumPacking) {
		this.minimumPacking = minimumPacking;
	}

	public int getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(int enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public long getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public int getLimitNum() {
		return limitNum;
	}

	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}

	public String getSpuCode() {
		return spuCode;
	}

	public void setSpuCode(String spuCode) {
		this.spuCode = spuCode;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public BigDecimal getPromotionPrice() {
		return promotionPrice;
	}

	public void setPromotionPrice(BigDecimal promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public int getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(int promotionId) {
		this.promotionId = promotionId;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public int getCurrentInventory() {
		return currentInventory;
	}

	public void setCurrentInventory(int currentInventory) {
		this.currentInventory = currentInventory;
	}

	public int getSumInventory() {
		return sumInventory;
	}

	public void setSumInventory(int sumInventory) {
		this.sumInventory = sumInventory;
	}

	public int getPriceVisible() {
		return priceVisible;
	}

	public void setPriceVisible(int priceVisible) {
		this.priceVisible = priceVisible;
	}
}
