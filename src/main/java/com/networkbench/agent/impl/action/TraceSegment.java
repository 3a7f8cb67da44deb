/*
 * Node in an action's segment tree that reports its own completion once to the tracer it belongs
 * to, and carries response counters that the snapshot fills while serializing.
 */
package com.networkbench.agent.impl.action;

import com.networkbench.agent.impl.trace.unit.TraceNode;
import com.networkbench.agent.impl.tracing.TracingInactiveException;

public class TraceSegment extends TraceNode {

    public int sequence = 0;
    public int index;
    public EventActionTracer tracer;
    /**
     * Used on the root segment; TraceSnapshot counts network responses here while building JSON.
     */
    public int totalResponses = 0;
    public int failedResponses = 0;

    @Override
    public void complete() throws TracingInactiveException {
        // A second complete() logs an error and is ignored, so the tracer records each segment
        // only once.
        if (isComplete) {
            log.error("Attempted to complete trace doule, uuid is " + myUUID.toString());
            return;
        }

        isComplete = true;
        try {
            tracer.onUnitComplete(this);
        } catch (Exception e) {
            log.error("not complete the tracer:" + e.getMessage());
        }
    }

}
