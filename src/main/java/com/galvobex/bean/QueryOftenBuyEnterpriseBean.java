package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class QueryOftenBuyEnterpriseBean {
    @Expose
    private String custId;
    @Expose
    private int pageNo;
    @Expose
    private int pageSize;

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
