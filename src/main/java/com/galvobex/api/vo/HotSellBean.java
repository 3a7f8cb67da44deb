/*
 * Holds one entry of a hot-sell ranking: category, city, merchant and SPU ids and rank order, all
 * as strings read through Gson. Most getters map null to "", except getOrder, which returns null
 * when no order was set.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 热卖榜单分类表（1,2,3）
 *
 */
public class HotSellBean implements Serializable{
	@Expose
	private String cat3Id;// 注释 分类ID
	@Expose
	private String cat3Name; // 注释 分类名称
	@Expose
	private String city; // 城市
	@Expose
	private String cityName; // 城市
	@Expose
	private String mchntSpuId; // 商家商品编码
	/**
	 * order is a string, so ordering entries by it compares text: "10" sorts before "9" unless the
	 * caller parses it first.
	 */
	@Expose
	private String order; // 去重后的榜单排名
	@Expose
	private String orderName; // 榜单名称
	@Expose
	private String spuCode; // 通用商品编码
	@Expose
	private String spuId; // SPU_ID
	private String hotRankName; //1:总热榜，2：分类热榜

	public String getHotRankName() {
		return hotRankName == null ? "" : hotRankName;
	}

	public void setHotRankName(String hotRankName) {
		this.hotRankName = hotRankName;
	}

	public String getCat3Id() {
		return cat3Id == null ? "" : cat3Id;
	}

	public void setCat3Id(String cat3Id) {
		this.cat3Id = cat3Id;
	}

	public String getCat3Name() {
		return cat3Name == null ? "" : cat3Name;
	}

	public void setCat3Name(String cat3Name) {
		this.cat3Name = cat3Name;
	}

	public String getCity() {
		return city == null ? "" : city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityName() {
		return cityName == null ? "" : cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getMchntSpuId() {
		return mchntSpuId == null ? "" : mchntSpuId;
	}

	public void setMchntSpuId(String mchntSpuId) {
		this.mchntSpuId = mchntSpuId;
	}

	/**
	 * Unlike the other getters, this returns the raw field, so callers need a null check.
	 */
	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getOrderName() {
		return orderName == null ? "" : orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getSpuCode() {
		return spuCode == null ? "" : spuCode;
	}

	public void setSpuCode(String spuCode) {
		this.spuCode = spuCode;
	}

	public String getSpuId() {
		return spuId == null ? "" : spuId;
	}

	public void setSpuId(String spuId) {
		this.spuId = spuId;
	}

}
