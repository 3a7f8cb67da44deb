/*
 * Carries display data for one hot-selling product: picture, short name, factory label, spec,
 * shown price, a price flag and spuCode, all exposed to Gson. Getters return stored values
 * unchanged, so absent strings come back as null.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HotSaleProductVO implements Serializable{

	@Expose
	private String showpic;// 商品展示图片
	@Expose
	private String shortName;// 商品别名
	@Expose
	private String factoryName;// 生产统一标签
	@Expose
	private String spec;// 规格
	/**
	 * showPrice is text, so it is passed on as received, with no number formatting done here.
	 */
	@Expose
	private String showPrice;
	@Expose
	private int priceFlag;
	@Expose
	private String spuCode;

	public HotSaleProductVO(){
		
	}
	
	/**
	 * Sets only the four display fields; showPrice and spuCode stay null and priceFlag stays 0
	 * until their setters run.
	 */
	public HotSaleProductVO(String showpic, String shortName, String factoryName, String spec){
		this.showpic = showpic;
		this.shortName = shortName;
		this.factoryName = factoryName;
		this.spec = spec;
	}

	public String getShowpic() {
		return showpic;
	}

	public void setShowpic(String showpic) {
		this.showpic = showpic;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getShowPrice() {
		return showPrice;
	}

	public int getPriceFlag() {
		return priceFlag;
	}

	public void setPriceFlag(int priceFlag) {
		this.priceFlag = priceFlag;
	}

	public void setShowPrice(String showPrice) {
		this.showPrice = showPrice;
	}

	public String getSpuCode() {
		return spuCode;
	}

	public void setSpuCode(String spuCode) {
		this.spuCode = spuCode;
	}
}
