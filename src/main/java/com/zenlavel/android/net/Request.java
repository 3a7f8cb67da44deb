package com.zenlavel.android.net;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * Venus 的请求：okhttp 请求加上它的参数。带请求体的请求，参数是表单字段；
 * 其它请求（GET 等），参数是 url 上的 query 参数。
 */
public class Request {

    private final okhttp3.Request request;
    private final Map<String, String> params;

    private Request(okhttp3.Request request, Map<String, String> params) {
        this.request = request;
        this.params = Collections.unmodifiableMap(params);
    }

    public Map<String, String> params() {
        return params;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public okhttp3.Request toOkhttpRequest() {
        return request;
    }

    @Override
    public String toString() {
        return "Request{method=" + request.method() + ", url=" + request.url() + ", params=" + params + "}";
    }

    public static class Builder {
        private final okhttp3.Request.Builder builder;
        private final String method;
        private final HttpUrl url;
        private final RequestBody body;
        private final boolean formParams;
        private Map<String, String> params = new LinkedHashMap<>();

        public Builder(okhttp3.Request request) {
            builder = request.newBuilder();
            method = request.method();
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                url = request.url();
                body = requestBody;
                formParams = requestBody instanceof FormBody || contentLength(requestBody) == 0;
                if (requestBody instanceof FormBody) {
                    FormBody form = (FormBody) requestBody;
                    for (int i = 0; i < form.size(); i++) {
                        params.put(form.name(i), form.value(i));
                    }
                }
            } else {
                HttpUrl requestUrl = request.url();
                HttpUrl.Builder urlBuilder = requestUrl.newBuilder();
                for (String name : requestUrl.queryParameterNames()) {
                    params.put(name, requestUrl.queryParameter(name));
                    urlBuilder.removeAllQueryParameters(name);
                }
                url = urlBuilder.build();
                body = null;
                formParams = false;
            }
        }

        Builder(Request request) {
            this(request.request);
        }

        public Builder header(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = new LinkedHashMap<>(params);
            return this;
        }

        public Request build() {
            if (body == null) {
                HttpUrl.Builder urlBuilder = url.newBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
                builder.url(urlBuilder.build()).method(method, null);
            } else if (formParams) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
                builder.url(url).method(method, form.build());
            } else {
                builder.url(url).method(method, body);
            }
            return new Request(builder.build(), params);
        }

        private static long contentLength(RequestBody body) {
            try {
                return body.contentLength();
            } catch (java.io.IOException e) {
                return -1;
            }
        }
    }
}
