package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class ShopMainRequestBean {
    @Expose
    private String enterpriseId;
    @Expose
    private String priceSeq;
    @Expose
    private String keyword;
    @Expose
    private int nowPage;
    @Expose
    private String queryAll;
    @Expose
    private String type;
    @Expose
    private int per;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getPriceSeq() {
        return priceSeq;
    }

    public void setPriceSeq(String priceSeq) {
        this.priceSeq = priceSeq;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public String getQueryAll() {
        return queryAll;
    }

    public void setQueryAll(String queryAll) {
        this.queryAll = queryAll;
    }

    public String getType() {
        return type;
    }

    public int getPer() {
        return per;
    }

    public void setPer(int per) {
        this.per = per;
    }
}
