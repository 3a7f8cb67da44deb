/*
 * Holds member-level data: two amount strings, tip text, a URL and a numeric symbol, each read
 * through a getter that supplies a default for null.
 */
package com.galvobex.data.productdetail;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ProductVipInfo implements Serializable{

    @Expose
    private String diff;
    @Expose
    private String gmvGap;
    @Expose
    private String tips;
    @Expose
    private String url;
    @Expose
    private Integer vipSymbol;

    public String getDiff() {
        // Both amounts default to "0.00", so they still display as money when absent.
        return (diff == null) ? "0.00" : diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getGmvGap() {
        return (gmvGap == null) ? "0.00" : gmvGap;
    }

    public void setGmvGap(String gmvGap) {
        this.gmvGap = gmvGap;
    }

    public String getTips() {
        return (tips == null) ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUrl() {
        return (url == null) ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getVipSymbol() {
        // Defaults to -1 rather than 0, so a missing symbol stays distinct from a real 0.
        return (vipSymbol == null) ? -1 : vipSymbol.intValue();
    }

    public void setVipSymbol(Integer vipSymbol) {
        this.vipSymbol = vipSymbol;
    }
}
