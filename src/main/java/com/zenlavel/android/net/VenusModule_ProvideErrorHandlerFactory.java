/*
 * Dagger Factory for the error handler chain; each get() takes a VenusApi from apiProvider and
 * asks VenusModule.provideErrorHandler for a new two-link chain built on it.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VenusModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final VenusModule module;
  private final Provider<VenusApi> apiProvider;

  public VenusModule_ProvideErrorHandlerFactory(
      VenusModule module, Provider<VenusApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideInstance(module, apiProvider);
  }

  public static ErrorHandler provideInstance(
      VenusModule module, Provider<VenusApi> apiProvider) {
    // apiProvider.get() runs on every call, so the scoping of that provider decides whether
    // separate chains share a VenusApi.
    return proxyProvideErrorHandler(module, apiProvider.get());
  }

  public static VenusModule_ProvideErrorHandlerFactory create(
      VenusModule module, Provider<VenusApi> apiProvider) {
    return new VenusModule_ProvideErrorHandlerFactory(module, apiProvider);
  }

  /**
   * api is cast to VenusApi, so another type throws ClassCastException; a null chain throws
   * NullPointerException.
   */
  public static ErrorHandler proxyProvideErrorHandler(VenusModule instance, Object api) {
    return Preconditions.checkNotNull(
        instance.provideErrorHandler((VenusApi) api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
