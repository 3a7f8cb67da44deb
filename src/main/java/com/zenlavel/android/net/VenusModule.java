/*
 * Supplies the networking objects, one Dagger factory per method: a Gson that reads only @Expose
 * fields, an OkHttp call factory with three interceptors, and a Retrofit built from both.
 * provideRetrofit needs the Gson and call factory, and provideCallFactory in turn needs the
 * parser, error handler and encrypter built by the other methods, so one RequestEncrypt serves two
 * interceptors of a client. Base URL, timeouts and interceptor lists come from the constructor and
 * are stored as given, without a copy.
 */
package com.zenlavel.android.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@NBSInstrumented
class VenusModule {

  private Context context;
  private String baseUrl;
  private int connectTimeout, readTimeout;

  private List<RequestInterceptor> requestInterceptors;
  private List<ResponseInterceptor> responseInterceptors;

  VenusModule(Context c, String path, List<RequestInterceptor> requests,
              List<ResponseInterceptor> responses, int connect, int read) {

    // Keeps the application context rather than c, so the module does not hold a shorter-lived
    // context such as an Activity; c must be non-null.
    context = c.getApplicationContext();
    baseUrl = path;

    connectTimeout = connect;
    readTimeout = read;

    requestInterceptors = requests;
    responseInterceptors = responses;
  }

  Context provideApplicationContext() {
    return context;
  }

  String provideBaseUrl() {
    return baseUrl;
  }

  static final String SIGNATURE_ERROR = "000000000003";
  static final String TIMESTAMP_ERROR = "000000000004";

  @VenusScope RequestEncrypt provideRequestEncrypt() {
    return new RequestEncrypt(new ParamsEncrypt());
  }

  // Chain of handlers: signature errors first, then timestamp errors.
  @VenusScope ErrorHandler provideErrorHandler(VenusApi api) {
    ErrorHandler handler = new SignatureErrorHandler(SIGNATURE_ERROR, api);
    // Both links are SignatureErrorHandler instances, told apart only by the code passed in, and
    // they share one VenusApi.
    handler.setNext(new SignatureErrorHandler(TIMESTAMP_ERROR, api));
    return handler;
  }

  @VenusScope ResponseParser provideResponseParser(Gson gson) {
    return new ResponseParser(gson);
  }

  @VenusScope Call.Factory provideCallFactory(
    ResponseParser parser, ErrorHandler handler, RequestEncrypt encrypt) {

    ResponseCheckInterceptor checkInterceptor = new ResponseCheckInterceptor(parser, handler, encrypt);
    EncryptInterceptor encryptInterceptor = new EncryptInterceptor(encrypt);

    OkHttpClient.Builder builder = NBSOkHttp3Instrumentation.builderInit();

    // OkHttp runs application interceptors in add order on the request and in reverse on the
    // response, so a reply passes encryptInterceptor before checkInterceptor; timeouts are
    // seconds, e.g. connect 15 means a 15 s limit.
    return builder.
      addInterceptor(new MiddlewareInterceptor(context, requestInterceptors, responseInterceptors))
      .addInterceptor(checkInterceptor)
      .addInterceptor(encryptInterceptor).dispatcher(new Dispatcher())
      .retryOnConnectionFailure(true)
      .connectTimeout(connectTimeout, TimeUnit.SECONDS)
      .readTimeout(readTimeout, TimeUnit.SECONDS).build();
  }

  @VenusScope Gson provideGson() {
    return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setLenient()
      .registerTypeAdapter(String.class, new StringDeserializerAdapter()).create();
  }

  @VenusScope Retrofit provideRetrofit(Gson gson, Call.Factory factory) {
    // Retrofit asks call adapter factories in the order added, so ApiCallAdapterFactory gets the
    // first claim on each return type before RxJava.
    return new Retrofit.Builder().baseUrl(baseUrl).callFactory(factory)
      .addCallAdapterFactory(new ApiCallAdapterFactory())
      .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
      .addConverterFactory(new VenusConverterFactory(gson)).build();
  }
}
