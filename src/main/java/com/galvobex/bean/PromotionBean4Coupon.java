/*
 * Holds the same promotion fields as the camelCase promotion bean, minus promotionText, but Gson
 * reads them under snake_case keys such as promotion_price and limit_num. The accessors keep
 * camelCase names, so code written against one class calls the same methods on the other. Because
 * Gson binds by field name, renaming a field here changes the JSON key it reads.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionBean4Coupon implements Serializable {

	/**
	 * Null when absent; Gson parses it from the number's text, so 0.10 stays exactly 0.10.
	 */
	@Expose
	private BigDecimal promotion_price;
	/**
	 * A JSON object with no end_time or begin_time key leaves 0 here; this class applies no unit.
	 */
	@Expose
	private long end_time;
	@Expose
	private long begin_time;
	@Expose
	private int promotion_id;
	@Expose
	private int enterprise_id;
	@Expose
	private int minimum_packing;
	@Expose
	private int current_inventory;
	/**
	 * Int fields default to 0 when missing; a fractional or out-of-range number, such as 1.5 or
	 * 3000000000, makes Gson throw a JsonSyntaxException for the whole record.
	 */
	@Expose
	private int sum_inventory;
	@Expose
	private int sort;
	@Expose
	private String group_code;
	@Expose
	private String spu_code;
	@Expose
	private String promotion_name;
	@Expose
	private int promotion_type;
	@Expose
	private int promotion_state;
	@Expose
	private int status;
	@Expose
	private int limit_num;
	@Expose
	private int price_visible;
	/**
	 * Unlike the other fields, its key stays camelCase, so the JSON must use exactly
	 * liveStreamingFlag.
	 */
	@Expose
	private int liveStreamingFlag;

	public int getLiveStreamingFlag() {
		return liveStreamingFlag;
	}

	public void setLiveStreamingFlag(int liveStreamingFlag) {
		this.liveStreamingFlag = liveStreamingFlag;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getPromotionType() {
		return promotion_type;
	}

	/**
	 * Setter parameters reuse the snake_case field names, so this. is needed to reach the field
	 * the parameter shadows.
	 */
	public void setPromotionType(int promotion_type) {
		this.promotion_type = promotion_type;
	}

	public int getPromotionState() {
		return promotion_state;
	}

	public void setPromotionState(int promotion_state) {
		this.promotion_state = promotion_state;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getMinimumPacking() {
		return minimum_packing;
	}

	public void setMinimumPacking(int minimum_packing) {
		this.minimum_packing = minimum_packing;
	}

	public int getEnterpriseId() {
		return enterprise_id;
	}

	public void setEnterpriseId(int enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	/**
	 * String getters here return null for a missing key; this class has no empty-string fallback.
	 */
	public String getGroupCode() {
		return group_code;
	}

	public void setGroupCode(String group_code) {
		this.group_code = group_code;
	}

	public long getBeginTime() {
		return begin_time;
	}

	public void setBeginTime(long begin_time) {
		this.begin_time = begin_time;
	}

	public int getLimitNum() {
		return limit_num;
	}

	public void setLimitNum(int limit_num) {
		this.limit_num = limit_num;
	}

	public String getSpuCode() {
		return spu_code;
	}

	public void setSpuCode(String spu_code) {
		this.spu_code = spu_code;
	}

	public long getEndTime() {
		return end_time;
	}

	public void setEndTime(long end_time) {
		this.end_time = end_time;
	}

	public BigDecimal getPromotionPrice() {
		return promotion_price;
	}

	public void setPromotionPrice(BigDecimal promotion_price) {
		this.promotion_price = promotion_price;
	}

	public int getPromotionId() {
		return promotion_id;
	}

	public void setPromotionId(int promotion_id) {
		this.promotion_id = promotion_id;
	}

	public String getPromotionName() {
		return promotion_name;
	}

	public void setPromotionName(String promotion_name) {
		this.promotion_name = promotion_name;
	}

	public int getCurrentInventory() {
		return current_inventory;
	}

	public void setCurrentInventory(int current_inventory) {
		this.current_inventory = current_inventory;
	}

	public int getSumInventory() {
		return sum_inventory;
	}

	public void setSumInventory(int sum_inventory) {
		this.sum_inventory = sum_inventory;
	}

	public int getPriceVisible() {
		return price_visible;
	}

	public void setPriceVisible(int price_visible) {
		this.price_visible = price_visible;
	}
}
