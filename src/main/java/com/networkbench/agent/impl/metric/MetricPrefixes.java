/*
 * Metric name prefixes; UIPerfMetrics matches the activity, background and summary-null prefixes
 * with startsWith to choose a group.
 */
package com.networkbench.agent.impl.metric;

/**
 * Prefixes of metric names.
 */
public class MetricPrefixes {
    public static final String activityPrefix = "MobileView/Activity/";
    public static final String backgroundPrefix = "MobileView/Background/";
    public static final String summaryNullPrefix = "MobileViewSummary/NULL/";
    public static final String opEventPrefix = "MobileView/OpEvent/";

}
