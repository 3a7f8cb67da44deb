/*
 * Carries one page of product results: the products, suggested keywords, paging values and a few
 * text fields. Gson fills it from the exposed fields. oftenBuyListTitleName, oftenBuyType and
 * totalItemCount lack @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation skips
 * them and they depend on their setters. String getters map null to "", getSuggestWords maps null
 * to an empty list, and the remaining getters return fields as stored.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ProductSuggestBean;
import com.galvobex.bean.base.BaseProductBean;

import java.util.ArrayList;
import java.util.List;

public class NewProductData {

    @Expose
    private String nextPageId;
    @Expose
    private String newKeyWord;
    @Expose
    private String recallStatus;

    /**
     * This field and the other annotated fields without a modifier are package-private, so classes
     * in com.galvobex.data can read them directly, bypassing any getter null handling.
     */
    @Expose
    List<BaseProductBean> shopProducts;
    @Expose
    List<ProductSuggestBean> suggestWords;

    @Expose
    String zy_xiaoneng_id;
    /**
     * totalCount and pageCount are boxed Integers, so they stay null when the payload omits them,
     * and their getters return that null unchanged.
     */
    @Expose
    Integer totalCount;
    @Expose
    Integer pageCount;

    private String oftenBuyListTitleName;
    private String oftenBuyType;

    @Expose
    boolean hasNextPage;
    /**
     * Not exposed. It starts at 0 and changes only through setTotalItemCount.
     */
    private int totalItemCount;//当前有多少条商品

    public String getNextPageId() {
        return nextPageId == null ? "" : nextPageId;
    }

    public void setNextPageId(String nextPageId) {
        this.nextPageId = nextPageId;
    }

    public String getNewKeyWord() {
        return newKeyWord == null ? "" : newKeyWord;
    }

    public void setNewKeyWord(String newKeyWord) {
        this.newKeyWord = newKeyWord;
    }

    public String getRecallStatus() {
        return recallStatus == null ? "" : recallStatus;
    }

    public void setRecallStatus(String recallStatus) {
        this.recallStatus = recallStatus;
    }


    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    /**
     * Gives false when the payload has no hasNextPage key, since the primitive field starts false.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public String getOftenBuyType() {
        return oftenBuyType == null ? "" : oftenBuyType;
    }

    public void setOftenBuyType(String oftenBuyType) {
        this.oftenBuyType = oftenBuyType;
    }

    public String getOftenBuyListTitleName() {
        return oftenBuyListTitleName == null ? "" : oftenBuyListTitleName;
    }

    public void setOftenBuyListTitleName(String oftenBuyListTitleName) {
        this.oftenBuyListTitleName = oftenBuyListTitleName;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * A null field yields a new, unstored empty list, so items added to it are lost. Otherwise the
     * stored list itself is returned.
     */
    public List<ProductSuggestBean> getSuggestWords() {
        if (suggestWords == null) {
            return new ArrayList<ProductSuggestBean>();
        }
        return suggestWords;
    }

    public void setSuggestWords(List<ProductSuggestBean> suggestWords) {
        this.suggestWords = suggestWords;
    }

    /**
     * No null guard here, unlike getSuggestWords, so a payload without shopProducts gives null to
     * the caller.
     */
    public List<BaseProductBean> getShopProducts() {
        return shopProducts;
    }

    public void setShopProducts(List<BaseProductBean> shopProducts) {
        this.shopProducts = shopProducts;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getZy_xiaoneng_id() {
        return zy_xiaoneng_id;
    }

    public void setZy_xiaoneng_id(String zy_xiaoneng_id) {
        this.zy_xiaoneng_id = zy_xiaoneng_id;
    }

}
