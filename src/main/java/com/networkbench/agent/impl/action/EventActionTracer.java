/*
 * Records a tree of timed segments for one user event action. enterEventAction builds a root
 * segment and a static currentTracer whose TraceSnapshot owns the tree. enterUserAction and
 * enterNetworkSegment attach child segments under the calling thread's current segment, or else
 * under the root. The exit methods stamp, complete and unwind those children through the
 * ThreadLocals currentSegment and segmentStack. exitEventAction completes the snapshot and hands a
 * UserAction to the harvest data; currentTracer is shared by all threads, while segment state is
 * kept per thread.
 */
package com.networkbench.agent.impl.action;

import android.os.Looper;
import android.text.TextUtils;

import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.type.MetricCategory;
import com.networkbench.agent.impl.instrumentation.NBSUnit;
import com.networkbench.agent.impl.instrumentation.TraceStack;
import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.net.transaction.NetworkTransaction;
import com.networkbench.agent.impl.trace.TraceUnit;
import com.networkbench.agent.impl.trace.unit.SlowStartTrace;
import com.networkbench.agent.impl.trace.unit.TraceCategory;
import com.networkbench.agent.impl.tracing.TracingInactiveException;
import com.networkbench.agent.impl.util.AgentContext;

import java.util.List;

public class EventActionTracer extends TraceUnit {

    /**
     * Snapshot that owns this action's tree; its trace field is the root segment.
     */
    public TraceSnapshot trace;
    public String metricName;
    /**
     * Wall-clock start passed on to the UserAction when the action exits.
     */
    public long startTime;

    /**
     * Per-thread innermost open segment; new children attach here, falling back to the root of
     * currentTracer.
     */
    public static ThreadLocal<TraceSegment> currentSegment = new ThreadLocal<TraceSegment>();
    /**
     * Per-thread stack of pushed segments, used to restore currentSegment after a pushed segment
     * exits.
     */
    public static ThreadLocal<TraceStack<TraceSegment>> segmentStack = new ThreadLocal<TraceStack<TraceSegment>>();

    /**
     * Shared by all threads and null outside an event action; isEngineInactive and isNoTracer read
     * it.
     */
    public static EventActionTracer currentTracer = null;

    protected EventActionTracer(TraceSegment segment, String name) {
        trace = new TraceSnapshot(segment);
        metricName = name;
        startTime = System.currentTimeMillis();
    }

    /**
     * Overwrites any existing currentTracer, and any exception during setup is swallowed.
     */
    public static void enterEventAction(String segmentName) {
        AgentLog.info("enterEvenAction begin" + System.currentTimeMillis() + ", segmentName:" + segmentName);
        try {
            TraceSegment traceSegment = new TraceSegment();
            traceSegment.metricName = segmentName;
            currentTracer = new EventActionTracer(traceSegment, segmentName);
            // The back-reference lets exitEventAction reach the tracer through
            // currentOrDefault().tracer.
            traceSegment.tracer = currentTracer;
            // Makes the root the current segment on this thread, so children entered here attach
            // to it.
            pushSegment(traceSegment);
        } catch (Exception e) {

        }
    }

    /**
     * Offset in milliseconds from the snapshot start, which requires a non-null currentTracer.
     */
    public static long elapsedSince(long actionStartTime) {
        return actionStartTime - currentTracer.trace.startTimestamp;
    }

    private static TraceSegment currentOrDefault() {
        final TraceSegment segment = currentSegment.get();
        return segment != null ? segment : activeSegment();
    }

    public static TraceSegment activeSegment() {
        return currentTracer != null ? currentTracer.trace.trace : null;
    }

    /**
     * The tracer is found through the thread's current segment or the root, so the tracer recorded
     * on that segment is the one completed.
     */
    public static void exitEventAction() {
        EventActionTracer nowTracer = null;
        try {
            if (currentOrDefault() == null) {
                return;
            }
            nowTracer = currentOrDefault().tracer;
        } catch (Throwable e) {
            AgentLog.info("get nowTracer error!");
        }

        // Only the calling thread's segment state is cleared. segmentStack.get() is null on a
        // thread that never pushed, so the stack is cleared only when it exists.
        currentSegment.remove();
        TraceStack<TraceSegment> stack = segmentStack.get();
        if (stack != null) {
            stack.clear();
        }

        if (nowTracer == null) {
            return;
        }
        // From here the snapshot still accepts units that finish within 2 s; see
        // TraceSnapshot.recordUnit.
        TraceSnapshot trace = nowTracer.trace.markCompleted();
        AgentLog.info("eventV2: event trace duration : " + nowTracer.trace.trace.exitTimestamp);
        // The start time and name come from nowTracer, the tracer whose trace was completed.
        UserAction action = new UserAction(trace, nowTracer.startTime, nowTracer.metricName);
        try {
            if (Harvest.getInstance().getHarvestData() != null) {
                Harvest.getInstance().getHarvestData().getNbsEventActions().addAction(action);
            }
            // Reached only when the harvest hand-off throws nothing, so an exception there leaves
            // currentTracer set.
            currentTracer = null;
        } catch (Exception e) {
            AgentLog.info("exitEventAction har an error  " + e.toString());
        }
    }

    /**
     * Needs a non-null category and a non-empty name, and on the main thread an active tracer. The
     * new segment becomes current, but only a CUSTOM one is pushed, so exitMethod can unwind to
     * it; for example ["a","b","json"] resolves to JSON and is not pushed.
     */
    public static void enterUserAction(String segmentName, List<String> category) {

        if (category == null) {
            return;
        }
        if (TextUtils.isEmpty(segmentName) || isEngineInactive()) {
            return;
        }
        try {
            TraceSegment segment = startChildSegment(segmentName, category);
            if (segment != null) {
                currentSegment.set(segment);
            }
            if (isCustomEvent(category)) {
                pushSegment(segment);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null list counts as custom, though enterUserAction returns before reaching here with null.
     */
    private static boolean isCustomEvent(List<String> category) {
        if (category == null) {
            return true;
        }
        TraceCategory.Category currentCategory = resolveCategory(category);

        return currentCategory == TraceCategory.Category.CUSTOM;
    }

    public static void exitAction() {
        completeTopSegment();
    }

    /**
     * Completes and clears the thread's current segment without touching segmentStack.
     */
    private static void completeTopSegment() {
        try {
            TraceSegment poped = currentSegment.get();
            if (poped == null || TextUtils.isEmpty(poped.metricName)) {
                return;
            }

            poped.exitTimestamp = System.currentTimeMillis();
            poped.complete();
            currentSegment.remove();
            if (!poped.metricName.startsWith("<_TY_C_API>")) {
                return;
            }
            // The current segment was just removed, so this recursive call finds null and returns
            // at once.
            exitAction();
        } catch (Exception e) {

        }
    }

    /**
     * Closes the current segment, or the top of the stack, only when its name carries the API
     * prefix and equals apiName; any other segment is left open.
     */
    public static void exitMethod(String apiName) {
        try {
            TraceSegment poped = null;
            poped = currentSegment.get();
            if (poped == null) {
                if (segmentStack.get() == null || segmentStack.get().isEmpty()) {
                    return;
                }
                poped = segmentStack.get().peek();
            }
            if (poped == null || TextUtils.isEmpty(poped.metricName)) {

                // Logs only while the agent is not in the RUNNING state.
                if (AgentContext.state.intValue() != AgentContext.State.RUNNING.getValue()) {
                    AgentLog.info("exitMethod : eventActionUnit threadLocalTrace is null");
                }
                return;
            }

            if (!poped.metricName.startsWith("<_TY_C_API>")) {
                AgentLog.debug("error exit trace, ignore");
                return;
            }

            if (!poped.metricName.equals(apiName)) {
                return;
            }
            poped.exitTimestamp = System.currentTimeMillis();
            AgentLog.debug("metricName : " + poped.metricName + "  slowStartFuncItem exitTimestamp :  " + (System.currentTimeMillis() - SlowStartTrace.getInstance().startTime));
            poped.complete();
            currentSegment.remove();
            segmentStack.get().pop();
            if (segmentStack.get().isEmpty()) {
                currentSegment.set(null);
            } else {
                // The segment below becomes current again, so later children attach to it.
                currentSegment.set(segmentStack.get().peek());
            }
            if (!poped.metricName.startsWith("<_TY_C_API>")) {
                return;
            }
            // Always reached here, since the prefix was checked above. exitAction then completes
            // whatever is now current, such as the new stack top, and leaves it on the stack.
            exitAction();
        } catch (Exception e) {

        }
    }

    /**
     * Throws on the main thread when no tracer exists, and returns null when there is no parent.
     * The child is linked to its parent and registered as pending in the snapshot.
     */
    private static TraceSegment startChildSegment(String segmentName, List category) throws TracingInactiveException {
        if (isEngineInactive()) {
            AgentLog.info("eventAction start engine is inactive");
            throw new TracingInactiveException();
        }
        TraceSegment parent = currentSegment.get();
        if (parent == null) {
            parent = activeSegment();
        }
        if (parent == null) {
            return null;
        }

        TraceSegment segment = new TraceSegment();
        segment.entryTimestamp = System.currentTimeMillis();
        segment.metricName = segmentName;
        // 1 for the main thread, 2 for any other thread
        segment.threadType = isMainThread() ? 1 : 2;
        segment.category = resolveCategory(category).getValue();
        segment.parentUUID = parent.myUUID;
        segment.tracer = currentTracer;

        // Pending until the completed unit comes back through recordUnit.
        currentTracer.trace.addPendingUnit(segment);
        parent.addChild(segment);
        return segment;
    }

    /**
     * Only a list of exactly three elements is inspected, by its third element and ignoring case;
     * for example ["x","y","Database"] gives DATABASE, and anything else gives OTHER.
     */
    private static TraceCategory.Category resolveCategory(List<String> category) {
        if (category != null && category.size() == 3) {
            String categoryName = category.get(2);
            if (categoryName.equalsIgnoreCase(MetricCategory.IMAGE.getCategoryName())) {
                return TraceCategory.Category.BITMAP;
            } else if (categoryName.equalsIgnoreCase(MetricCategory.JSON.getCategoryName())) {
                return TraceCategory.Category.JSON;
            } else if (categoryName.equalsIgnoreCase(MetricCategory.NETWORK.getCategoryName())) {
                return TraceCategory.Category.NETWORK;
            } else if (categoryName.equalsIgnoreCase("DATABASE")) {
                return TraceCategory.Category.DATABASE;
            } else if (categoryName.equalsIgnoreCase(MetricCategory.CUSTOMEVENT.getCategoryName())) {
                return TraceCategory.Category.CUSTOM;
            }
        }
        return TraceCategory.Category.OTHER;
    }

    public static void pushSegment(TraceSegment segment) {
        if (segment == null) {
            return;
        }

        TraceStack<TraceSegment> stack = segmentStack.get();
        if (stack == null) {
            stack = new TraceStack<TraceSegment>();
            segmentStack.set(stack);
        }

        // Skips the push when the same segment is already on top, so pushing one segment twice
        // does not stack it twice.
        if (stack.isEmpty() || stack.peek() != segment) {
            stack.push(segment);
        }

        currentSegment.set(segment);
    }

    /**
     * Off the main thread this is always false, even with no tracer, so background callers go on.
     */
    public static boolean isEngineInactive() {
        if (!isMainThread()) return false;
        return currentTracer == null;
    }

    public static boolean isNoTracer() {
        return currentTracer == null;
    }


    public static boolean isTraceStackMissing() {
        if (segmentStack.get() == null) {
            AgentLog.info("event traceStackThreadLocal is null ");
            return true;
        }
        return false;
    }

    /**
     * Stores a finished unit in the snapshot, unless this runs on the main thread with no active
     * tracer.
     */
    @Override
    public void onUnitComplete(final NBSUnit unit) {
        try {
            if (isEngineInactive()) {
                return;
            }
            trace.recordUnit(unit);
        } catch (Throwable e) {
        }
    }

    public static boolean isMainThread() {
        // Compares this thread's Looper with the main Looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Returns "" when no tracer exists; otherwise it pushes a NETWORK child and returns a name.
     */
    public static String enterNetworkSegment(String elementFullName) {
        try {
            if (isNoTracer()) {
                return "";
            }

            TraceSegment segment;
            try {
                segment = startChildSegment(elementFullName, null);
                segment.category = TraceCategory.Category.NETWORK.getValue();
                if (segment != null) {
                    pushSegment(segment);
                }
            } catch (TracingInactiveException e) {
            }

            // Returns the root segment's name, not the new child's.
            segment = activeSegment();
            return segment != null ? segment.metricName : "";

        } catch (Exception e) {
            AgentLog.info("enterNetworkSegment had error --> name: " + elementFullName + "    Exception  : " + e);
        }
        return "";
    }

    /**
     * Names the segment after the transaction's request type before completing it.
     */
    public static void exitNetworkSegment(NetworkTransaction statusLine) {
        try {
            TraceSegment segment = currentSegment.get();
            if (segment == null) {
                if (segmentStack.get() == null) {
                    AgentLog.debug("metricName :  exitNetworkSegment  traceStackThreadLocal was null");
                    return;
                }

                if (segmentStack.get().isEmpty()) {
                    return;
                }

                segment = segmentStack.get().peek();
            }

            if (segment == null) {
                return;
            }

            segment.exitTimestamp = System.currentTimeMillis();
            segment.transaction = statusLine;
            segment.metricName = statusLine.getRequestType().name();
            segment.complete();
            currentSegment.remove();
            segmentStack.get().pop();

            if (segmentStack.get().isEmpty()) {
                // Unlike exitMethod, an emptied stack is dropped entirely, so the next pushSegment
                // creates a fresh one.
                segmentStack.set(null);
            } else {
                currentSegment.set(segmentStack.get().peek());
            }

        } catch (Exception e) {

        }
    }


}
