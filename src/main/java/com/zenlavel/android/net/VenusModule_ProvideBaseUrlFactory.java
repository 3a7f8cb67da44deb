/*
 * Dagger Factory for the base URL string; each get() reads VenusModule.provideBaseUrl through
 * provideInstance and proxyProvideBaseUrl.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VenusModule_ProvideBaseUrlFactory implements Factory<String> {
  private final VenusModule module;

  public VenusModule_ProvideBaseUrlFactory(VenusModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(VenusModule module) {
    return proxyProvideBaseUrl(module);
  }

  public static VenusModule_ProvideBaseUrlFactory create(VenusModule module) {
    return new VenusModule_ProvideBaseUrlFactory(module);
  }

  /**
   * A null path, which the VenusModule constructor accepts, throws NullPointerException here with
   * this message.
   */
  public static String proxyProvideBaseUrl(VenusModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
