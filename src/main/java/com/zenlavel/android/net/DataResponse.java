/*
 * Normalizes a request outcome into either data or a RequestError, so callers check error() once
 * instead of inspecting HTTP codes, bodies and exceptions. The three constructors cover a Retrofit
 * response, already-parsed data and a thrown failure. Each constructor leaves error null only when
 * usable data exists. The accessors then derive codes and user-facing tips from that error.
 */
package com.zenlavel.android.net;

import java.net.HttpURLConnection;

public class DataResponse<T> {
    private Request request;
    private T data;
    private RequestError error;
    private retrofit2.Response<T> resp;
    private Tips tips;

    public DataResponse(Request request, retrofit2.Response<T> resp, Tips tips) {
        this.resp = resp;
        this.request = request;
        this.tips = tips;
        if (resp != null) {
            //服务器http状态异常
            if (resp.code() != HttpURLConnection.HTTP_OK) {
                error = new RequestError(request, new HttpCodeError(resp.code(), "http code not 200"));
            } else if (resp.body() == null) {//没有数据
                error = new RequestError(request, new IllegalStateException("body is null"));
            } else { //正常的返回数据
                data = resp.body();
            }
        } else {
            error = new RequestError(request, new IllegalStateException("response is null"));
        }
    }

    public DataResponse(Request request, T data, Tips tips) {
        this.request = request;
        this.data = data;
        this.tips = tips;
        if (data == null) {
            error = new RequestError(this.request, new IllegalStateException("data is null"));
        }
    }

    public DataResponse(Request request, Throwable t, Tips tips) {
        this.request = request;
        this.tips = tips;
        // An existing RequestError is kept as is so that its codes survive. Other throwables are
        // wrapped, and a null cause still produces an error.
        if (t instanceof RequestError) {
            error = (RequestError)t;
        } else if (t != null) {
            error = new RequestError(request, t);
        } else {
            error = new RequestError(request, new IllegalStateException("data is null"));
        }
    }

    /**
     * 错误信息
     */
    public RequestError error() {
        return error;
    }

    public T data() {
        return data;
    }

    public String serviceCode() {
        RequestError e = error();
        // With no error, the service code is "0" and the HTTP code is 200.
        return e != null ? e.serviceCode() : "0";
    }

    public int httpCode() {
        RequestError e = error();
        return e != null ? e.httpCode() : HttpURLConnection.HTTP_OK;
    }

    /**
     * Prefers the service code; when it is null or empty, the HTTP code is returned as text, for
     * example "404".
     */
    public String serviceCodeOrHttpCode() {
        String serviceCode = serviceCode();
        if (serviceCode == null || serviceCode.isEmpty()) {
            return Integer.toString(httpCode());
        } else {
            return serviceCode;
        }
    }

    public String tips() {
        return tips != null ? tips.tips(error()) : "";
    }
}
