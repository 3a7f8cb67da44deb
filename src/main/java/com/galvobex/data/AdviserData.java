/*
 * Holds the adviserList of AdviserBean entries, marked with Gson's @Expose, behind a plain getter
 * and setter.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.bean.AdviserBean;

import java.util.List;

/**
 * 合作医生
 */
public class AdviserData {


    @Expose
    private List<AdviserBean> adviserList;

    public List<AdviserBean> getAdviserList() {
        return adviserList;
    }

    public void setAdviserList(List<AdviserBean> adviserList) {
        this.adviserList = adviserList;
    }

}
