/*
 * Stand-in for the APM SDK's trace engine (com.networkbench, not served): fragments mark that they start
 * tracing. No APM runs here, so nothing is recorded.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracingInFragment(String fragmentName) {
    }
}
