/*
 * Configures the Venus client at startup with a request interceptor that passes requests through,
 * a response interceptor that can send the user to the login screen, the base URL from ApiConfig,
 * timeouts and a provider of error tips. After that it stores the device code in ClientInfo.
 * initDefault passes zeros, which select 30 for both timeouts.
 */
package com.galvobex.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.zenlavel.android.core.ClientInfo;
import com.zenlavel.android.net.Request;
import com.zenlavel.android.net.RequestError;
import com.zenlavel.android.net.RequestInterceptor;
import com.zenlavel.android.net.Response;
import com.zenlavel.android.net.ResponseInterceptor;
import com.zenlavel.android.net.Tips;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.ApiConfig;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.tracking.AppConstants;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VenusInitializer {
    /**
     * 初始化Venus，超时参数任一为0时使用默认值30
     */
    public static void init(Context context, int connectTimeout, int readTimeout) {
        RequestInterceptor requestInterceptor = new RequestInterceptor() {
            @Override
            public Request handle(Request request) throws RequestError {
                // Returned unchanged, with no headers or parameters added.
                return request;
            }
        };

        ResponseInterceptor responseInterceptor = new ResponseInterceptor() {
            @Override
            public Response handle(Request request, final Response response) {
                // Only responses that carry an error can trigger the login redirect; all responses
                // are returned as they came.
                if (response.error() != null) {
                    // serviceCode为空时统一跳转登录页面
                    if ("".equals(response.serviceCode())) {
                        // Posted to the main looper so the toast and the activity start run on the
                        // UI thread, whatever thread the interceptor runs on.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                redirectToLogin(context);
                            }
                        });
                    }
                } else {
                    response.httpCode();
                }
                // 处理所有请求的共同的返回结果
                return response;
            }
        };


        List<RequestInterceptor> requestInterceptors = new ArrayList<>();
        List<ResponseInterceptor> responseInterceptors = new ArrayList<>();
        requestInterceptors.add(requestInterceptor);
        responseInterceptors.add(responseInterceptor);
        // Both timeouts must be non-zero to be used; if either is zero both become 30, so (15, 0)
        // gives 30 and 30.
        if (connectTimeout != 0 && readTimeout != 0) {
            Venus.init(context, ApiConfig.url(ApiConfig.getBaseUrl()), "", requestInterceptors, responseInterceptors, connectTimeout, readTimeout);
        } else {
            Venus.init(context, ApiConfig.url(ApiConfig.getBaseUrl()), "", requestInterceptors, responseInterceptors, 30, 30);
        }
        Venus.setTips(new Tips() {
            @NonNull
            @Override
            public String tips(@NonNull RequestError requestError) {
                // Tips sent by the service take priority over the network check.
                if (!requestError.serviceTips().isEmpty()) {
                    // 服务返回了提示信息
                    return requestError.serviceTips();
                } else if (requestError.isNetworkNotAvailableError()) {
                    // 手机无网络
                    return "";
                } else {

                    return "";
                }
            }
        });

        ClientInfo.getInstance().setDeviceCode(AppConstants.deviceCode);
        ClientInfo.getInstance().setTraderName(ClientInfo.getInstance().getTraderName());
    }

    private static void redirectToLogin(Context context) {
        // The isShowing check keeps a run of error responses from opening another login screen
        // while one is already shown.
        if(!LoginActivity.isShowing) {
            ToastUtil.showToast("");
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK is required because the context passed in may not be an Activity, and
            // Android rejects starting an activity from such a context without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    public static void initDefault(Context context){
        init(context,0,0);
    }

}
