/*
 * Stand-in for the APM SDK's trace unit (com.networkbench, not served): the trace a fragment carries.
 * No APM runs here, so it holds nothing.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
