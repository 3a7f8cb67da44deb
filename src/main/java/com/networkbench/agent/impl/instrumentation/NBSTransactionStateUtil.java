/*
 * Static helpers that fill an NBSTransactionState from HttpURLConnection or Apache HttpClient
 * requests and responses, so each network call can be recorded. On the way out they stamp requests
 * with a cross-process id header and a library-type/start-time header, split the URL at its first
 * '?', set the request method, and wrap any request entity. On the way back they read status, CDN,
 * transaction-data, content type and length, and wrap the response entity. Query parameters and
 * request headers are kept only when a per-URL rule in the default harvest configuration names
 * them, so the URL must be stored before those filters run. When an HttpClient response has no
 * entity, the transaction is ended and recorded right away, and error details go to the error
 * collector.
 */
package com.networkbench.agent.impl.instrumentation;

import android.text.TextUtils;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.api.data.ActivityTracker;
import com.networkbench.agent.impl.config.ConfigData;
import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.logging.AgentLogManager;
import com.networkbench.agent.impl.harvest.Harvest;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.harvest.HttpLibType;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.instrumentation.httpclient.NBSContentBufferingResponseEntityImpl;
import com.networkbench.agent.impl.instrumentation.httpclient.NBSHttpRequestEntityImpl;
import com.networkbench.agent.impl.instrumentation.httpclient.NBSHttpResponseEntityImpl;
import com.networkbench.agent.impl.instrumentation.httpclient.NBSHttpResponseEntityWrapperImpl;
import com.networkbench.agent.impl.instrumentation.io.NBSCountingInputStream;
import com.networkbench.agent.impl.metrics.HttpErrorCollector;
import com.networkbench.agent.impl.metrics.http.HttpTransactionData;
import com.networkbench.agent.impl.util.BaseActivityViewHolder;
import com.networkbench.agent.impl.util.CommonUtil;
import com.networkbench.agent.impl.util.CrossProcessUtil;
import com.networkbench.agent.impl.util.ResponseHeaderUtil;
import com.networkbench.agent.impl.util.TransactionRecorder;
import com.networkbench.agent.impl.util.UrlRuleMatcher;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.RequestLine;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.HttpEntityWrapper;

public class NBSTransactionStateUtil {
    /**
     * One logger shared by every static helper in the class.
     */
    private static final AgentLog log = AgentLogManager.getAgentLog();

    public static void setUrlAndCarrier(NBSTransactionState transactionState, HttpURLConnection uc) {

        final String urlStr = uc.getURL().toString();
        String param = null;
        String url = urlStr;
        // Only the first '?' splits the string, so any later '?' stays inside the parameter part.
        if (urlStr.contains("?")) {
            int index = urlStr.indexOf("?");
            url = urlStr.substring(0, index);
            param = urlStr.substring(index + 1);
        }
        transactionState.setUrl(url);
        transactionState.setUrlParams(param);
        transactionState.setAllGetRequestParams(param);
        transactionState.setAllGetRequestParams(param);
        transactionState.setCarrier(NBSAgent.getActiveNetworkCarrier());
    }

    /**
     * Does nothing when the connection is null, harvesting is disabled or HTTP network collection
     * is off. Request properties can only be set before HttpURLConnection connects, so this must
     * run before the request is sent.
     */
    public static void setCrossProcessHeader(HttpURLConnection uc) {
        if (uc == null || Harvest.isDisabled() || !Harvest.isHttp_network_enabled()) {
            return;
        }
        String crossProcessId = CrossProcessUtil.getInstance().getCrossProcessId();
        // The encoded id header is added only when an id exists and cross-process tracing is
        // enabled; the id is encoded with the shared encode key.
        if (!TextUtils.isEmpty(crossProcessId)) {
            if (CrossProcessUtil.getInstance().isCrossProcessEnabled()) {
                uc.setRequestProperty(
                        "X-Tingyun-Id",
                        CrossProcessUtil.encodeCrossProcessId(crossProcessId, CrossProcessUtil.getEncodeKey()));
            }
        }
        // Once past the guard, this header is added on every call, with the value "<library
        // ordinal>;<current epoch millis>".
        uc.setRequestProperty("X-Tingyun-Lib-Type-N-ST", HttpLibType.URLConnection.ordinal() + ";" + System.currentTimeMillis());
    }

    /**
     * HttpClient counterpart of setCrossProcessHeader. setHeader replaces any header of the same
     * name. The same request object is returned on every path, including the early exit, so
     * callers can always use the result in place of their argument.
     */
    public static HttpRequest setHttpClientCrossProcessHeader(HttpRequest httpClientData) {
        if (Harvest.isDisabled() || !Harvest.isHttp_network_enabled() || httpClientData == null) {
            return httpClientData;
        }
        String crossProcessId = CrossProcessUtil.getInstance().getCrossProcessId();
        if (!TextUtils.isEmpty(crossProcessId)) {
            if (CrossProcessUtil.getInstance().isCrossProcessEnabled()) {
                httpClientData.setHeader("X-Tingyun-Id", CrossProcessUtil.encodeCrossProcessId(crossProcessId, CrossProcessUtil.getEncodeKey()));
            }
        }
        httpClientData.setHeader("X-Tingyun-Lib-Type-N-ST", HttpLibType.HttpClient.ordinal() + ";" + System.currentTimeMillis());
        return httpClientData;
    }

    /**
     * Parses the method text and stores the resulting enum on the transaction.
     */
    public static void setRequestMethod(NBSTransactionState transactionState, String method) {
        RequestMethodType requestMethodType = setRequestMethod(method);
        transactionState.setRequestMethod(requestMethodType);
    }

    /**
     * Matching ignores case because each test upper-cases the input first. Names outside the eight
     * listed, e.g. "PATCH", fall back to GET. The method must not be null, since toUpperCase is
     * called on it.
     */
    public static RequestMethodType setRequestMethod(String method) {
        if (method.toUpperCase().equals("OPTIONS"))
            return RequestMethodType.OPTIONS;
        if (method.toUpperCase().equals("GET"))
            return RequestMethodType.GET;
        if (method.toUpperCase().equals("HEAD"))
            return RequestMethodType.HEAD;
        if (method.toUpperCase().equals("POST"))
            return RequestMethodType.POST;
        if (method.toUpperCase().equals("PUT"))
            return RequestMethodType.PUT;
        if (method.toUpperCase().equals("DELETE"))
            return RequestMethodType.DELETE;
        if (method.toUpperCase().equals("TRACE"))
            return RequestMethodType.TRACE;
        if (method.toUpperCase().equals("CONNECT"))
            return RequestMethodType.CONNECT;

        return RequestMethodType.GET;
    }

    /**
     * Picks the method from the request's concrete HttpClient class rather than from its method
     * string. There is no CONNECT branch, so any class not listed, including custom HttpRequest
     * implementations, is recorded as GET.
     */
    public static void getHttpClientRequest(NBSTransactionState transactionState, HttpRequest request) {
        if (request instanceof HttpOptions) {
            transactionState.setRequestMethod(RequestMethodType.OPTIONS);
        } else if (request instanceof HttpGet) {
            transactionState.setRequestMethod(RequestMethodType.GET);
        } else if (request instanceof HttpHead) {
            transactionState.setRequestMethod(RequestMethodType.HEAD);
        } else if (request instanceof HttpPost) {
            transactionState.setRequestMethod(RequestMethodType.POST);
        } else if (request instanceof HttpPut) {
            transactionState.setRequestMethod(RequestMethodType.PUT);
        } else if (request instanceof HttpDelete) {
            transactionState.setRequestMethod(RequestMethodType.DELETE);
        } else if (request instanceof HttpTrace) {
            transactionState.setRequestMethod(RequestMethodType.TRACE);
        } else {
            transactionState.setRequestMethod(RequestMethodType.GET);
        }
    }

    /**
     * Filters the stored query string by the URL's rule, then collects the rule's request headers
     * through the connection's request properties.
     */
    public static void processUrlParams(final NBSTransactionState transactionState, final HttpURLConnection uc) {
        processParamsFilter(transactionState, transactionState.getUrlParams());

        // This adapter lets processHeaderParam read headers without knowing which HTTP library
        // produced them.
        final NBSNetworkProcessHeader processHeader = new NBSNetworkProcessHeader() {
            @Override
            public String getFilterHeader(String headerName) {
                return uc.getRequestProperty(headerName);
            }
        };
        processHeaderParam(transactionState.getUrl(), processHeader, transactionState);
    }


    /**
     * Fills the transaction from an HttpURLConnection response: the CDN vendor header when CDN
     * tracking is on, the transaction-data header, the filtered parameters and headers, the byte
     * count and the status code.
     */
    public static void inspectAndInstrumentResponse(NBSTransactionState transactionState, HttpURLConnection uc) {
        String tdHeader = null;

        if (Harvest.isCdn_enabled()) {
            BaseActivityViewHolder agentImpl = NBSAgent.getImpl();
            if (agentImpl != null) {
                String cdnName = agentImpl.getHarvestConfiguration().getCdnHeaderName();
                log.debug("cdnHeaderName key : " + cdnName);
                // The CDN vendor is set only when a header name is configured; if the response
                // lacks that header, an empty string is stored instead of null.
                if (cdnName != null && !"".equals(cdnName)) {
                    transactionState.setCdnVendorName(uc.getHeaderField(cdnName) == null ? "" : uc.getHeaderField(cdnName));
                    log.debug("cdnHeaderName value :" + uc.getHeaderField(cdnName));
                }
            }
        }

        tdHeader = uc.getHeaderField("X-Tingyun-Tx-Data");

        // App data is set only for a present, non-empty header value, so an earlier value survives
        // a missing header.
        if (!(tdHeader == null || "".equals(tdHeader))) {
            log.info("header:" + tdHeader);
            transactionState.setAppData(tdHeader);
        }


        processUrlParams(transactionState, uc);

        int contentLength = uc.getContentLength();
        // getContentLength returns -1 when the length is unknown; in that case the received byte
        // count is left as it was.
        if (contentLength >= 0) {
            transactionState.setBytesReceived(contentLength);
        }
        log.info("content length:" + contentLength);

        // The previous status is kept as the default, so if getResponseCode throws, the exception
        // is swallowed and the old code is written back unchanged.
        int statuscode = transactionState.getStatusCode();
        try {
            statuscode = uc.getResponseCode();
        } catch (Exception e) {

        }
        transactionState.setStatusCode(statuscode);


    }

    /**
     * Builds the transaction from the HttpClient request line, splitting its URI at the first '?'
     * exactly like setUrlAndCarrier. If the request line is null, the URL and parameters both stay
     * null.
     */
    public static HttpRequest inspectAndInstrument(NBSTransactionState transactionState,
                                                   HttpHost target,
                                                   HttpRequest request) {
        if (request == null) {
            return request;
        }

        RequestLine requestLine = request.getRequestLine();
        String param = null;
        String url = null;
        if (requestLine != null) {
            url = requestLine.getUri();
            if (url.contains("?")) {
                int index = url.indexOf("?");
                param = url.substring(index + 1);
                url = url.substring(0, index);
            }

        }

        transactionState.setUrl(url);
        transactionState.setUrlParams(param);
        transactionState.setAllGetRequestParams(param);
        transactionState.setHttpLibType(HttpLibType.HttpClient);
        // Must run after setUrl and setUrlParams, because the filters look up their rule by the
        // stored URL and read the stored parameters.
        processParamsAndHeader(transactionState, request, param);

        transactionState.setCarrier(NBSAgent.getActiveNetworkCarrier());
        // Done last so the entity is replaced only after all request fields are recorded; the same
        // request object is returned.
        wrapRequestEntity(transactionState, request);
        return request;
    }

    /**
     * HttpUriRequest variant. When the request line is null, the URL falls back to the full URI
     * text, and the parameters then stay null even if that URI has a query. setMethodType stores
     * the method string, while processParamsAndHeader below also sets the method enum from the
     * request class.
     */
    public static HttpUriRequest inspectAndInstrument(NBSTransactionState transactionState,
                                                      HttpUriRequest uriRequest) {

        if (uriRequest == null) {
            return uriRequest;
        }

        RequestLine requestLine = uriRequest.getRequestLine();
        String url = null;
        String param = null;
        if (requestLine != null) {
            url = requestLine.getUri();
            if (url.contains("?")) {
                int index = url.indexOf("?");
                param = url.substring(index + 1);
                url = url.substring(0, index);
            }
        } else {
            url = uriRequest.getURI().toString();
        }

        transactionState.setUrl(url);
        transactionState.setCarrier(NBSAgent.getActiveNetworkCarrier());
        transactionState.setMethodType(uriRequest.getMethod());
        transactionState.setUrlParams(param);
        transactionState.setAllGetRequestParams(param);
        transactionState.setHttpLibType(HttpLibType.HttpClient);
        processParamsAndHeader(transactionState, uriRequest, param);

        wrapRequestEntity(transactionState, uriRequest);
        return uriRequest;
    }

    /**
     * Keeps only the query parameters named by the URL's rule, in the rule's order. Example: rule
     * params ["id","page"] and query "id=7&x=1&page=" give the map {id=7, x=1}, because "page="
     * splits into one piece and is dropped. The result is "id=7", stored with setNewUrlParams and
     * returned. With an empty URL, empty query or no rule, urlParams is cleared to "" and "" is
     * returned.
     */
    public static String processParamsFilter(NBSTransactionState transactionState, final String param) {
        String url = transactionState.getUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param)) {
            transactionState.setUrlParams("");
            return "";
        }
        log.debug("processParam filter url:" + url + ", urlParam:" + param);


        // The rule lookup uses the URL without its query, and it must match exactly.
        ConfigData.UrlParamRule urlParamConfig = (ConfigData.UrlParamRule) HarvestConfiguration.
                getDefaultHarvestConfiguration().getUrlParamArray().get(url);
        if (urlParamConfig == null) {
            log.debug("not find url param");
            transactionState.setUrlParams("");
            return "";

        }

        String[] array = param.split("&");

        HashMap<String, String> sourceUrlMap = new HashMap<>();
        for (String paraStr : array) {
            if (paraStr != null) {
                String[] tempStr = paraStr.split("=");
                // Only exact key=value pairs are kept: "k", "k=" and "a=b=c" are all skipped. For
                // a repeated key, the last value wins.
                if (tempStr != null && tempStr.length == 2) {
                    sourceUrlMap.put(tempStr[0], tempStr[1]);
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        if (urlParamConfig.params != null && urlParamConfig.params.length > 0) {
            for (String str : urlParamConfig.params) {
                String value = sourceUrlMap.get(str);
                if (!TextUtils.isEmpty(value)) {
                    // Names in the rule that are missing from the query, or that have empty
                    // values, are left out.
                    builder.append(str).append("=").append(value).append("&");
                }
            }
        }
        String newParam = builder.toString();
        // Removes the trailing '&' left by the loop, e.g. "id=7&" becomes "id=7".
        if (!TextUtils.isEmpty(newParam)) {
            newParam = newParam.substring(0, newParam.length() - 1);
        }
        log.debug(" find url param : " + newParam);
        transactionState.setNewUrlParams(newParam);
        return newParam;
    }

    /**
     * For the URL's rule, reads each listed request header through the adapter and joins the
     * non-empty ones as "name=value&…". The result is stored as formatted URL params, and it is ""
     * when no header matched. With an empty URL, a null argument or no rule, nothing is stored at
     * all.
     */
    public static void processHeaderParam(String url, NBSNetworkProcessHeader processHeader, final NBSTransactionState transactionState) {
        if (TextUtils.isEmpty(url) ||
                transactionState == null || processHeader == null) {
            return;
        }
        ConfigData.UrlParamRule urlParamConfig = (ConfigData.UrlParamRule) HarvestConfiguration.
                getDefaultHarvestConfiguration().getUrlParamArray().get(url);
        if (urlParamConfig == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        String[] allHeaders = urlParamConfig.headers;
        int HeadSize;
        if (allHeaders != null && ((HeadSize = allHeaders.length) > 0)) {
            for (int i = 0; i < HeadSize; i++) {
                String headerValue = processHeader.getFilterHeader(allHeaders[i]);
                if (!TextUtils.isEmpty(headerValue)) {
                    builder.append(allHeaders[i]).append('=')
                            .append(headerValue)
                            .append('&');
                }
            }
        }
        String newParam = builder.toString();
        if (!TextUtils.isEmpty(newParam)) {
            // builder.length() equals newParam.length() here, so this drops just the trailing '&'.
            newParam = newParam.substring(0, builder.length() - 1);
        }
        transactionState.setFormattedUrlParams(newParam);
    }

    /**
     * Shared request step for both HttpClient inspectAndInstrument overloads: method from the
     * request class, then parameter filtering, then header filtering.
     */
    private static void processParamsAndHeader(final NBSTransactionState transactionState, final HttpRequest request, final String param) {

        NBSTransactionStateUtil.getHttpClientRequest(transactionState, request);

        NBSTransactionStateUtil.processParamsFilter(transactionState, transactionState.getUrlParams());
        NBSNetworkProcessHeader processHeader = new NBSNetworkProcessHeader() {
            @Override
            public String getFilterHeader(String headerName) {
                // Only the first header of a name is used; a missing header yields "" so
                // processHeaderParam skips it.
                Header header = request.getFirstHeader(headerName);
                if (header != null) {
                    return header.getValue();
                }
                return "";
            }
        };
        NBSTransactionStateUtil.processHeaderParam(transactionState.getUrl(), processHeader, transactionState);

    }

    /**
     * Only entity-enclosing requests with a non-null entity get the transaction-aware wrapper;
     * requests without a body pass through untouched.
     */
    private static void wrapRequestEntity(NBSTransactionState transactionState, HttpRequest request) {
        if (request instanceof HttpEntityEnclosingRequest) {
            final HttpEntityEnclosingRequest enclosingRequest = (HttpEntityEnclosingRequest) request;
            if (enclosingRequest.getEntity() != null) {
                enclosingRequest.setEntity(new NBSHttpRequestEntityImpl(enclosingRequest.getEntity(), transactionState));
            }
        }
    }

    /**
     * Fills the transaction from an HttpClient response and swaps the entity for a wrapper that
     * gets the transaction and the expected length. The status code and headers are read before
     * the entity is replaced. Any exception is logged, and the response is returned with whatever
     * changes were already made.
     */
    public static HttpResponse inspectAndInstrument(NBSTransactionState transactionState, HttpResponse response) {

        try {
            transactionState.setStatusCode(response.getStatusLine().getStatusCode());

            Header[] tdHeaders = response.getHeaders("X-Tingyun-Tx-Data");
            log.info("get X-Tingyun-Tx-Data");

            // Only the first transaction-data header is used, and only when its value is
            // non-empty.
            if (!(tdHeaders == null || tdHeaders.length <= 0 || "".equals(tdHeaders[0].getValue()))) {
                log.info("header:" + tdHeaders[0].getValue());
                transactionState.setAppData(tdHeaders[0].getValue());
            }

            if (Harvest.isCdn_enabled()) {
                BaseActivityViewHolder agentImpl = NBSAgent.getImpl();
                if (agentImpl != null) {
                    Header[] cdarName = response.getHeaders(agentImpl.getHarvestConfiguration().getCdnHeaderName());
                    if (!(cdarName == null || cdarName.length <= 0)) {
                        log.debug("cdnHeaderName key : " + cdarName[0]);
                        log.debug("cdnHeaderName value : " + cdarName[0].getValue());
                        transactionState.setCdnVendorName(cdarName[0].getValue() == null ? "" : cdarName[0].getValue());
                    }
                }
            }
            // Only the first Content-Type header is parsed; a missing header leaves the content
            // type unset.
            Header[] contentType = response.getHeaders("Content-Type");
            if (!(contentType == null || contentType.length <= 0)) {
                String value = CommonUtil.parseContentType(contentType[0].getValue());
                transactionState.setContentType(value);
            }
            Header[] lengths = response.getHeaders("Content-Length");
            // With no Content-Length header, the entity wrapper gets -1 as the length.
            if (lengths == null || lengths.length <= 0) {
                if (null != response.getEntity()) {
                    if (response.getEntity() instanceof HttpEntityWrapper) {
                        // HttpEntityWrapper entities get a separate wrapper implementation; both
                        // wrappers receive the whole response, not just the entity.
                        response.setEntity(new NBSHttpResponseEntityWrapperImpl(response, transactionState, -1L));
                    } else {
                        response.setEntity(new NBSHttpResponseEntityImpl(response, transactionState, -1L));
                    }
                } else {

                    // A response with no entity and no length has nothing to wrap, so zero bytes
                    // are recorded and the transaction is finished here.
                    transactionState.setBytesReceived(0L);
                    addTransactionAndErrorData(transactionState, response);

                }

            } else {
                try {
                    // For example, "512" records 512 bytes received and passes 512 to the wrapper;
                    // a non-numeric value jumps to the catch below.
                    long length = Long.parseLong(lengths[0].getValue());
                    transactionState.setBytesReceived(length);
                    HttpEntity entity = response.getEntity();
                    if (null == entity) {
                        response.setEntity(null);
                        // With a declared length but no entity, nothing will wrap the body, so the
                        // transaction is ended and recorded now.
                        addTransactionAndErrorData(transactionState, response);
                    } else if (entity instanceof HttpEntityWrapper) {
                        response.setEntity(new NBSHttpResponseEntityWrapperImpl(response, transactionState, length));
                    } else {
                        response.setEntity(new NBSHttpResponseEntityImpl(response, transactionState, length));
                    }

                } catch (NumberFormatException ex) {
                    // On an unparsable length the entity is not wrapped and the transaction is not
                    // ended by this method.
                    log.error("Failed to parse content length: " + ex.toString());
                }


            }
        } catch (Exception e) {
            log.warn(" java.lang.NoSuchMethodError: org.apache.http.HttpResponse.getHeaders" + e);
        }

        return response;
    }


    /**
     * For calls whose result is only a status code: records it with zero bytes received and
     * returns it unchanged, so the call can wrap an expression in place.
     */
    public static int inspectAndInstrument(final NBSTransactionState transactionState, int response) {
        transactionState.setStatusCode(response);
        transactionState.setBytesReceived(0l);
        return response;
    }


    /**
     * Joins the current thread's stack frames, with a newline after each, and stops after
     * NBSAgent.getStackTraceLimit() frames. The frames include the stack-walking calls and this
     * method itself.
     */
    public static String getSanitizedStackTrace() {

        StringBuilder sb = new StringBuilder();
        int i = 0;

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (i = 0; i < stackTrace.length; i++) {
            sb.append(stackTrace[i].toString());
            if (i <= stackTrace.length - 1)
                sb.append("\n");
            // The break comes after the append, so a limit of 3 keeps frames 0 to 2, and a limit
            // of 0 or less still keeps frame 0.
            if (i >= NBSAgent.getStackTraceLimit() - 1)
                break;
        }
        return sb.toString();
    }

    /**
     * Maps a failure to a code that is written both as the error code and as the status code. The
     * IOException checks run first and return early: a socket ECONNRESET gives 411, and a message
     * naming the ftruncate ENOENT failure gives 517. Otherwise the first matching type in the
     * chain below decides, and -1 is used when none matches.
     */
    public static void setErrorCodeFromException(NBSTransactionState transactionState, Exception e) {
        getSanitizedStackTrace();
        boolean isSocketECONNRESET = false;
        if (e instanceof IOException) {
            isSocketECONNRESET = isSocketECONNRESET(e);
            if (isSocketECONNRESET) {
                transactionState.setErrorCode(411, e.toString());
                transactionState.setStatusCode(411);

                return;
            } else {
                String message = e.getMessage();
                // Messages that are null skip the text check and go on to the type chain.
                if (null != e && null != message) {
                    if (message.contains("ftruncate failed: ENOENT (No such file or directory)")) {
                        transactionState.setErrorCode(517, e.toString());
                        transactionState.setStatusCode(517);

                        return;
                    }
                }
            }

        }
        if (e instanceof UnknownHostException) {

            // UnknownHostException is an IOException that matched neither check above, so it
            // reaches this chain and is mapped to 901.
            transactionState.setErrorCode(901, e.toString());
            transactionState.setStatusCode(901);

        } else if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) {
            // connect/read timeout

            transactionState.setErrorCode(903, e.toString());
            transactionState.setStatusCode(903);

        } else if (e instanceof ConnectException) {
            // ConnectException sits in this chain after the timeout types; a connect refusal that
            // isn't a timeout gets 902.
            transactionState.setErrorCode(902, e.toString());
            transactionState.setStatusCode(902);

        } else if (e instanceof MalformedURLException) {
            transactionState.setErrorCode(900, e.toString());
            transactionState.setStatusCode(900);

        } else if (e instanceof SSLException) {
            transactionState.setErrorCode(908, e.toString());
            transactionState.setStatusCode(908);

        } else if (e instanceof HttpResponseException) {
            // HttpResponseException extends ClientProtocolException, so it must be tested first or
            // it would get 904. Only the status code is taken from the exception here; the error
            // code is left as it was.
            int statusCode = ((HttpResponseException) e).getStatusCode();
            transactionState.setStatusCode(statusCode);

        } else if (e instanceof ClientProtocolException) {

            transactionState.setErrorCode(904, e.toString());
            transactionState.setStatusCode(904);

        } else if (e instanceof AuthenticationException) {
            transactionState.setErrorCode(907, e.toString());
            transactionState.setStatusCode(907);
        } else {
            // Any other exception is recorded with code -1 and its toString text.
            transactionState.setErrorCode(-1, e.toString());
            transactionState.setStatusCode(-1);
        }
    }

    /**
     * True only for a SocketException whose message contains the exact ECONNRESET "connection
     * reset by peer" text. A null message throws inside the try, gets logged, and the method
     * returns false.
     */
    public static boolean isSocketECONNRESET(Exception e) {

        boolean isReRest = false;
        try {
            if (e != null) {
                if (e instanceof java.net.SocketException) {
                    if (e.getMessage().contains("recvfrom failed: ECONNRESET (Connection reset by peer)"))
                        isReRest = true;
                }
            }
        } catch (Exception tag) {
            log.logException("isSocketECONNRESET error", tag);
        }

        return isReRest;

    }

    /**
     * Ends the transaction and records it when there is no body left to read. It returns early
     * when HTTP collection is off, no agent or configuration exists, ending yields no tracker, or
     * the URL filter rejects the URL. Error responses also have their body, headers and exception
     * text sent to the error collector. Any exception is logged rather than thrown.
     */
    private static void addTransactionAndErrorData(NBSTransactionState transactionState, HttpResponse httpResponse) {

        if (!Harvest.isHttp_network_enabled())
            return;

        try {
            BaseActivityViewHolder agent = NBSAgent.getImpl();
            if (agent == null) return;

            HarvestConfiguration configuration = agent.getHarvestConfiguration();

            if (null == configuration)
                return;
            // end() runs only after the guards above, so with collection off the transaction is
            // not ended here.
            ActivityTracker tracker = transactionState.end();
            if (null == tracker) {
                log.error("HttpResponseEntityWrapperImpl transactionData is null!");
                return;
            }


            if (!UrlRuleMatcher.matchesUrlFilter(tracker.getUrl(),
                    configuration.getUrlFilterMode(),
                    configuration.getUrlRules())) {
                return;
            }


            if (transactionState.isError()) {
                // Errors matched by the ignore rules are rewritten to status 200 with error code
                // 0, on both the state and the tracker, before recording, so they are stored as
                // successes.
                if (UrlRuleMatcher.isIgnoredError(tracker.getUrl(), tracker.getStatusCode(), configuration.getIgnoreErrRules())) {

                    transactionState.setStatusCode(200);
                    tracker.setStatusCode(200);
                    tracker.setErrorCode(0);

                }
            }

            // Every field of the recorded transaction comes from the ended tracker, not from the
            // live transaction state.
            TransactionRecorder.record(tracker, new HttpTransactionData(tracker.getUrl(), tracker.getStatusCode(), tracker.getErrorCode(), tracker.getBytesSent(), tracker.getBytesReceived(),
                    tracker.getTotalTime(), tracker.getDnsTime(), tracker.getConnectTime(), tracker.getSslTime(), tracker.getCarrier(), tracker.getHttpLibType(), tracker.getRequestMethod(), tracker.getAppData(), tracker.getFirstPacketTime(), tracker.getRemainPacketTime(),
                    tracker.getIp(), tracker.getCdnVendorName(), tracker.getContentType(), tracker.getWanType()));

            if (transactionState.isError()) {
                StringBuilder contentBuilder = new StringBuilder();
                try {
                    // For error bodies, the entity is swapped for a content-buffering wrapper and
                    // its stream is read. Text is captured only when that stream is an
                    // NBSCountingInputStream; otherwise the body stays empty and a warning is
                    // logged.
                    if (httpResponse.getEntity() != null) {
                        if (!(httpResponse.getEntity() instanceof NBSHttpRequestEntityImpl)) {
                            httpResponse.setEntity(new NBSContentBufferingResponseEntityImpl(httpResponse.getEntity()));
                        }
                        java.io.InputStream inputStreamWrapper = httpResponse.getEntity().getContent();
                        if (inputStreamWrapper instanceof NBSCountingInputStream) {
                            contentBuilder.append(((NBSCountingInputStream) inputStreamWrapper).getBufferAsString());

                        } else {
                            log.warn("Unable to wrap content stream for entity");
                        }
                    }

                } catch (IllegalStateException e) {
                    log.warn(e.toString());

                } catch (IOException e) {

                    log.warn(e.toString());
                }

                Map<String, Object> header = ResponseHeaderUtil.getHeaders(httpResponse);
                // The Content-Length entry is replaced with the counted bytes received, as a long,
                // whatever the header said.
                header.put("Content-Length", transactionState.getBytesReceived());
                log.info("response body content:" + contentBuilder.toString());
                // Falls back to "" when the transaction has no exception text.
                String exceptionMessage = transactionState.getException() != null ? transactionState.getException() : "";
                log.info("error message:" + exceptionMessage);

                // The error report combines the tracker's URL, status and metadata with the
                // filtered header parameters, all GET parameters, the buffered body and the
                // response headers.
                HttpErrorCollector.collectError(tracker.getUrl(), transactionState.getFormattedUrlParams(), transactionState.getAllGetRequestParams(), tracker.getStatusCode(), contentBuilder.toString(),
                        header, exceptionMessage, tracker.getCarrier(), tracker.getAppData(), tracker.getCdnVendorName(), tracker.getHttpLibType(), tracker.getWanType(), tracker.getTimestamp());
            }

        } catch (Exception e) {
            log.logException("addTransactionAndErrorData", e);
        }
    }

    @Deprecated
    void reserved() {}

}
