/*
 * Carries a shop's basic profile as mapped by Gson: enterprise contact data, notices, sales and
 * after-sale policies, delivery and scope text, counters kept as strings, and a list of
 * qualification pictures. Every getter turns null into a default, an empty string for text or a
 * new empty ArrayList for qcList, so screens can bind values without null checks even when the
 * JSON left a field out. Setters store whatever they receive, null included, and the default is
 * applied only when a value is read.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewShopBasicVO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java deserialization working across compatible field changes;
	 * changing it makes data serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 75345493981845179L;

	/**
	 * With Gson's default naming, the underscore field names match the JSON keys as written,
	 * because no SerializedName is used, so renaming a field breaks its mapping.
	 */
	@Expose
	private String id; // ID
	@Expose
	private String enterprise_id; // 企业Id
	@Expose
	private String address;
	@Expose
	private String delivery_instruction;
	@Expose
	private String enterprise_website;
	@Expose
	private String enterprise_postcode;
	@Expose
	private String enterprise_name;
	@Expose
	private String enterprise_cellphone;
	@Expose
	private String enterprise_telephone;
	@Expose
	private String account_procedure;
	@Expose
	private String formal_introduction;
	@Expose
	private String notice;// 采购提醒
	@Expose
	private String notice_time;// 采购提醒开始时间
	@Expose
	private String drugScope;//经营范围
	@Expose
	private String deliveryArea;//配送区域
	/**
	 * Can be null after parsing when the key is missing; read it through getQcList to get an empty
	 * list instead.
	 */
	@Expose
	private List<NewShopQualificationsPicVO> qcList;
	@Expose
	private String status;
	@Expose
	private String sale_policy;
	@Expose
	private String after_sale;
	@Expose
	private String legal_personname;
	@Expose
	private String formal_logo_pic;
	@Expose
	private String weixin_qr_code;

	/**
	 * Amounts are kept as text, so parse them where arithmetic is needed, and expect "" from the
	 * getter when the value is absent.
	 */
	@Expose
	private String order_samount;
	@Expose
	private String order_samount_out;

	@Expose
	private String gouxiaoHref;

	@Expose
	private String checkInTime;

	@Expose
	private String provinceName;

	@Expose
	private String productNum;

	/**
	 * Returns "" instead of null, like every String getter in this class, so an empty result can
	 * mean either a missing value or a value that really is empty.
	 */
	public String getAccount_procedure() {
		return account_procedure == null ? "" : account_procedure;
	}

	public void setAccount_procedure(String account_procedure) {
		this.account_procedure = account_procedure;
	}

	public String getAddress() {
		return address == null ? "" : address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAfter_sale() {
		return after_sale == null ? "" : after_sale;
	}

	public void setAfter_sale(String after_sale) {
		this.after_sale = after_sale;
	}

	public String getCheckInTime() {
		return checkInTime == null ? "" : checkInTime;
	}

	public void setCheckInTime(String checkInTime) {
		this.checkInTime = checkInTime;
	}

	public String getDeliveryArea() {
		return deliveryArea == null ? "" : deliveryArea;
	}

	public void setDeliveryArea(String deliveryArea) {
		this.deliveryArea = deliveryArea;
	}

	public String getDelivery_instruction() {
		return delivery_instruction == null ? "" : delivery_instruction;
	}

	public void setDelivery_instruction(String delivery_instruction) {
		this.delivery_instruction = delivery_instruction;
	}

	public String getDrugScope() {
		return drugScope == null ? "" : drugScope;
	}

	public void setDrugScope(String drugScope) {
		this.drugScope = drugScope;
	}

	public String getEnterprise_cellphone() {
		return enterprise_cellphone == null ? "" : enterprise_cellphone;
	}

	public void setEnterprise_cellphone(String enterprise_cellphone) {
		this.enterprise_cellphone = enterprise_cellphone;
	}

	public String getEnterprise_id() {
		return enterprise_id == null ? "" : enterprise_id;
	}

	public void setEnterprise_id(String enterprise_id) {
		this.enterprise_id = enterprise_id;
	}

	public String getEnterprise_name() {
		return enterprise_name == null ? "" : enterprise_name;
	}

	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}

	public String getEnterprise_postcode() {
		return enterprise_postcode == null ? "" : enterprise_postcode;
	}

	public void setEnterprise_postcode(String enterprise_postcode) {
		this.enterprise_postcode = enterprise_postcode;
	}

	public String getEnterprise_telephone() {
		return enterprise_telephone == null ? "" : enterprise_telephone;
	}

	public void setEnterprise_telephone(String enterprise_telephone) {
		this.enterprise_telephone = enterprise_telephone;
	}

	public String getEnterprise_website() {
		return enterprise_website == null ? "" : enterprise_website;
	}

	public void setEnterprise_website(String enterprise_website) {
		this.enterprise_website = enterprise_website;
	}

	public String getFormal_introduction() {
		return formal_introduction == null ? "" : formal_introduction;
	}

	public void setFormal_introduction(String formal_introduction) {
		this.formal_introduction = formal_introduction;
	}

	public String getFormal_logo_pic() {
		return formal_logo_pic == null ? "" : formal_logo_pic;
	}

	public void setFormal_logo_pic(String formal_logo_pic) {
		this.formal_logo_pic = formal_logo_pic;
	}

	public String getGouxiaoHref() {
		return gouxiaoHref == null ? "" : gouxiaoHref;
	}

	public void setGouxiaoHref(String gouxiaoHref) {
		this.gouxiaoHref = gouxiaoHref;
	}

	/**
	 * The id is a String, and "" stands for an absent id, so a check for a present id must test
	 * isEmpty rather than null.
	 */
	public String getId() {
		return id == null ? "" : id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLegal_personname() {
		return legal_personname == null ? "" : legal_personname;
	}

	public void setLegal_personname(String legal_personname) {
		this.legal_personname = legal_personname;
	}

	public String getNotice() {
		return notice == null ? "" : notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getNotice_time() {
		return notice_time == null ? "" : notice_time;
	}

	public void setNotice_time(String notice_time) {
		this.notice_time = notice_time;
	}

	public String getOrder_samount() {
		return order_samount == null ? "" : order_samount;
	}

	public void setOrder_samount(String order_samount) {
		this.order_samount = order_samount;
	}

	public String getOrder_samount_out() {
		return order_samount_out == null ? "" : order_samount_out;
	}

	public void setOrder_samount_out(String order_samount_out) {
		this.order_samount_out = order_samount_out;
	}

	public String getProductNum() {
		return productNum == null ? "" : productNum;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public String getProvinceName() {
		return provinceName == null ? "" : provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**
	 * When unset, this returns a new empty list on each call without storing it, so adding to that
	 * list does not change this object. When set, it returns the stored list itself, so changes to
	 * it show up here.
	 */
	public List<NewShopQualificationsPicVO> getQcList() {
		if (qcList == null) {
			return new ArrayList<NewShopQualificationsPicVO>();
		}
		return qcList;
	}

	/**
	 * Accepts null, after which getQcList reports an empty list again.
	 */
	public void setQcList(List<NewShopQualificationsPicVO> qcList) {
		this.qcList = qcList;
	}

	public String getSale_policy() {
		return sale_policy == null ? "" : sale_policy;
	}

	public void setSale_policy(String sale_policy) {
		this.sale_policy = sale_policy;
	}

	public String getStatus() {
		return status == null ? "" : status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getWeixin_qr_code() {
		return weixin_qr_code == null ? "" : weixin_qr_code;
	}

	public void setWeixin_qr_code(String weixin_qr_code) {
		this.weixin_qr_code = weixin_qr_code;
	}
}
