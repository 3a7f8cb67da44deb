/*
 * Base class for a traced unit of work. It holds a random UUID, a parent UUID, entry and exit
 * timestamps, thread details and a completion flag. Child units are linked by adding their UUIDs
 * to a lazily created, ordered, synchronized set. Subclasses define complete().
 */
package com.networkbench.agent.impl.instrumentation;

import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.logging.AgentLogManager;
import com.networkbench.agent.impl.util.CommonUtil;
import com.networkbench.agent.impl.tracing.TracingInactiveException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class NBSUnit {
    protected static final AgentLog log = AgentLogManager.getAgentLog();

    /**
     * Volatile, and created under double-checked locking in both addChild and getChildren, so
     * concurrent first calls share a single set. Insertion order is kept.
     */
    protected volatile Set<UUID> children;
    public long entryTimestamp = 0;
    public long exitTimestamp = 0;
    public boolean isComplete = false;
    /**
     * Built from two random longs, so the version and variant bits are not set as in a randomUUID.
     */
    public final UUID myUUID = new UUID(CommonUtil.getRandom().nextLong(), CommonUtil.getRandom().nextLong());
    public long threadId = 0;
    public String threadName = "main";
    public UUID parentUUID = null;
    public String metricName = "";

    public void addChild(NBSUnit child) {
        if (children == null) {
            synchronized (this) {
                if (children == null) {
                    children = Collections.synchronizedSet(new LinkedHashSet<UUID>());
                }
            }
        }
        children.add(child.myUUID);
    }

    public Set<UUID> getChildren() {
        if (children == null) {
            synchronized (this) {
                if (children == null) {
                    children = Collections.synchronizedSet(new LinkedHashSet<UUID>());
                }
            }
        }
        return children;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public abstract void complete() throws TracingInactiveException;
}
