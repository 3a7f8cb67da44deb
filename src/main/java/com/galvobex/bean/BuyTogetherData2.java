/*
 * Holds one page of buy-together results as a bean whose @Expose fields Gson can read and write.
 * Getters for position, enterpriseId and products replace null with an empty value, while page and
 * isCheck are returned exactly as stored, so they may be null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class BuyTogetherData2 {
    @Expose
    private BuyTogetherDataPage page;
    @Expose
    private String isCheck;
    @Expose
    private String enterpriseId;
    @Expose
    private List<BuyTogetherBean> products;
    @Expose
    private String position;

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * When products is null, a fresh empty ArrayList is returned but not stored, so anything added
     * to it is lost; call setProducts to keep a list.
     */
    public List<BuyTogetherBean> getProducts() {
        if (products == null) {
            return new ArrayList<>();
        }
        return products;
    }

    public void setProducts(List<BuyTogetherBean> products) {
        this.products = products;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getEnterpriseId() {
        return enterpriseId == null ? "" : enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public BuyTogetherDataPage getPage() {
        return page;
    }

    public void setPage(BuyTogetherDataPage page) {
        this.page = page;
    }
}
