/*
 * Holds the segment tree of one event action and serializes it to JSON. Child segments are
 * registered as pending when created, and recordUnit stores each finished unit by UUID.
 * asJsonObject walks from the root segment through child ids, looking each one up in units, so
 * only recorded children are emitted. markCompleted stamps the root's exit; units that finish up
 * to 2 s later are still kept and set lingerTime.
 */
package com.networkbench.agent.impl.action;

import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.instrumentation.NBSUnit;
import com.networkbench.agent.impl.relation.RelationEntry;
import com.networkbench.agent.impl.relation.RelationKey;
import com.networkbench.agent.impl.trace.unit.TraceCategory;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TraceSnapshot extends HarvestableObject {

    /**
     * Finished units keyed by UUID; the root is held in trace, not here.
     */
    private final ConcurrentHashMap<UUID, NBSUnit> units = new ConcurrentHashMap<UUID, NBSUnit>();
    public final Set<UUID> pendingUnitIds = Collections.synchronizedSet(new HashSet<UUID>());
    private boolean completed = false;
    public TraceSegment trace;
    public long startTimestamp;
    private Map<RelationKey, Collection<RelationEntry>> unitRelations;

    /**
     * Milliseconds between the root's exit and the most recent late unit that was accepted.
     */
    public long lingerTime;

    /**
     * startTimestamp and the root's entry come from two separate clock reads.
     */
    public TraceSnapshot(TraceSegment trace) {
        this.trace = trace;
        startTimestamp = System.currentTimeMillis();
        trace.entryTimestamp = System.currentTimeMillis();
    }

    private long elapsedSinceStart(long timestamp) {
        return timestamp - startTimestamp;
    }

    /**
     * The cpu and mem arrays are always empty; stacks holds the serialized root.
     */
    @Override
    public JsonObject asJsonObject() {
        JsonObject obj = new JsonObject();

        JsonArray cpuData = new JsonArray();
        JsonArray memData = new JsonArray();
        JsonArray unitJson = buildUnitJson(trace);

        obj.add("cpu", cpuData);
        obj.add("mem", memData);
        obj.add("stacks", unitJson);
        return obj;
    }

    public void addPendingUnit(NBSUnit unit) {
        pendingUnitIds.add(unit.myUUID);

    }

    public void recordUnit(NBSUnit unit) {
        pendingUnitIds.remove(unit.myUUID);

        // Units finishing within 2 s after completion extend the linger time; later ones are dropped.
        if (completed) {
            if (System.currentTimeMillis() - trace.exitTimestamp > 2000L) {
                return;
            }
            // For example, with exit at 10000 a unit at 11500 sets lingerTime to 1500, while one
            // at 12100 is dropped.
            lingerTime = System.currentTimeMillis() - trace.exitTimestamp;
        }
        units.put(unit.myUUID, unit);
    }

    public boolean isCompleted() {
        return completed;
    }

    public TraceSnapshot markCompleted() {
        completed = true;
        this.trace.exitTimestamp = System.currentTimeMillis();
        return this;
    }


    private long elapsedSinceEntry(long timestamp) {
        return timestamp - trace.entryTimestamp;
    }

    /**
     * Output layout: [start offset (0 on the main thread), entry offset, exit offset, name,
     * category, threadType, [threadId, threadName], extra, children, sequence]. Offsets are taken
     * from startTimestamp; with start 1000, entry 1250, exit 1400 and threadType 2 this gives 250,
     * 250, 400. Non-segments and network segments without a transaction become empty arrays.
     */
    private JsonArray buildUnitJson(NBSUnit unit) {

        if (!(unit instanceof TraceSegment)) {
            return new JsonArray();
        }

        TraceSegment segment = (TraceSegment) unit;
        if (segment.category == TraceCategory.Category.NETWORK.getValue() && segment.transaction == null) {
            return new JsonArray();
        }

        JsonArray unitJson = new JsonArray();
        unitJson.add(new JsonPrimitive(segment.threadType == 1 ? 0L : elapsedSinceStart(segment.entryTimestamp)));
        unitJson.add(new JsonPrimitive(elapsedSinceStart(segment.entryTimestamp)));
        unitJson.add(new JsonPrimitive(elapsedSinceStart(segment.exitTimestamp)));
        unitJson.add(new JsonPrimitive(segment.metricName));
        unitJson.add(new JsonPrimitive(segment.category));
        unitJson.add(new JsonPrimitive(segment.threadType));

        JsonArray threadInfo = buildPairJson(segment.threadId, segment.threadName);
        unitJson.add(threadInfo);
        unitJson.add(segment.toExtraJson());

        if (segment.category == TraceCategory.Category.NETWORK.getValue() && segment.transaction != null) {
            // The counters live on the root segment and are incremented each time the tree is
            // serialized.
            countResponse(segment.transaction.getStatusCode());
        }
        JsonArray children = new JsonArray();
        if (!segment.getChildren().isEmpty()) {
            for (UUID childId : unit.getChildren()) {
                NBSUnit childUnit = units.get(childId);
                if (childUnit == null) {
                    // Children not yet recorded through recordUnit are left out.
                    continue;
                }
                JsonArray childJson = buildUnitJson(childUnit);
                children.add(childJson);
            }
        }
        unitJson.add(children);
        unitJson.add(new JsonPrimitive(segment.sequence));

        return unitJson;
    }

    /**
     * A null thread name is written as "".
     */
    public JsonArray buildPairJson(long threadId, String threadName) {
        JsonArray pair = new JsonArray();
        pair.add(new JsonPrimitive(threadId));
        pair.add(new JsonPrimitive(threadName == null ? "" : threadName));
        return pair;
    }

    // Status codes of 400 or above, or -1, count as failed responses.
    private void countResponse(int statusCode) {
        this.trace.totalResponses++;
        if (statusCode >= 400 || statusCode == -1) {
            this.trace.failedResponses++;
        }
    }
}
