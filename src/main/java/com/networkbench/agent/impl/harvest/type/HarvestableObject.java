/*
 * Base for harvestable data reported as a JSON object: the constructor fixes the harvest type to
 * OBJECT and subclasses supply asJsonObject.
 */
package com.networkbench.agent.impl.harvest.type;

import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.JsonObject;

import java.util.Map;

public abstract class HarvestableObject extends BaseHarvestable {
    /**
     * The map is captured by reference and converted with Gson on every call, so later changes to
     * it show up in later output.
     */
    public static HarvestableObject fromMap(final Map<String, Object> map) {
        return new HarvestableObject() {
            @Override
            public JsonObject asJsonObject() {
                return (JsonObject) new Gson().toJsonTree(map, mapType);
            }
        };
    }

    public HarvestableObject() {
        super(HarvestableType.OBJECT);
    }

    @Override
    public abstract JsonObject asJsonObject();
}
