/*
 * Holds the process-wide networking setup. init builds a single instance whose Dagger component
 * injects the Retrofit client, and static helpers then create API services and expose Gson from
 * it. It also keeps global user parameters and headers, each as a static map plus an optional
 * provider, which getUserParams and getUserHeaders merge into a fresh map on every call. init must
 * run before create or getGson, which read the instance without a null check.
 */
package com.zenlavel.android.net;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zenlavel.android.core.ClientInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public final class Venus {

    /**
     * Replaced by each init call and read by create and getGson.
     */
    private static Venus sINSTANCE;

    private VenusComponent component;

    /**
     * Package-private rather than private so the Dagger component can set it during the
     * constructor's inject call.
     */
    Retrofit retrofit;

    public Venus(Context context,
                 String baseUrl,
                 List<RequestInterceptor> requestInterceptors,
                 List<ResponseInterceptor> responseInterceptors,
                 int connectTimeout,
                 int readTimeout) {
        VenusModule module = new VenusModule(context, baseUrl, requestInterceptors, responseInterceptors, connectTimeout, readTimeout);
        component = DaggerVenusComponent.builder()
                                        .venusModule(module)
                                        .build();
        component.inject(this);
    }

    public static synchronized void init(Context context,
                                         String baseUrl,
                                         String traderName,
                                         List<RequestInterceptor> requestInterceptors,
                                         List<ResponseInterceptor> responseInterceptors,
                                         int connectTimeout,
                                         int readTimeout) {
        // ClientInfo is set up first and given the application context, so a short-lived Activity
        // passed in is not held.
        ClientInfo.getInstance().initWithContext(context.getApplicationContext());
        ClientInfo.getInstance().setTraderName(traderName);
        sINSTANCE = new Venus(context.getApplicationContext(),
                baseUrl,
                requestInterceptors,
                responseInterceptors,
                connectTimeout,
                readTimeout);
    }

    public static synchronized void init(Context context,
                                         String baseUrl,
                                         String traderName,
                                         List<RequestInterceptor> requestInterceptors,
                                         List<ResponseInterceptor> responseInterceptors) {
        ClientInfo.getInstance().initWithContext(context.getApplicationContext());
        ClientInfo.getInstance().setTraderName(traderName);
        // This overload passes fixed timeouts of 10 for connect and 30 for read to the module.
        sINSTANCE = new Venus(context.getApplicationContext(),
                baseUrl,
                requestInterceptors,
                responseInterceptors,
                10,
                30);
    }

    public static <T> T create(Class<T> api) {
        return sINSTANCE.retrofit.create(api);
    }

    /**
     * 添加一个全局用户参数
     */
    public static synchronized void setUserParam(String key, String value) {
        if (sUserParams == null) {
            sUserParams = new HashMap<>();
        }
        // Null keys and values are stored as empty strings, so later merges never meet null;
        // setting an existing key overwrites it.
        sUserParams.put(key == null ? "" : key, value == null ? "" : value);
    }

    public static void setUserParamsProvider(ParamsProvider provider) {
        sUserParamsProvider = provider;
    }

    /**
     * Clears both the static parameters and their provider; user headers are left as they are.
     */
    protected static synchronized void removeAllUserParams() {
        sUserParams = null;
        sUserParamsProvider = null;
    }

    private static Map<String, String> sUserParams;
    private static ParamsProvider sUserParamsProvider;

    public static Map<String, String> getUserParams() {
        Map<String, String> params = new HashMap<>();
        synchronized (Venus.class) {
            if (sUserParams != null) {
                params.putAll(sUserParams);
            }
        }

        // Provider values are put after the static ones, so the provider wins on a shared key;
        // e.g. static channel=a with provider channel=b gives channel=b. A null map from the
        // provider is skipped.
        if (sUserParamsProvider != null) {
            Map<String, String> p = sUserParamsProvider.provide();
            if (p != null) {
                params.putAll(p);
            }
        }

        return params;
    }



    public static void setUserHeader(String key, String value) {
        if (sUserHeaders == null) {
            sUserHeaders = new HashMap<>();
        }
        sUserHeaders.put(key == null ? "" : key, value == null ? "" : value);
    }

    public static void setUserHeadersProvider(ParamsProvider provider) {
        sUserHeadersProvider = provider;
    }

    private static Map<String, String> sUserHeaders;
    private static ParamsProvider sUserHeadersProvider;

    /**
     * Same merge as getUserParams: static headers first, provider entries over them, and always a
     * new non-null map.
     */
    @NonNull public static Map<String, String> getUserHeaders() {
        Map<String, String> params = new HashMap<>();
        if (sUserHeaders != null) {
            params.putAll(sUserHeaders);
        }

        if (sUserHeadersProvider != null) {
            Map<String, String> p = sUserHeadersProvider.provide();
            if (p != null) {
                params.putAll(p);
            }
        }

        return params;
    }

    public static Gson getGson() {
        return sINSTANCE.component.gson();
    }

    private static Tips sTips;

    public static Tips getTips() {
        return sTips;
    }

    public static void setTips(Tips tips) {
        sTips = tips;
    }



}
