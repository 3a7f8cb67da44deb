/*
 * Bounded list of finished user actions that forms one harvest payload. exitEventAction adds
 * actions; the list keeps at most the configured number and drops the oldest first. asJsonObject
 * wraps each action's JSON with the type, harvest interval, current time in seconds and device
 * data.
 */
package com.networkbench.agent.impl.action;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserActionData extends HarvestableObject {

    private static final String typeName = "userActions";
    /**
     * Plain ArrayList with no locking; it is mutated by addAction, removeAction and clearActions.
     */
    public final List<UserAction> actions = new ArrayList<UserAction>();

    public JsonArray toJsonArray() {
        JsonArray actionArr = new JsonArray();
        for (UserAction action : actions) {
            actionArr.add(action.asJson());
        }
        return actionArr;
    }

    // Drops the oldest action once the configured limit is reached.
    public void addAction(UserAction action) {
        if (actions.size() >= Harvest.getInstance().getConfiguration().getUserActions()) {

            actions.remove(0);
        }

        actions.add(action);
    }

    /**
     * Removes by equality, and UserAction here does not override equals, so this matches the same
     * instance.
     */
    public void removeAction(UserAction userAction) {
        this.actions.remove(userAction);
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject obj = new JsonObject();
        obj.add("type", new JsonPrimitive(getType()));
        obj.add("interval", new JsonPrimitive(HarvestConfiguration.getDefaultHarvestConfiguration().getInterval()));
        // Current time converted from milliseconds to whole seconds.
        obj.add("timestamp", new JsonPrimitive(TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)));
        obj.add("dev", NBSAgent.getDeviceData().asJson());
        obj.add("actions", toJsonArray());
        return obj;
    }

    public void clearActions() {
        actions.clear();
    }

    public int actionCount() {
        return this.actions.size();
    }

    public String getType() {
        return typeName;
    }

}
