/*
 * Summarizes one finished action for upload, in two output forms: a JSON array and a protocol
 * builder. The constructor measures the duration from the action's start time. Each output call
 * pulls response counts from the snapshot, sets flag bits for a high failure rate or slowness, and
 * reduces the bits to one flag. Device info and trace JSON are filled in only when a problem flag
 * is set.
 */
package com.networkbench.agent.impl.action;

import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.util.AgentContext;
import com.networkbench.agent.impl.util.JsonUtil;
import com.networkbench.com.google.a.q;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonPrimitive;
import com.networkbench.protocol.message.data.DataProtos;

public class UserAction extends HarvestableArray {
    private String name;
    private long duration;
    private int type;
    private TraceSnapshot trace;
    private String traceJson;
    /**
     * Bit set of ActionFlag values, reduced to one value by resolveFlags.
     */
    private int flags;
    private long lingering;
    /**
     * Takes the snapshot's total response count, despite its name; checkFailureRate divides by it.
     */
    private int failureCount;
    private int networkErrorCount;

    public UserAction(TraceSnapshot trace, long controlTime, String displayName) {
        this.trace = trace;
        this.duration = calculateDuration(controlTime);
        this.name = displayName;
        this.type = 0;
        this.traceJson = "";
    }

    /**
     * Reads the clock twice, so the flag test and the returned duration can differ by a few
     * milliseconds. The kartun bit is set when the elapsed time exceeds the configured slow
     * threshold.
     */
    private long calculateDuration(long controlTime) {
        if (System.currentTimeMillis() - controlTime > Harvest.getInstance().getConfiguration().getSlowUserActionThreshold()) {
            flags |= ActionFlag.kartun.getValue();
        }
        return System.currentTimeMillis() - controlTime;
    }

    private void markSlow(long duration) {
        if (duration > Harvest.getInstance().getConfiguration().getSlowUserActionThreshold()) {
            flags |= ActionFlag.slowAction.getValue();
        }
    }

    /**
     * Returns the value only when a problem flag is set; normal actions upload an empty string.
     */
    private String orEmptyIfError(String normalValue) {
        return hasProblem() ? normalValue : "";
    }

    private String getDeviceInfo() {
        return hasProblem() ? JsonUtil.toJson(AgentContext.getInstance().getDeviceSnapshot(), false) : "";
    }

    private boolean hasProblem() {
        return (flags & ActionFlag.networkError.getValue()) != 0 ||
                (flags & ActionFlag.kartun.getValue()) != 0 ||
                (flags & ActionFlag.slowAction.getValue()) != 0;
    }

    // Collapses the combined flags to the single most severe one.
    private int resolveFlags() {
        if (flags == ActionFlag.normal.getValue()) {
            return flags;
        }
        if ((flags & ActionFlag.networkError.getValue()) != 0) {
            flags = ActionFlag.networkError.getValue();
        } else if ((flags & ActionFlag.kartun.getValue()) != 0) {
            flags = ActionFlag.kartun.getValue();
        } else if ((flags & ActionFlag.slowAction.getValue()) != 0) {
            flags = ActionFlag.slowAction.getValue();
        }
        return flags;
    }

    /**
     * For example a duration of 800 with a linger time of 1500 gives 2300; without a snapshot the
     * total is 0.
     */
    private long computeTotalTime() {
        if (trace == null) {
            return 0;
        }
        if (trace.lingerTime > 0) {
            return this.duration + trace.lingerTime;
        }
        return duration;
    }

    public enum ActionFlag {
        normal(0),
        appCrash(1 << 0),
        networkError(1 << 1),
        kartun(1 << 2),
        slowAction(1 << 3);

        private final int value;

        private ActionFlag(int v) {
            this.value = v;
        }

        public int getValue() {
            return this.value;
        }
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();

        if (this.trace != null) {
            this.traceJson = this.trace.toJsonString();
            this.failureCount = this.trace.trace.totalResponses;
            this.networkErrorCount = this.trace.trace.failedResponses;
            checkFailureRate();
        }

        final long totalTime = computeTotalTime();
        markSlow(totalTime);

        array.add(new JsonPrimitive(type));
        array.add(new JsonPrimitive(name));
        array.add(new JsonPrimitive(totalTime));
        array.add(new JsonPrimitive(duration));
        array.add(new JsonPrimitive(resolveFlags()));
        array.add(new JsonPrimitive(failureCount));
        array.add(new JsonPrimitive(networkErrorCount));
        array.add(new JsonPrimitive(getDeviceInfo()));
        array.add(new JsonPrimitive(orEmptyIfError(traceJson)));

        return array;
    }

    @Override
    public q.a_2 asDataFormat() {
        final DataProtos.UserActionProto.Builder builder = DataProtos.UserActionProto.newBuilder();
        if (this.trace == null) {
            this.traceJson = "";
        } else {
            this.traceJson = this.trace.toJsonString();
            this.failureCount = this.trace.trace.totalResponses;
            this.networkErrorCount = this.trace.trace.failedResponses;
            checkFailureRate();
        }

        final long totalTime = computeTotalTime();
        markSlow(totalTime);

        builder.setName(this.name);
        builder.setType(this.type);
        builder.setDuration((int) this.duration);
        builder.setTotalTime((int) totalTime);
        builder.setFlags(resolveFlags());
        builder.setTotalResponses(this.failureCount);
        builder.setFailedResponses(this.networkErrorCount);
        builder.setDeviceInfo(getDeviceInfo());
        builder.setTraceJson(orEmptyIfError(this.traceJson));

        return builder;
    }

    /**
     * Integer percentage, for example 3 failed out of 8 gives 37; with no responses, the flag is
     * never set.
     */
    private void checkFailureRate() {
        if (this.failureCount <= 0) {
            return;
        }
        final int failureRate = this.networkErrorCount * 100 / this.failureCount;
        if (failureRate >= Harvest.getActionFailureThreshold()) {
            this.flags |= ActionFlag.networkError.getValue();
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public TraceSnapshot getTrace() {
        return this.trace;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
