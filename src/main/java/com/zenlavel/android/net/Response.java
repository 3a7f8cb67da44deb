package com.zenlavel.android.net;

/**
 * Venus 的响应：okhttp 响应或请求失败的错误，交给 ResponseInterceptor 处理
 */
public class Response {

    private final Request request;
    private final okhttp3.Response response;
    private final RequestError error;

    public Response(Request request, okhttp3.Response response) {
        this(request, response, null);
    }

    public Response(Request request, Throwable t) {
        this(request, null, t instanceof RequestError ? (RequestError) t : new RequestError(request, t));
    }

    private Response(Request request, okhttp3.Response response, RequestError error) {
        this.request = request;
        this.response = response;
        this.error = error;
    }

    public RequestError error() {
        return error;
    }

    /**
     * 没有错误时为 "0"，不是服务端错误时为空串
     */
    public String serviceCode() {
        return error != null ? error.serviceCode() : "0";
    }

    public int httpCode() {
        return error != null ? error.httpCode() : response.code();
    }

    public okhttp3.Response toOkhttpResponse() {
        return response;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private final Request request;
        private final okhttp3.Response response;
        private RequestError error;

        Builder(Response response) {
            this.request = response.request;
            this.response = response.response;
            this.error = response.error;
        }

        public Builder error(Throwable t) {
            this.error = t instanceof RequestError ? (RequestError) t : new RequestError(request, t);
            return this;
        }

        public Response build() {
            return new Response(request, response, error);
        }
    }
}
