/*
 * Holds one promotion record for a hot-list product, filled from and written to JSON by Gson.
 * Every field carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation keeps all
 * of them, and because Gson matches JSON keys to field names by default, the mixed snake_case and
 * camelCase spellings here are the keys on the wire. Each String getter turns null into "", int
 * getters return 0 for a key that was absent, and Object getters return whatever Gson built,
 * possibly null.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class HotListProductPromotionInfoBean implements Serializable{

	    /**
	     * The time fields are plain int: a missing key leaves 0, and a JSON number that does not
	     * fit in an int, or has a fractional part, makes Gson fail the whole parse rather than
	     * truncate it.
	     */
	    @Expose
	    private int begin_time;
	    @Expose
	    private int create_time;
	    @Expose
	    private int end_time;
	    @Expose
	    private String enterprise_id;
	    @Expose
	    private String group_codes;
	    @Expose
	    private String id;
	    /**
	     * Declared as Object, so Gson builds a generic value: a JSON object becomes a map, an
	     * array becomes a list, and a number becomes a Double, so a wire value of 1 reads back as
	     * 1.0.
	     */
	    @Expose
	    private Object include_jbp;
	    @Expose
	    private String level_incre;
	    @Expose
	    private String limit_num;
	    @Expose
	    private Object mutex_coupon;
	    @Expose
	    private Object productPromotionRules;
	    @Expose
	    private String product_code;
	    @Expose
	    private Object product_type;
	    @Expose
	    private String promotionDesc;
	    @Expose
	    private String promotion_id;
	    @Expose
	    private String promotion_method;
	    @Expose
	    private String promotion_name;
	    /**
	     * Kept as text and never parsed here; since the getter gives "" when the key is missing,
	     * code that converts it to a number has to handle the empty string.
	     */
	    @Expose
	    private String promotion_pre; // 折扣率
	    @Expose
	    private String promotion_state;
	    @Expose
	    private String promotion_type;
	    @Expose
	    private String spu_code;
	    @Expose
	    private String status;
	    @Expose
	    private int timestamp;
	    @Expose
	    private int update_time;

	    public int getBegin_time() {
	        return begin_time;
	    }

	    public void setBegin_time(int begin_time) {
	        this.begin_time = begin_time;
	    }

	    public int getCreate_time() {
	        return create_time;
	    }

	    public void setCreate_time(int create_time) {
	        this.create_time = create_time;
	    }

	    public int getEnd_time() {
	        return end_time;
	    }

	    public void setEnd_time(int end_time) {
	        this.end_time = end_time;
	    }

	    /**
	     * Returning "" lets callers compare or concatenate without a null check, but the field
	     * itself stays null, so Gson, which reads fields rather than getters, still leaves the key
	     * out when serializing with its default settings.
	     */
	    public String getEnterprise_id() {
	        return enterprise_id == null ? "" : enterprise_id;
	    }

	    public void setEnterprise_id(String enterprise_id) {
	        this.enterprise_id = enterprise_id;
	    }

	    public String getGroup_codes() {
	        return group_codes == null ? "" : group_codes;
	    }

	    public void setGroup_codes(String group_codes) {
	        this.group_codes = group_codes;
	    }

	    public String getId() {
	        return id == null ? "" : id;
	    }

	    public void setId(String id) {
	        this.id = id;
	    }

	    public Object getInclude_jbp() {
	        return include_jbp;
	    }

	    public void setInclude_jbp(Object include_jbp) {
	        this.include_jbp = include_jbp;
	    }

	    public String getLevel_incre() {
	        return level_incre == null ? "" : level_incre;
	    }

	    public void setLevel_incre(String level_incre) {
	        this.level_incre = level_incre;
	    }

	    public String getLimit_num() {
	        return limit_num == null ? "" : limit_num;
	    }

	    public void setLimit_num(String limit_num) {
	        this.limit_num = limit_num;
	    }

	    /**
	     * Object getters pass the stored value through unchanged, so unlike the String getters
	     * they can return null.
	     */
	    public Object getMutex_coupon() {
	        return mutex_coupon;
	    }

	    public void setMutex_coupon(Object mutex_coupon) {
	        this.mutex_coupon = mutex_coupon;
	    }

	    public Object getProductPromotionRules() {
	        return productPromotionRules;
	    }

	    public void setProductPromotionRules(Object productPromotionRules) {
	        this.productPromotionRules = productPromotionRules;
	    }

	    public String getProduct_code() {
	        return product_code == null ? "" : product_code;
	    }

	    public void setProduct_code(String product_code) {
	        this.product_code = product_code;
	    }

	    public Object getProduct_type() {
	        return product_type;
	    }

	    public void setProduct_type(Object product_type) {
	        this.product_type = product_type;
	    }

	    public String getPromotionDesc() {
	        return promotionDesc == null ? "" : promotionDesc;
	    }

	    public void setPromotionDesc(String promotionDesc) {
	        this.promotionDesc = promotionDesc;
	    }

	    public String getPromotion_id() {
	        return promotion_id == null ? "" : promotion_id;
	    }

	    public void setPromotion_id(String promotion_id) {
	        this.promotion_id = promotion_id;
	    }

	    public String getPromotion_method() {
	        return promotion_method == null ? "" : promotion_method;
	    }

	    public void setPromotion_method(String promotion_method) {
	        this.promotion_method = promotion_method;
	    }

	    public String getPromotion_name() {
	        return promotion_name == null ? "" : promotion_name;
	    }

	    public void setPromotion_name(String promotion_name) {
	        this.promotion_name = promotion_name;
	    }

	    public String getPromotion_pre() {
	        return promotion_pre == null ? "" : promotion_pre;
	    }

	    public void setPromotion_pre(String promotion_pre) {
	        this.promotion_pre = promotion_pre;
	    }

	    public String getPromotion_state() {
	        return promotion_state == null ? "" : promotion_state;
	    }

	    public void setPromotion_state(String promotion_state) {
	        this.promotion_state = promotion_state;
	    }

	    public String getPromotion_type() {
	        return promotion_type == null ? "" : promotion_type;
	    }

	    public void setPromotion_type(String promotion_type) {
	        this.promotion_type = promotion_type;
	    }

	    public String getSpu_code() {
	        return spu_code == null ? "" : spu_code;
	    }

	    public void setSpu_code(String spu_code) {
	        this.spu_code = spu_code;
	    }

	    public String getStatus() {
	        return status == null ? "" : status;
	    }

	    public void setStatus(String status) {
	        this.status = status;
	    }

	    public int getTimestamp() {
	        return timestamp;
	    }

	    public void setTimestamp(int timestamp) {
	        this.timestamp = timestamp;
	    }

	    public int getUpdate_time() {
	        return update_time;
	    }

	    public void setUpdate_time(int update_time) {
	        this.update_time = update_time;
	    }

}
