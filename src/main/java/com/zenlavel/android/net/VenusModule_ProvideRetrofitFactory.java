/*
 * Dagger Factory for Retrofit: each get() takes a Gson and a Call.Factory from its two providers,
 * in that order, and hands them to VenusModule.provideRetrofit, which joins them with the module's
 * base URL. Whether two Retrofit objects share one client depends on factoryProvider, since it is
 * asked for a Call.Factory on every call.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class VenusModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final VenusModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Call.Factory> factoryProvider;

  public VenusModule_ProvideRetrofitFactory(
      VenusModule module,
      Provider<Gson> gsonProvider,
      Provider<Call.Factory> factoryProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, factoryProvider);
  }

  public static Retrofit provideInstance(
      VenusModule module,
      Provider<Gson> gsonProvider,
      Provider<Call.Factory> factoryProvider) {
    return proxyProvideRetrofit(module, gsonProvider.get(), factoryProvider.get());
  }

  public static VenusModule_ProvideRetrofitFactory create(
      VenusModule module,
      Provider<Gson> gsonProvider,
      Provider<Call.Factory> factoryProvider) {
    return new VenusModule_ProvideRetrofitFactory(module, gsonProvider, factoryProvider);
  }

  /**
   * Errors from Retrofit.Builder pass through here, such as a base URL that is not valid HTTP or
   * has path segments without a trailing slash; a null Retrofit throws NullPointerException.
   */
  public static Retrofit proxyProvideRetrofit(
      VenusModule instance, Gson gson, Call.Factory factory) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
