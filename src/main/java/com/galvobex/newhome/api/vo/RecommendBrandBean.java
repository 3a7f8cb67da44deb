/*
 * Gson model for a brand recommendation block: a theme, a list of RecommendBrandVo entries, and
 * title, subtitle, count and link strings. String getters return "" for null, and getBrandVoLit
 * returns a new empty list when absent, so callers can loop without null checks. getTheme has no
 * default and can return null.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class RecommendBrandBean {

    @Expose
    private Integer theme;

    /**
     * Without a naming annotation, Gson matches this field to the JSON key spelled exactly
     * brandVoLit.
     */
    @Expose
    private List<RecommendBrandVo> brandVoLit;

    @Expose
    private String title;

    @Expose
    private String subTitle;

    @Expose
    private String showNum;

    @Expose
    private String jumpUrl;


    /**
     * May return null when the key was missing; unboxing it into int throws.
     */
    public Integer getTheme() {
        return theme;
    }

    public void setTheme(Integer theme) {
        this.theme = theme;
    }

    public List<RecommendBrandVo> getBrandVoLit() {
        // When the field is null, the empty list is new on each call and not stored, so adding to
        // it does not change this object.
        if (brandVoLit == null) {
            return new ArrayList<>();
        }
        return brandVoLit;
    }

    public void setBrandVoLit(List<RecommendBrandVo> brandVoLit) {
        this.brandVoLit = brandVoLit;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getShowNum() {
        return showNum == null ? "" : showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
