/*
 * Describes one search entry (seller, search type, store or drug name, keyword, factory, spu code,
 * template id and creation date) that can be serialized and handed to Gson. The search fields
 * carry @Expose, while the isClose flag and the more text do not, so a Gson instance limited to
 * exposed fields skips those two. A few getters substitute values: the store name falls back to
 * the drug name, and the seller code and drug name come back as empty strings instead of null.
 * Four constructors fill growing subsets of the fields, and the no-argument one leaves every field
 * at its default.
 */
package com.galvobex.db;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

public class Search implements Serializable {
    boolean isClose;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    String more;

    @Expose String sellerCode;

    @Expose String sellerName;

    @Expose String searchType;

    @Expose String proStoreName;

    @Expose String keyword;

    @Expose String factoryName;

    @Expose String spuCode;

    @Expose String templateId;

    @Expose Date createdDate;
    @Expose String drugName;

    public String getProStoreName() {
        // Falls back to drugName when proStoreName is null or empty; for example proStoreName ""
        // with drugName "A" returns "A", and if both are null the result is null.
        return TextUtils.isEmpty(proStoreName) ? drugName : proStoreName;
    }

    public void setProStoreName(String proStoreName) {
        this.proStoreName = proStoreName;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getSellerCode() {
        // A null sellerCode comes back as "", so callers can use the result without a null check.
        return sellerCode==null?"":sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    /**
     * The template accessors read and write the templateId field, even though their names say
     * TemplateCode.
     */
    public String getTemplateCode() {
        return templateId;
    }

    public void setTemplateCode(String templateId) {
        this.templateId = templateId;
    }
    /**
     * Unlike the other constructors, this one takes proStoreName first and sets createdDate, while
     * keyword, spuCode and templateId stay null.
     */
    public Search(String proStoreName, Date createdDate, String searchType, String factoryName, String sellerCode, String sellerName){
        this.proStoreName = proStoreName;
        this.createdDate = createdDate;
        this.searchType = searchType;
        this.factoryName = factoryName;
        this.sellerCode = sellerCode;
        this.sellerName = sellerName;
    }

    /**
     * Each constructor below repeats this parameter order and adds one more field: spuCode, then
     * templateId.
     */
    public Search(String sellerCode,String sellerName,String searchType,String proStoreName,String keyword,String factoryName){
        this.sellerCode = sellerCode;
        this.sellerName = sellerName;
        this.searchType = searchType;
        this.proStoreName = proStoreName;
        this.keyword = keyword;
        this.factoryName = factoryName;
    }

    public Search(String sellerCode,String sellerName,String searchType,String proStoreName,String keyword,String factoryName,String spuCode){
        this.sellerCode = sellerCode;
        this.sellerName = sellerName;
        this.searchType = searchType;
        this.proStoreName = proStoreName;
        this.keyword = keyword;
        this.factoryName = factoryName;
        this.spuCode = spuCode;
    }

    public Search(String sellerCode,String sellerName,String searchType,String proStoreName,String keyword,String factoryName,String spuCode, String templateId){
        this.sellerCode = sellerCode;
        this.sellerName = sellerName;
        this.searchType = searchType;
        this.proStoreName = proStoreName;
        this.keyword = keyword;
        this.factoryName = factoryName;
        this.spuCode = spuCode;
        this.templateId = templateId;
    }

    public Search(){

    }

    public String getDrugName() {
        // Returns "" for a null drugName, but getProStoreName reads the raw field, so a null
        // drugName still yields null there.
        return drugName==null?"":drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }
}
