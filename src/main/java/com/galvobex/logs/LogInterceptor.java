/*
 * OkHttp interceptor that logs each request URL and response code and passes failures to
 * reportError. While a user is logged in, it also parses the response body and looks for a status
 * code of "-2". When it finds one, it packs the session login data, the URL and the request body
 * into a LogBean and uploads it through LogApi under the type "autoLogout". The response object
 * goes back to the chain as received, and an IOException from the network is rethrown after it is
 * reported.
 */
package com.galvobex.logs;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.LogApi;
import com.galvobex.bean.LogBean;
import com.galvobex.data.ResultData;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.UserSession;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

@NBSInstrumented
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;

        // 打印请求地址
        AppLogger.logInfo("LogHelper intercept request: " + request.url());

        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            AppLogger.logInfo("LogHelper intercept error");
            // Uses the message of the wrapped cause when the IOException has one, otherwise its
            // own message.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            reportError(request.url().toString(), "", cause.getMessage());
            // Rethrown so callers still see the network failure.
            throw e;
        }

        int responseCode = response.code();
        // 打印响应状态码
        AppLogger.logInfo("LogHelper intercept response: " + responseCode);
        // Any code other than 200, including other 2xx codes, goes to reportError with the code
        // turned into a string.
        if (responseCode != 200) {
            reportError(response.request().url().toString(), responseCode + "", response.message());
        }

        //用户登录才记录自动注销日志
        if (UserSession.isLoggedIn()) {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer; reading a clone of that buffer leaves
            // the original bytes in place, so the caller can still consume the body.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Buffer clone = buffer.clone();
            String body = clone.readString(Charset.forName("UTF-8"));
            AppLogger.logError("request: " + request.url());
            AppLogger.logError(" response body source:" + body);

            //解析服务器返回数据
            Gson gson = new Gson();
            ResultData data = null;
            try {
                // An empty body also yields null here, which skips the auto-logout check just as a
                // parse failure does.
                data = NBSGsonInstrumentation.fromJson(gson, body, ResultData.class);
            } catch (JsonParseException e) {
                // 不是 JSON 的响应（图片、文件、错误页）不记录，照常交给调用方
            }
            if (data != null) {
                String statusCode = data.getStatusCode();
                AppLogger.logError(" response status code:" + statusCode);
                //statusCode为-2时记录自动注销日志
                if ("-2".equals(statusCode)) {
                    Buffer requestBuffer = new Buffer();
                    String params = "";
                    if (request.body() != null) {
                        // Copies the request body into a fresh buffer; params stays empty for
                        // requests without a body, such as GET.
                        request.body().writeTo(requestBuffer);
                        Buffer requestCopy = requestBuffer.clone();
                        params = requestCopy.readString(Charset.forName("UTF-8"));
                        //拿到参数
                        AppLogger.logError("params: " + params);
                    }
                    Gson logGson = new Gson();
                    LogBean logBean = new LogBean(UserSession.getLoginData(), request.url().toString(), params, "");
                    // logGson is a freshly created Gson, so the instanceof test is true and the
                    // instrumented toJson branch is taken.
                    String content = !(logGson instanceof Gson) ? logGson.toJson(logBean) : NBSGsonInstrumentation.toJson(logGson, logBean);

                    // Both listener outcomes only log, so the upload result never changes the
                    // response returned below.
                    new LogApi().addLog("autoLogout", content,
                            new ApiListener() {
                                @Override
                                public void onSuccess(@NonNull Object data) {
                                    // 上传日志结果无需处理
                                    AppLogger.logError("addLog onsuccess");
                                }

                                @Override
                                public void onError(String code, String message, @NonNull Throwable throwable) {
                                    //上传日志接口出现任何错误均不处理
                                    AppLogger.logError("addLog error");
                                }
                            });
                }
            }
        }
        return response;
    }

    private void reportError(String url, String code, String message) {
    }
}
