/*
 * Fills an NBSTransactionState from Retrofit requests and responses and reports the finished
 * transaction. inspectAndInstrument copies the URL, query string, method, carrier and library
 * type, then runs the shared parameter and header filters. inspectAndInstrumentResponse copies app
 * data, CDN vendor, content type, status and body length, then calls reportTransaction.
 * reportTransaction ends the state, applies the URL filter and ignore-error rules, records the
 * transaction, and sends an HTTP error report for status 400 and above.
 */
package com.networkbench.agent.impl.instrumentation.retrofit;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.api.a.ActivityTracker;
import com.networkbench.agent.impl.g.AgentLogger;
import com.networkbench.agent.impl.g.AgentLoggerFactory;
import com.networkbench.agent.impl.h.TransactionReporter;
import com.networkbench.agent.impl.h.b.TransactionData;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.instrumentation.NBSNetworkProcessHeader;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.instrumentation.NBSTransactionStateUtil;
import com.networkbench.agent.impl.o.BaseActivityViewHolder;
import com.networkbench.agent.impl.o.cartAdapter;
import com.networkbench.agent.impl.o.updateDiscountClickable;
import com.networkbench.agent.impl.o.hasRebate;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;

public class NBSRetrofitTransactionStateUtil extends NBSTransactionStateUtil {
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    private static final String NO_BODY_TEXT = "Response BODY not found.";

    private static final AgentLogger log = AgentLoggerFactory.getLogger();

    /**
     * Splits the URL at its first question mark: for h/p?a=1&b=2 the stored URL is h/p, and both
     * the URL params and the GET params are a=1&b=2. Without a question mark, params stay null.
     */
    public static void inspectAndInstrument(final NBSTransactionState transactionState, final Request request) {
        String url = request.getUrl();
        String params = null;
        if (url != null && url.contains("?")) {
            params = url.substring(url.indexOf("?") + 1);//获取到get请求的参数
            url = url.substring(0, url.indexOf("?"));
        }

        transactionState.setUrl(url);
        transactionState.setUrlParams(params);
        transactionState.setAllGetRequestParams(params);
        transactionState.setMethodType(request.getMethod());
        NBSTransactionStateUtil.setRequestMethod(transactionState,request.getMethod());
        transactionState.setCarrier(NBSAgent.getActiveNetworkCarrier());
        transactionState.setHttpLibType(HttpLibType.URLConnection);

        // Without a URL, the parameter and header filters are skipped and only the basic fields
        // above are set.
        if (url != null) {
            instrumentRequest(transactionState, request);
        }
    }

    private static void instrumentRequest(final NBSTransactionState transactionState, final Request request) {
        NBSTransactionStateUtil.processParamsFilter(transactionState, transactionState.getUrlParams());
        // Feeds header values to processHeaderParam by looking them up in the request's headers,
        // ignoring case. A null key yields an empty string, while a missing header yields null.
        NBSNetworkProcessHeader networkProcess = new NBSNetworkProcessHeader() {
            @Override
            public String getFilterHeader(String key) {
                if (request != null && key != null) {
                    return findHeaderValue(request.getHeaders(), key);
                }
                return "";
            }
        };
        NBSTransactionStateUtil.processHeaderParam(transactionState.getUrl(), networkProcess, transactionState);
    }

    public static void inspectAndInstrumentResponse(final NBSTransactionState transactionState, final Response response) {
        String appData = findHeaderValue(response.getHeaders(), "X-Tingyun-Tx-Data");
        if (appData != null && !"".equals(appData)) {
            transactionState.setAppData(appData);
        }
        // The CDN vendor is read only when CDN collection is on and an agent exists. A missing
        // header, or an unnamed one, is stored as an empty string.
        if (Harvest.isCdn_enabled()) {
            BaseActivityViewHolder agent = NBSAgent.getImpl();
            if (agent != null) {
                String cdnHeaderName = agent.getHarvestConfiguration().getCdnHeaderName();
                log.debug("cdnHeaderName  key : " + cdnHeaderName);
                String cdnVendorName = getNamedHeaderValue(response, cdnHeaderName);
                transactionState.setCdnVendorName(cdnVendorName == null ? "" : cdnVendorName);
                log.debug("cdnHeaderName  value : " + cdnVendorName);
            }
        }
        transactionState.setContentType(hasRebate.normalizeContentType(getNamedHeaderValue(response, CONTENT_TYPE_HEADER)));
        transactionState.setStatusCode(response.getStatus());

        // A negative length leaves bytes received unchanged; the buffering body returns -1 when
        // its stream cannot be opened.
        long contentLength = response.getBody().length();
        if (contentLength >= 0) {
            transactionState.setBytesReceived(contentLength);
        }
        reportTransaction(transactionState, response);
    }

    /**
     * Returns without recording anything if the agent, its configuration or the ended state is
     * missing, or if the URL does not pass the configured filter.
     */
    private static void reportTransaction(NBSTransactionState transactionState, Response response) {
        BaseActivityViewHolder agent = NBSAgent.getImpl();
        if (agent == null) {
            return;
        }
        HarvestConfiguration config = agent.getHarvestConfiguration();
        if (config == null) {
            return;
        }
        ActivityTracker state = transactionState.end();
        if (state == null) {
            return;
        }
        if (!updateDiscountClickable.matchUrlFilter(state.getUrl(), config.getUrlFilterMode(), config.getUrlRules())) {
            return;
        }
        // An errored transaction matching an ignore-error rule is recorded as status 200 with
        // error code 0, which also keeps it below the 400 check that follows.
        if (transactionState.isError()
                && updateDiscountClickable.matchIgnoreErrRule(state.getUrl(), state.getResponseCode(), config.getIgnoreErrRules())) {
            transactionState.setStatusCode(200);
            state.setStatusCode(200);
            state.setErrorCode(0);
        }
        cartAdapter.recordTransaction(state, new TransactionData(state.getUrl(), state.getResponseCode(), state.getCarrier(),
                state.getConnectTime(), state.getSslTime(), state.getStartTime(), state.getTotalTime(), state.getDnsTime(),
                state.getFormattedUrlParams(), state.getRequestMethod(), state.getAppPhase(), state.getStatusCode(),
                state.getErrorCode(), state.getBytesSent(), state.getBytesReceived(), state.getContentType(),
                state.getNetworkInPhase(), state.getCdnVendorName(), state.getHttpLibType()));
        // For status 400 and above, an HTTP error report is sent with the reason phrase and a
        // TreeMap of extras. The TreeMap sorts its keys, so content_length comes before
        // content_type when both are present.
        if (transactionState.getStatusCode() >= 400L) {
            String contentType = findHeaderValue(response.getHeaders(), CONTENT_TYPE_HEADER);
            Map<String, String> params = new TreeMap<>();
            if (contentType != null && contentType.length() > 0 && !"".equals(contentType)) {
                params.put("content_type", contentType);
            }
            params.put("content_length", "" + transactionState.getBytesReceived());
            String exception = transactionState.getException() != null ? transactionState.getException() : "";
            log.error("error message:" + exception);
            TransactionReporter.reportHttpError(state.getUrl(), state.getFormattedUrlParams(), state.getAllGetRequestParams(),
                    state.getResponseCode(), response.getReason(), params, exception, state.getRequestMethod(),
                    state.getErrorCode(), state.getNetworkInPhase(), state.getAppPhase(), state.getHttpLibType(),
                    state.getAppData());
        }
    }

    /**
     * Returns an empty string for a null or empty header name, and null when the response lacks
     * the named header.
     */
    private static String getNamedHeaderValue(final Response response, final String headerName) {
        if (headerName == null || headerName.isEmpty()) {
            return "";
        }

        return findHeaderValue(response.getHeaders(), headerName);
    }

    /**
     * Returns the value of the first header whose name matches ignoring case, skipping headers
     * with a null name. Returns null when the list is null or has no match.
     */
    private static String findHeaderValue(List<Header> headers, String headerName) {
        if (headers != null) {
            for (Header header : headers) {
                if (header.getName() != null && header.getName().equalsIgnoreCase(headerName)) {
                    return header.getValue();
                }
            }
        }

        return null;
    }

    @Deprecated
    void noOp() {}
}
