/*
 * Pairs one business scope id with its name, as mapped from JSON. Both getters return the stored
 * values as they are, so either can be null when its key is missing.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DrugScopeBean implements Serializable {
    /**
     * 经营范围Id
     */
    @Expose
    private String drugScopeId;

    /**
     * 经营范围名称
     */
    @Expose
    private String drugScopeName;

    public String getDrugScopeId() {
        return drugScopeId;
    }

    public void setDrugScopeId(String drugScopeId) {
        this.drugScopeId = drugScopeId;
    }

    public String getDrugScopeName() {
        return drugScopeName;
    }

    public void setDrugScopeName(String drugScopeName) {
        this.drugScopeName = drugScopeName;
    }
}
