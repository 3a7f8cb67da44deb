package com.galvobex.data;

import com.galvobex.bean.CategoryBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class CategoryData {
    @Expose
    private String assortId;
    @Expose
    private List<CategoryBean> secondList;
    @Expose
    private String assortName;

    public String getAssortId() {
        return assortId;
    }

    public List<CategoryBean> getSecondList() {
        return secondList;
    }

    public String getAssortName() {
        return assortName;
    }
}
