/*
 * Wraps the factoryNames list of FactoryData that Gson fills from JSON; the getter and setter pass
 * it through unchanged.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class FactoryDataBean {
    @Expose
    List<FactoryData> factoryNames;

    public List<FactoryData> getFactoryNames() {
        return factoryNames;
    }

    public void setFactoryNames(List<FactoryData> factoryNames) {
        this.factoryNames = factoryNames;
    }
}
