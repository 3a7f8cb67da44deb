/*
 * Wraps a list of SpecData, where Gson maps the JSON key "specs" while the accessors are named
 * getSpec and setSpec, and the getter never yields null.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SpecDataBean {
    @Expose
    List<SpecData> specs;

    public List<SpecData> getSpec() {
        if(specs==null){
            return new ArrayList<SpecData>();
        }
        return specs;
    }

    public void setSpec(List<SpecData> spec) {
        this.specs = spec;
    }
}
