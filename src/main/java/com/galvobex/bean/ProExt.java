/*
 * Holds extended descriptive text for one product as plain String properties. Each property is
 * marked with Gson's @Expose and has a getter and a setter that read or write the field directly,
 * with no defaulting or validation. Getters return null for any property that was never set or was
 * absent from the parsed JSON, so callers must handle null themselves. The class implements
 * Serializable, so instances can go wherever Java serialization is required.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/** 
* @ClassName: 商品信息 - 扩充信息 
*/
public class ProExt implements Serializable{
	/**
	 * Fixed serialization version: changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException. Adding or removing fields while keeping it leaves
	 * old data readable, and new fields stay null.
	 */
	private static final long serialVersionUID = 1L;
	@Expose
	private String commonName;//通用名
	@Expose
	private String commonNamePinyin;//通用名拼音
	@Expose
	private String productName;//商品名
	@Expose
	private String incredinet;//主要成分
	@Expose
	private String character;//性状
	@Expose
	private String actionType;//作用类型
	@Expose
	private String adaptationDisease;//适应症
	@Expose
	private String directions;//用法用量
	@Expose
	private String untowardEffect;//不良反应
	@Expose
	private String taboo;//禁忌
	@Expose
	private String announcements;//注意事项
	@Expose
	private String drugInteractions;//药物相互作用
	@Expose
	private String pharmacologicAction;//药理作用
	@Expose
	private String storage;//贮藏
	@Expose
	private String pack;//包装
	/**
	 * Dates are kept as raw strings: no parsing or format check happens here, so any text the
	 * source sends is stored and returned as is.
	 */
	@Expose
	private String expiryDate;//有效期
	@Expose
	private String carriedStandard;//执行标准
	@Expose
	private String manualRevisionDate;//说明书修改日期
	
	/**
	 * Returns the field exactly as stored, which may be null, because no substitution of an empty
	 * string is made.
	 */
	public String getCommonName() {
		return commonName;
	}
	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}
	public String getCommonNamePinyin() {
		return commonNamePinyin;
	}
	public void setCommonNamePinyin(String commonNamePinyin) {
		this.commonNamePinyin = commonNamePinyin;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getIncredinet() {
		return incredinet;
	}
	public void setIncredinet(String incredinet) {
		this.incredinet = incredinet;
	}
	public String getCharacter() {
		return character;
	}
	public void setCharacter(String character) {
		this.character = character;
	}
	public String getActionType() {
		return actionType;
	}
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}
	public String getAdaptationDisease() {
		return adaptationDisease;
	}
	public void setAdaptationDisease(String adaptationDisease) {
		this.adaptationDisease = adaptationDisease;
	}
	public String getDirections() {
		return directions;
	}
	public void setDirections(String directions) {
		this.directions = directions;
	}
	public String getUntowardEffect() {
		return untowardEffect;
	}
	public void setUntowardEffect(String untowardEffect) {
		this.untowardEffect = untowardEffect;
	}
	public String getTaboo() {
		return taboo;
	}
	public void setTaboo(String taboo) {
		this.taboo = taboo;
	}
	public String getAnnouncements() {
		return announcements;
	}
	public void setAnnouncements(String announcements) {
		this.announcements = announcements;
	}
	public String getDrugInteractions() {
		return drugInteractions;
	}
	public void setDrugInteractions(String drugInteractions) {
		this.drugInteractions = drugInteractions;
	}
	public String getPharmacologicAction() {
		return pharmacologicAction;
	}
	public void setPharmacologicAction(String pharmacologicAction) {
		this.pharmacologicAction = pharmacologicAction;
	}
	public String getStorage() {
		return storage;
	}
	public void setStorage(String storage) {
		this.storage = storage;
	}
	public String getPack() {
		return pack;
	}
	public void setPack(String pack) {
		this.pack = pack;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	public String getCarriedStandard() {
		return carriedStandard;
	}
	public void setCarriedStandard(String carriedStandard) {
		this.carriedStandard = carriedStandard;
	}
	public String getManualRevisionDate() {
		return manualRevisionDate;
	}
	public void setManualRevisionDate(String manualRevisionDate) {
		this.manualRevisionDate = manualRevisionDate;
	}
	
}
