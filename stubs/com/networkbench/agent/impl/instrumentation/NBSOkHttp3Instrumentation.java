/*
 * Stand-in for the APM SDK's OkHttp wrapper (com.networkbench, not served): hands out a plain OkHttp
 * client builder.
 */
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    public static OkHttpClient.Builder builderInit() {
        return new OkHttpClient.Builder();
    }
}
