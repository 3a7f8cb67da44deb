/*
 * Holds one promotion record for a product as Gson reads it from JSON, with every value kept as
 * text except a free-form rules object. The underscore field names are the JSON keys, because Gson
 * binds by field name, not by getter name. Setters store whatever they are given, null included.
 * Most String getters apply a fallback only on read, turning null into an empty string so display
 * code can concatenate or compare without null checks.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductPromotionInfoBean implements Serializable {

    @Expose
    private String begin_time;
    @Expose
    private String create_time;
    @Expose
    private String end_time;
    @Expose
    private String enterprise_id;
    @Expose
    private String group_codes;
    @Expose
    private String level_incre;
    /**
     * Counts such as limit_num and level_incre arrive as strings, so any arithmetic needs the
     * caller to parse them; an empty string from the getter means the key was missing or null.
     */
    @Expose
    private String limit_num;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds: a map for an object, a
     * list for an array, a Double for a number. Callers must check the runtime type before
     * casting, and the getter returns null as-is.
     */
    @Expose
    private Object productPromotionRules;
    @Expose
    private String product_code;
    @Expose
    private String promotionDesc;
    @Expose
    private String promotionRule;

    /**
     * Unlike the other String getters, this one has no fallback and returns null when the key was
     * absent.
     */
    public String getPromotionRule() {
        return promotionRule;
    }

    public void setPromotionRule(String promotionRule) {
        this.promotionRule = promotionRule;
    }

    /**
     * Returns "" rather than null; the backing field is declared below this method, which is fine
     * because declaration order does not limit access to fields inside a class.
     */
    public String getSingleCanBuy() {
        return singleCanBuy == null ? "" : singleCanBuy;
    }

    public void setSingleCanBuy(String singleCanBuy) {
        this.singleCanBuy = singleCanBuy;
    }

    @Expose
    private String singleCanBuy;

    @Expose
    private String promotion_id;
    @Expose
    private String promotion_method;
    @Expose
    private String promotion_name;
    @Expose
    private String promotion_pre;
    @Expose
    private String promotion_state;
    @Expose
    private String promotion_type;
    @Expose
    private String spu_code;
    @Expose
    private String status;
    @Expose
    private String update_time;
    /**
     * Example: JSON with no begin_time key leaves the field null, so this returns ""; a JSON value
     * of "" also returns "", so callers cannot tell the two cases apart.
     */
    public String getBegin_time() {
        return begin_time==null?"":begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time==null?"":end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnterprise_id() {
        return enterprise_id==null?"":enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getGroup_codes() {
        return group_codes==null?"":group_codes;
    }

    public void setGroup_codes(String group_codes) {
        this.group_codes = group_codes;
    }

    public String getLevel_incre() {
        return level_incre==null?"":level_incre;
    }

    public void setLevel_incre(String level_incre) {
        this.level_incre = level_incre;
    }

    public String getLimit_num() {
        return limit_num==null?"":limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public Object getProductPromotionRules() {
        return productPromotionRules;
    }

    public void setProductPromotionRules(Object productPromotionRules) {
        this.productPromotionRules = productPromotionRules;
    }

    public String getProduct_code() {
        return product_code==null?"":product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getPromotionDesc() {
        return promotionDesc==null?"":promotionDesc;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public String getPromotion_id() {
        return promotion_id==null?"":promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getPromotion_method() {
        return promotion_method==null?"":promotion_method;
    }

    public void setPromotion_method(String promotion_method) {
        this.promotion_method = promotion_method;
    }

    public String getPromotion_name() {
        return promotion_name==null?"":promotion_name;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
    }

    public String getPromotion_pre() {
        return promotion_pre==null?"":promotion_pre;
    }

    public void setPromotion_pre(String promotion_pre) {
        this.promotion_pre = promotion_pre;
    }

    public String getPromotion_state() {
        return promotion_state==null?"":promotion_state;
    }

    public void setPromotion_state(String promotion_state) {
        this.promotion_state = promotion_state;
    }

    public String getPromotion_type() {
        return promotion_type==null?"":promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getSpu_code() {
        return spu_code==null?"":spu_code;
    }

    public void setSpu_code(String spu_code) {
        this.spu_code = spu_code;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdate_time() {
        return update_time==null?"":update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
