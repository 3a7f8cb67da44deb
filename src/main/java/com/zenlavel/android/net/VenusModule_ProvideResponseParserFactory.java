/*
 * Dagger Factory for ResponseParser: on each get() it takes a Gson from gsonProvider and passes it
 * to VenusModule.provideResponseParser, so the parser reads JSON with whatever Gson that provider
 * yields.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class VenusModule_ProvideResponseParserFactory implements Factory<ResponseParser> {
  private final VenusModule module;
  private final Provider<Gson> gsonProvider;

  public VenusModule_ProvideResponseParserFactory(
      VenusModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResponseParser get() {
    return provideInstance(module, gsonProvider);
  }

  public static ResponseParser provideInstance(
      VenusModule module, Provider<Gson> gsonProvider) {
    // The Gson is fetched before the module method runs, so a failure inside gsonProvider stops
    // the parser from being built.
    return proxyProvideResponseParser(module, gsonProvider.get());
  }

  public static VenusModule_ProvideResponseParserFactory create(
      VenusModule module, Provider<Gson> gsonProvider) {
    return new VenusModule_ProvideResponseParserFactory(module, gsonProvider);
  }

  /**
   * A null parser throws NullPointerException with this message.
   */
  public static ResponseParser proxyProvideResponseParser(VenusModule instance, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideResponseParser(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
