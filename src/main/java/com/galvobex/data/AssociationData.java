/*
 * Holds suggestion data as two Search lists, result and nameAgg, both marked with Gson's @Expose.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;
import com.galvobex.db.Search;

import java.util.ArrayList;
import java.util.List;

/**
 * 联想数据，
 * 用于接口data的解析
 */
public class AssociationData {
    @Expose
    List<Search> result;

    @Expose
    List<Search> nameAgg;

    public List<Search> getResult() {
        return result;
    }

    public void setResult(List<Search> result) {
        this.result = result;
    }

    public List<Search> getNameAgg() {
        // A missing nameAgg yields a new, unstored empty list on each call, so items added to it
        // are lost; getResult has no such guard.
        if (nameAgg == null)
            return new ArrayList<>();
        return nameAgg;
    }

    public void setNameAgg(List<Search> nameAgg) {
        this.nameAgg = nameAgg;
    }


}
