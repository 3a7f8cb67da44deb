/*
 * Holds a product list response: the products, suggested words, counts and paging fields, as Gson
 * maps them. Getters turn missing text into "", missing boxed counts into 0 and missing lists into
 * a new empty list, so callers can read a page without null checks. Of the object-typed getters,
 * only getZy_xiaoneng_id returns its field as stored. Three fields have no @Expose and are set
 * only through their setters when Gson is limited to exposed fields.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductSuggestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品Bean
 */
public class ProductData {

    /**
     * getNextPageId returns "" for both a missing and an empty value, so callers cannot tell the
     * two apart.
     */
    @Expose
    private String nextPageId;
    @Expose
    private String newKeyWord;
    @Expose
    private String recallStatus;


    /**
     * Boxed Integer, so an absent count stays null after parsing; getTotalCount and getPageCount
     * report null as 0.
     */
    @Expose
    Integer totalCount;
    @Expose
    List<ProductSuggestBean> suggestWords;
    @Expose
    List<ProductBean> shopProducts;
    @Expose
    Integer pageCount;
    private String oftenBuyType;
    private String oftenBuyListTitleName;//标题
    /**
     * Primitive, so it reads false when the key is missing from the JSON.
     */
    @Expose
    boolean hasNextPage;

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
        return this.totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    /**
     * Not exposed and primitive: it stays 0 until setTotalItemCount is called, and it is kept
     * apart from totalCount.
     */
    private int totalItemCount;

    @Expose
    String zy_xiaoneng_id;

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
        return pageCount == null ? 0 : pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * When no list was parsed, the new empty list is not stored, so items added to it are lost and
     * the next call returns another new list.
     */
    public List<ProductSuggestBean> getSuggestWords() {
        if (suggestWords == null)
            return new ArrayList<ProductSuggestBean>();
        else
            return suggestWords;
    }

    public void setSuggestWords(List<ProductSuggestBean> words) {
        this.suggestWords = words;
    }

    /**
     * Same rule as getSuggestWords: a null field yields a fresh, unstored empty list on each call.
     */
    public List<ProductBean> getShopProducts() {
        return shopProducts == null ? new ArrayList<ProductBean>() : shopProducts;
    }

    public void setShopProducts(List<ProductBean> products) {
        this.shopProducts = products;
    }

    public Integer getTotalCount() {
        return totalCount == null ? 0 : totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Unlike the other text getters, this returns the field as stored, so it may be null.
     */
    public String getZy_xiaoneng_id() {
        return zy_xiaoneng_id;
    }

    public void setZy_xiaoneng_id(String zy_xiaoneng_id) {
        this.zy_xiaoneng_id = zy_xiaoneng_id;
    }
}
