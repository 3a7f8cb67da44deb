/*
 * Builds Retrofit ApiService proxies that share one Gson date setup and the RxJava call adapter,
 * and differ only in base URL and HTTP client. createApiService and createApiServiceForUrl use
 * createHttpClient, which stamps session and app headers on each request, logs, and sets a
 * 30-second read timeout. createLoggedApiService logs but adds no headers, and
 * createBareApiServiceForUrl adds neither. Nothing is cached: each call builds a new Gson, client
 * and Retrofit, so callers should keep the service they get. None of the clients retries on
 * connection failure.
 */
package com.galvobex.api2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.galvobex.api.ApiConfig;
import com.galvobex.logs.LogInterceptor;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.UserSession;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@NBSInstrumented
public class RetrofitFactory {

    /**
     * The base URL is read when this runs, so a changed setting reaches only services created
     * afterwards.
     */
    public static ApiService createApiService() {
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.url(ApiUrls.getMomsBaseUrl()))
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(createHttpClient())
                .build()
                .create(ApiService.class);

    }


    public static ApiService createApiServiceForUrl(String url) {
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.url(url))
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(createHttpClient())
                .build()
                .create(ApiService.class);
    }

    /**
     * No read timeout is set here, so OkHttp's default applies, and requests carry none of the
     * token, station or version headers.
     */
    public static ApiService createLoggedApiService(){
        OkHttpClient builder = NBSOkHttp3Instrumentation.builderInit().retryOnConnectionFailure(false).
                addInterceptor(new LogInterceptor()).build();
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.url(ApiUrls.nestBaseUrl))
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(builder)
                .build()
                .create(ApiService.class);
    }
    /**
     * With no interceptors, requests go out without session headers and without logging.
     */
    public static ApiService createBareApiServiceForUrl(String url){
        OkHttpClient builder = NBSOkHttp3Instrumentation.builderInit().retryOnConnectionFailure(false).build();
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.url(url))
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(builder)
                .build()
                .create(ApiService.class);
    }

    /**
     * Dates are parsed and written as UTC ISO strings with milliseconds, for example
     * 2020-01-02T03:04:05.678Z, whatever the device's time zone.
     */
    private static Gson createGson() {
        // SimpleDateFormat is not thread-safe, and this single instance is shared by write and
        // read across threads, hence the synchronized blocks.
        final DateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // nullSafe writes a null Date as JSON null and reads JSON null back as null, so write and
        // read never receive null.
        return new GsonBuilder().registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
            @Override
            public void write(JsonWriter out, Date date) throws IOException {
                synchronized (utc) {
                    out.value(utc.format(date));
                }
            }

            @Override
            public Date read(JsonReader in) throws IOException {
                // A JSON number is returned here as its text, which does not match the pattern and
                // fails to parse.
                String text = in.nextString();
                synchronized (utc) {
                    try {
                        return utc.parse(text);
                    } catch (ParseException e) {
                        // Wrapping the ParseException lets Gson report malformed data, with the
                        // offending text in the message.
                        throw new JsonSyntaxException(text, e);
                    }
                }
            }
        }.nullSafe()).create();
    }

    private static OkHttpClient createHttpClient() {
        return NBSOkHttp3Instrumentation.builderInit()
                .retryOnConnectionFailure(false)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Runs for every request made through this client.
                        final Request original = chain.request();
                        // addHeader appends rather than replaces, so a same-named header from an
                        // ApiService annotation is sent twice. OkHttp rejects null header values,
                        // so the station code, osType and versionNum must be non-null. An empty or
                        // null token becomes an empty header.
                        final Request request = original.newBuilder()
                                .addHeader("token", TextUtils.isEmpty(UserSession.getToken()) ? "" : UserSession.getToken())
                                .addHeader("station", UserSession.getStationCode())
                                .addHeader("os", AppConfig.osType)
                                .addHeader("versionNum", AppConfig.versionNum)
                                .addHeader("version", "v1.2")
                                .build();
                        // LogInterceptor is registered after this one, so the logged request
                        // already carries these headers.
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new LogInterceptor())
                .build();
    }
}
