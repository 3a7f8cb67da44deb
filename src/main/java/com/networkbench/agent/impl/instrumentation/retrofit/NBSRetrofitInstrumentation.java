/*
 * Static form of RestAdapter.Builder.setClient that takes the builder as its first argument and is
 * marked with NBSReplaceCallSite. It hands both to a new NBSRestAdapterBuilderExtension and
 * returns that extension's setClient result.
 */
package com.networkbench.agent.impl.instrumentation.retrofit;

import com.networkbench.agent.impl.g.AgentLogger;
import com.networkbench.agent.impl.g.AgentLoggerFactory;
import com.networkbench.agent.impl.instrumentation.NBSReplaceCallSite;

import retrofit.RestAdapter;
import retrofit.client.Client;

public class NBSRetrofitInstrumentation {
    private static final AgentLogger log = AgentLoggerFactory.getLogger();

    @NBSReplaceCallSite
    public static RestAdapter.Builder setClient(RestAdapter.Builder builder, Client client){
        NBSRestAdapterBuilderExtension extension = new NBSRestAdapterBuilderExtension(builder);
        return extension.setClient(client);
    }
}
