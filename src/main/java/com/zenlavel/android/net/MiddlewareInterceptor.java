/*
 * Runs an OkHttp call through two pluggable stages: request interceptors rewrite a wrapped Request
 * before the call, and response interceptors rewrite the wrapped Response after it. A built-in
 * NetworkChecker runs first, ahead of the request interceptors the caller supplies. A transport
 * failure is captured rather than thrown, so the response stage still sees it. Any error left on
 * the final Response is then thrown.
 */
package com.zenlavel.android.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

public class MiddlewareInterceptor implements Interceptor {

    private Context context;

    private List<RequestInterceptor> requestInterceptors;

    private List<ResponseInterceptor> responseInterceptors;

    public MiddlewareInterceptor(Context context,
                                 @Nullable List<RequestInterceptor> requestInterceptors,
                                 @Nullable List<ResponseInterceptor> responseInterceptors) {
        this.context = context;
        // Starts empty, so afterResponse loops over nothing when the caller passes null.
        this.responseInterceptors = Collections.emptyList();
        initInternalRequestInterceptor();
        if (requestInterceptors != null) {
            // Caller interceptors are appended after the network check, so they do not run while
            // the device is offline.
            this.requestInterceptors.addAll(requestInterceptors);
        }
        if (responseInterceptors != null) {
            // The caller's list is held as given, not copied.
            this.responseInterceptors = responseInterceptors;
        }
    }

    private void initInternalRequestInterceptor() {
        requestInterceptors = new ArrayList<>();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkChecker checker = new NetworkChecker(cm);
        requestInterceptors.add(checker);
    }

    /**
     * IOExceptions, including RequestError, pass through unchanged; any other exception is wrapped
     * in an IOException, so callers see one exception type.
     */
    @Override public okhttp3.Response intercept(Chain chain) throws IOException {
        try {
            return process(chain);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private okhttp3.Response process(Chain chain) throws IOException {
        Request request = beforeRequest(chain);
        okhttp3.Response okResponse = null;
        Exception throwable = null;
        try {
            // Catching here keeps a transport failure from skipping afterResponse.
            okResponse = chain.proceed(request.toOkhttpRequest());
        } catch (Exception e) {
            throwable = e;
        }
        Response response = afterResponse(request, okResponse, throwable);
        RequestError error = response.error();
        if (error != null) {
            // Thrown only after every response interceptor has had the response, so they get a
            // chance to act on the error first.
            throw error;
        }
        return response.toOkhttpResponse();
    }

    private Request beforeRequest(Chain chain) throws RequestError {
        if (requestInterceptors.size() <= 0) {
            return new Request.Builder(chain.request()).build();
        }
        Request request = new Request.Builder(chain.request()).build();

        try {
            // Each interceptor receives the previous one's output, and the first one to throw
            // stops the loop.
            for (RequestInterceptor interceptor : requestInterceptors) {
                request = interceptor.handle(request);
            }
        } catch (Exception e) {
            if (e instanceof RequestError) {
                throw e;
            }
            // Other exceptions are wrapped with the request as it stood when the failure happened,
            // so code() reports COMMON_ERROR unless the cause is one of RequestError's known
            // types.
            throw new RequestError(request, e);
        }
        return request;
    }

    private Response afterResponse(Request request, okhttp3.Response response, Throwable throwable) {
        Response venusResponse;
        if (throwable != null) {
            // A failed proceed yields a Response built around the throwable instead of an OkHttp
            // response.
            venusResponse = new Response(request, throwable);
        } else {
            venusResponse = new Response(request, response);
        }

        try {
            for (ResponseInterceptor interceptor : responseInterceptors) {
                venusResponse = interceptor.handle(request, venusResponse);
            }
        } catch (Throwable e) {
            // An interceptor failure ends the loop and is recorded as the response error. Later
            // interceptors do not run, and process then throws the error.
            venusResponse = venusResponse.newBuilder().error(e).build();
        }

        return venusResponse;
    }
}
