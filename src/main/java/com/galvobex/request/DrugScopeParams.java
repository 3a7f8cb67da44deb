/*
 * Wraps the list of checked business-scope entries. The field is declared after its accessors and
 * starts null, and the getter returns the stored list itself rather than a copy.
 */
package com.galvobex.request;

import com.galvobex.bean.DrugScopeBean;

import java.util.List;

/**
 * 经营范围
 */
public class DrugScopeParams {

    public List<DrugScopeBean> getCheckedList() {
        return checkedList;
    }

    public void setCheckedList(List<DrugScopeBean> checkedList) {
        this.checkedList = checkedList;
    }

    private List<DrugScopeBean> checkedList;

}
