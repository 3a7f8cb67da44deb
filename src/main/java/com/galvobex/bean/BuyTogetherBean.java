/*
 * Holds one record read by Gson that combines project data (names, times, status, counts, prices)
 * with the product and seller data attached to it. The int and double fields are primitives, so a
 * key absent from the JSON leaves them at 0 or 0.0 rather than null. Most getters return the
 * stored value unchanged, null included. Only stockCountDesc, stockDesc, productionTime,
 * supplyName and factoryName are turned into "" when null. Some values appear under both
 * snake_case and camelCase names, and each such pair is two separate fields with no code tying
 * them together.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BuyTogetherBean implements Serializable {
    @Expose
    private String app_channel_ad_img;
    @Expose
    private String app_detail_ad_img;
    @Expose
    private String batch_no;
    @Expose
    private String approvalNum;
    @Expose
    private String begin_time;
    @Expose
    private String client_base_num;
    @Expose
    private String current_inventory;
    @Expose
    private String dead_line;
    @Expose
    private String delivery_time;
    @Expose
    private String end_time;
    /**
     * A primitive int, so a missing key leaves 0, and 0 cannot be told apart from an absent value.
     */
    @Expose
    private int enterprise_id;
    @Expose
    private String group_type;
    @Expose
    private String h5_channel_ad_img;
    @Expose
    private String h5_detail_ad_img;
    @Expose
    private int id;
    @Expose
    private int is_near_effect;
    @Expose
    private String is_relate;
    @Expose
    private String is_test;
    @Expose
    private String is_wholesale_retail;
    /**
     * Stored as text. getLimit_num_per_order passes null through, so a caller that parses the
     * value must check for null first.
     */
    @Expose
    private String limit_num_per_order;
    @Expose
    private String now;
    @Expose
    private String now_time;
    @Expose
    private String pc_channel_ad_img;
    @Expose
    private String pc_detail_ad_img;
    @Expose
    private int percentage;
    @Expose
    private String product_dead_line;
    @Expose
    private String product_id;
    @Expose
    private String project_base_num;
    @Expose
    private String project_desc;
    @Expose
    private String project_name;
    @Expose
    private int project_status;
    @Expose
    private int project_sum;
    /**
     * Both prices are doubles, so sums of them carry binary floating-point rounding. Formatting to
     * a fixed number of decimals is left to whoever displays them.
     */
    @Expose
    private double purchase_price;
    @Expose
    private String rule_desc;
    @Expose
    private String sort;
    @Expose
    private String spec;
    @Expose
    private String spu_code;
    @Expose
    private String subscribe_num_per_client;
    @Expose
    private double subscribe_price;
    @Expose
    private String success_subscribe_num;
    @Expose
    private String unit;
    @Expose
    private String unit_name;
    /**
     * stockDesc and stockCountDesc are among the few fields whose getters replace null with "".
     */
    @Expose
    private String stockDesc;
    @Expose
    private String stockCountDesc;
    @Expose
    private String factory_name;
    @Expose
    private String short_name;
    @Expose
    private String surplus_num;
    @Expose
    private String product_name;
    @Expose
    private String bigPacking;
    @Expose
    private String supplyName;

    /**
     * The fields from here on include camelCase counterparts of fields above: currentInventory
     * beside current_inventory, spuCode beside spu_code, startTime and endTime beside begin_time
     * and end_time, and factoryName beside factory_name. Which member of a pair is filled depends
     * on the keys the JSON carries.
     */
    @Expose
    private String enterprise_name;
    @Expose
    private String productionTime;
    @Expose
    private String seller_id;
    @Expose
    private String buy_together_id;
    @Expose
    private String productcode_company;
    @Expose
    private String project_unit;
    @Expose
    private String currentInventory;
    @Expose
    private String spuCode;
    @Expose
    private String startTime;
    @Expose
    private String endTime;
    @Expose
    private String factoryName;

    /**
     * The image fields all follow this plain pass-through pattern, so an absent image key yields
     * null, not "".
     */
    public String getApp_channel_ad_img() {
        return app_channel_ad_img;
    }

    public void setApp_channel_ad_img(String app_channel_ad_img) {
        this.app_channel_ad_img = app_channel_ad_img;
    }

    public String getApp_detail_ad_img() {
        return app_detail_ad_img;
    }

    public void setApp_detail_ad_img(String app_detail_ad_img) {
        this.app_detail_ad_img = app_detail_ad_img;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    /**
     * begin_time, end_time, dead_line, delivery_time and the other time values are kept as
     * strings, with no parsing or format check in this class.
     */
    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getClient_base_num() {
        return client_base_num;
    }

    public void setClient_base_num(String client_base_num) {
        this.client_base_num = client_base_num;
    }

    public String getCurrent_inventory() {
        return current_inventory;
    }

    public void setCurrent_inventory(String current_inventory) {
        this.current_inventory = current_inventory;
    }

    /**
     * Returns "" for null, unlike getCurrent_inventory just above, which can return null.
     */
    public String getStockCountDesc() {
        return stockCountDesc == null ? "" : stockCountDesc;
    }

    public void setStockCountDesc(String stockCountDesc) {
        this.stockCountDesc = stockCountDesc;
    }

    public String getStockDesc() {
        return stockDesc == null ? "" : stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public String getDead_line() {
        return dead_line;
    }

    public void setDead_line(String dead_line) {
        this.dead_line = dead_line;
    }

    /**
     * Handles null like the stock descriptions: an absent productionTime reads as "".
     */
    public String getProductionTime() {
        return productionTime == null ? "" : productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public String getH5_channel_ad_img() {
        return h5_channel_ad_img;
    }

    public void setH5_channel_ad_img(String h5_channel_ad_img) {
        this.h5_channel_ad_img = h5_channel_ad_img;
    }

    public String getH5_detail_ad_img() {
        return h5_detail_ad_img;
    }

    public void setH5_detail_ad_img(String h5_detail_ad_img) {
        this.h5_detail_ad_img = h5_detail_ad_img;
    }

    /**
     * id is an int while buy_together_id and product_id are strings; a missing id reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returned as the raw int; this class gives its values no meaning, so any interpretation lives
     * with callers.
     */
    public int getIs_near_effect() {
        return is_near_effect;
    }

    public void setIs_near_effect(int is_near_effect) {
        this.is_near_effect = is_near_effect;
    }

    public String getIs_relate() {
        return is_relate;
    }

    public void setIs_relate(String is_relate) {
        this.is_relate = is_relate;
    }

    public String getIs_test() {
        return is_test;
    }

    public void setIs_test(String is_test) {
        this.is_test = is_test;
    }

    public String getIs_wholesale_retail() {
        return is_wholesale_retail;
    }

    public void setIs_wholesale_retail(String is_wholesale_retail) {
        this.is_wholesale_retail = is_wholesale_retail;
    }

    public String getLimit_num_per_order() {
        return limit_num_per_order;
    }

    public void setLimit_num_per_order(String limit_num_per_order) {
        this.limit_num_per_order = limit_num_per_order;
    }

    /**
     * now and now_time are stored separately and returned unchanged; nothing here compares them
     * with begin_time or end_time.
     */
    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getNow_time() {
        return now_time;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public String getPc_channel_ad_img() {
        return pc_channel_ad_img;
    }

    public void setPc_channel_ad_img(String pc_channel_ad_img) {
        this.pc_channel_ad_img = pc_channel_ad_img;
    }

    public String getPc_detail_ad_img() {
        return pc_detail_ad_img;
    }

    public void setPc_detail_ad_img(String pc_detail_ad_img) {
        this.pc_detail_ad_img = pc_detail_ad_img;
    }

    /**
     * percentage is an int, so Gson rejects a fractional JSON number for it with a parse exception
     * instead of rounding it.
     */
    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getProduct_dead_line() {
        return product_dead_line;
    }

    public void setProduct_dead_line(String product_dead_line) {
        this.product_dead_line = product_dead_line;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProject_base_num() {
        return project_base_num;
    }

    public void setProject_base_num(String project_base_num) {
        this.project_base_num = project_base_num;
    }

    public String getProject_desc() {
        return project_desc;
    }

    public void setProject_desc(String project_desc) {
        this.project_desc = project_desc;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * project_status arrives as an int. The codes it takes are not interpreted here, so any status
     * mapping lives with the caller.
     */
    public int getProject_status() {
        return project_status;
    }

    public void setProject_status(int project_status) {
        this.project_status = project_status;
    }

    public int getProject_sum() {
        return project_sum;
    }

    public void setProject_sum(int project_sum) {
        this.project_sum = project_sum;
    }

    public double getPurchase_price() {
        return purchase_price;
    }

    public void setPurchase_price(double purchase_price) {
        this.purchase_price = purchase_price;
    }

    public String getRule_desc() {
        return rule_desc;
    }

    public void setRule_desc(String rule_desc) {
        this.rule_desc = rule_desc;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpu_code() {
        return spu_code;
    }

    public void setSpu_code(String spu_code) {
        this.spu_code = spu_code;
    }

    /**
     * The per-client and per-order limits are strings. Compare them with counts only after
     * parsing, because string order differs from numeric order: "10" sorts before "9".
     */
    public String getSubscribe_num_per_client() {
        return subscribe_num_per_client;
    }

    public void setSubscribe_num_per_client(String subscribe_num_per_client) {
        this.subscribe_num_per_client = subscribe_num_per_client;
    }

    /**
     * Paired with getPurchase_price. Both return 0.0 when the key was absent, which callers cannot
     * tell from a real zero price.
     */
    public double getSubscribe_price() {
        return subscribe_price;
    }

    public void setSubscribe_price(double subscribe_price) {
        this.subscribe_price = subscribe_price;
    }

    /**
     * success_subscribe_num and surplus_num are strings while project_sum is an int, so arithmetic
     * across them needs parsing first.
     */
    public String getSuccess_subscribe_num() {
        return success_subscribe_num;
    }

    public void setSuccess_subscribe_num(String success_subscribe_num) {
        this.success_subscribe_num = success_subscribe_num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBigPacking() {
        return bigPacking;
    }

    public void setBigPacking(String bigPacking) {
        this.bigPacking = bigPacking;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * short_name and factory_name return null when absent, while getFactoryName below returns "".
     * Callers choosing between the pair get different null behaviour.
     */
    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getProject_unit() {
        return project_unit;
    }

    public void setProject_unit(String project_unit) {
        this.project_unit = project_unit;
    }

    /**
     * Returns the camelCase inventory field, null included; it is independent of
     * getCurrent_inventory.
     */
    public String getCurrentInventory() {
        return currentInventory;
    }

    public void setCurrentInventory(String currentInventory) {
        this.currentInventory = currentInventory;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * Both ids are strings returned raw. An absent value is null, unlike the int id, which becomes
     * 0.
     */
    public String getBuy_together_id() {
        return buy_together_id;
    }

    public void setBuy_together_id(String buy_together_id) {
        this.buy_together_id = buy_together_id;
    }

    public String getProductcode_company() {
        return productcode_company;
    }

    public void setProductcode_company(String productcode_company) {
        this.productcode_company = productcode_company;
    }

    public String getSurplus_num() {
        return surplus_num;
    }

    public void setSurplus_num(String surplus_num) {
        this.surplus_num = surplus_num;
    }

    /**
     * supplyName reads as "" when absent, so callers can display it without a null check.
     */
    public String getSupplyName() {
        return supplyName == null ? "" : supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    /**
     * Returns "" when null, whereas getFactory_name returns the raw value. Setting one of the pair
     * does not change the other.
     */
    public String getFactoryName() {
        return factoryName == null ? "" : factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }
}
