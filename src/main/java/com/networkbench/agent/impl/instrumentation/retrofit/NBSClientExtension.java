/*
 * Wraps a Retrofit 1 client so each call is timed and recorded as a network transaction. execute
 * makes a fresh per-call instance that shares the wrapped client, stores the request on it, and
 * lazily builds the transaction state from that request before sending. The request may gain a
 * tracking-id header, and the response body is wrapped before the state is completed from the
 * response. On an IOException the state is ended, checked against the harvest configuration's URL
 * filter and ignore-error rules, recorded, and reported as an error if it still counts as one.
 */
package com.networkbench.agent.impl.instrumentation.retrofit;

import android.text.TextUtils;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.api.a.ActivityTracker;
import com.networkbench.agent.impl.c.b.NetworkPhase;
import com.networkbench.agent.impl.g.AgentLogger;
import com.networkbench.agent.impl.g.AgentLoggerFactory;
import com.networkbench.agent.impl.h.TransactionReporter;
import com.networkbench.agent.impl.h.b.TransactionData;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.instrumentation.NBSTransactionStateUtil;
import com.networkbench.agent.impl.o.AgentConfig;
import com.networkbench.agent.impl.o.BaseActivityViewHolder;
import com.networkbench.agent.impl.o.cartAdapter;
import com.networkbench.agent.impl.o.updateDiscountClickable;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;

/**
 * Retrofit 1 client wrapper that records each call as a transaction and may add the tracking-id
 * header. Each call gets a new instance whose fields keep its own request and state, and the state
 * is created only once per instance.
 */
public class NBSClientExtension implements Client {
    private static final AgentLogger log = AgentLoggerFactory.getLogger();

    /**
     * Delegate that actually sends the request; per-call instances receive the same one.
     */
    private Client impl;
    private NBSTransactionState transactionState;
    /**
     * Assigned only on per-call instances made by execute; the wrapper handed to Retrofit leaves
     * it null.
     */
    private Request request;

    public NBSClientExtension(Client client) {
        impl = client;
    }

    @Override
    public Response execute(Request request) throws IOException {
        // A separate instance per call keeps each request's state in its own fields rather than in
        // this shared wrapper.
        NBSClientExtension call = new NBSClientExtension(impl);
        call.request = request;
        // new URL throws MalformedURLException, an IOException, for a bad URL, so such a call
        // fails here before any state exists.
        cartAdapter.recordHost(new URL(request.getUrl()).getHost());
        // This must follow the assignment of call.request, because the lazy getter inspects that
        // field when it first builds the state.
        call.getTransactionState();
        call.transactionState.setAppPhase(AgentConfig.appPhase);
        call.transactionState.setNetworkInPhase(NetworkPhase.NETWORK_IN);

        Request updatedRequest = addTrackingIdHeader(request);
        Response response;
        try {
            response = impl.execute(updatedRequest);
            // The response keeps its URL, status, reason and headers but gets a wrapped body, so
            // the caller reads the same body object that instrumentResponse inspects.
            response = new Response(
                    response.getUrl(),
                    response.getStatus(),
                    response.getReason(),
                    response.getHeaders(),
                    new NBSContentBufferingTypedInput(response.getBody())
            );
        } catch (IOException e) {
            // Only an IOException from the delegate is recorded here; it is rethrown unchanged so
            // the caller still sees the original failure.
            call.reportError(e);
            throw e;
        }

        call.instrumentResponse(response);
        return response;
    }

    private Request addTrackingIdHeader(Request request) {
        //Set headers
        List<Header> headers = new ArrayList<>(request.getHeaders());

        String trackingId = AgentConfig.getConfig().getTrackingId();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing id adds no header even
        // when the feature is enabled.
        if (!TextUtils.isEmpty(trackingId) && AgentConfig.getConfig().isTrackingIdEnabled()) {
            String encrypedId = AgentConfig.encodeTrackingId(trackingId, AgentConfig.getEncodingKey());
            headers.add(new Header("X-Tingyun-Id", encrypedId));
            request = new Request(request.getMethod(), request.getUrl(), headers, request.getBody());
        }

        return request;
    }

    private void instrumentResponse(Response response) {
        // A state that is already complete is not completed again from the response.
        if (!getTransactionState().isComplete()) {
            NBSRetrofitTransactionStateUtil.inspectAndInstrumentResponse(getTransactionState(), response);
        }
    }

    private NBSTransactionState getTransactionState() {
        // Creation inspects the request field, so it must not run before execute assigns it; later
        // calls return the same object.
        if (transactionState == null) {
            transactionState = new NBSTransactionState();
            NBSRetrofitTransactionStateUtil.inspectAndInstrument(transactionState, request);
        }
        return transactionState;
    }

    private void reportError(Exception e) {
        NBSTransactionState nbsTransactionState = getTransactionState();
        NBSTransactionStateUtil.setErrorCodeFromException(nbsTransactionState, e);

        // end() runs at most once here; an already completed state is neither recorded nor
        // reported.
        if (!nbsTransactionState.isComplete()) {
            final ActivityTracker state = nbsTransactionState.end();
            BaseActivityViewHolder agent = NBSAgent.getImpl();
            // These early returns happen after end(), so with no agent, no harvest configuration,
            // or a URL outside the filter, the transaction is ended but not recorded.
            if (agent == null) {
                return;
            }
            final HarvestConfiguration config = agent.getHarvestConfiguration();
            if (config == null) {
                return;
            }
            if (!updateDiscountClickable.matchUrlFilter(state.getUrl(), config.getUrlFilterMode(), config.getUrlRules())) {
                return;
            }

            // A URL and response code matching an ignore-error rule are recorded as a normal call,
            // with status 200 and error code 0.
            if (updateDiscountClickable.matchIgnoreErrRule(state.getUrl(), state.getResponseCode(), config.getIgnoreErrRules())) {
                nbsTransactionState.setStatusCode(200);
                state.setErrorCode(0);//上报正常
                state.setStatusCode(200);
            }

            TransactionData transactionData = new TransactionData(state.getUrl(), state.getResponseCode(), state.getCarrier(),
                    state.getConnectTime(), state.getSslTime(), state.getStartTime(),
                    state.getTotalTime(), state.getDnsTime(), state.getFormattedUrlParams(), state.getRequestMethod(),
                    state.getAppPhase(), state.getStatusCode(), state.getErrorCode(), state.getBytesSent(),
                    state.getBytesReceived(), state.getContentType(),
                    state.getNetworkInPhase(), state.getCdnVendorName(), state.getHttpLibType());
            cartAdapter.recordTransaction(state, transactionData);

            // Error reporting reads URL, status and exception from nbsTransactionState, but takes
            // the error code, phases and library type from the ended state.
            if (nbsTransactionState.isError()) {
                String exception = "";
                if (nbsTransactionState.getException() != null) {
                    exception = nbsTransactionState.getException();
                }
                log.debug("error message:" + exception);
                if (updateDiscountClickable.matchIgnoreErrRule(state.getUrl(), state.getResponseCode(), config.getIgnoreErrRules())) {
                    nbsTransactionState.setStatusCode(200);
                }
                // isError is read again after the ignore rule may have reset the status to 200,
                // and the report is sent only if it still holds.
                if (nbsTransactionState.isError()) {
                    TransactionReporter.report(nbsTransactionState.getUrl(), nbsTransactionState.getFormattedUrlParams(),
                            nbsTransactionState.getAllGetRequestParams(), nbsTransactionState.getStatusCode(),
                            exception, nbsTransactionState.getRequestMethodType(), state.getErrorCode(), state.getNetworkInPhase(),
                            state.getAppPhase(), state.getHttpLibType(), state.getAppData());
                }
            }
        }
    }


}
