/*
 * Dagger Factory for Gson; get() runs VenusModule.provideGson each time, so every call builds a
 * new lenient Gson that reads only @Expose fields.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class VenusModule_ProvideGsonFactory implements Factory<Gson> {
  private final VenusModule module;

  public VenusModule_ProvideGsonFactory(VenusModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(VenusModule module) {
    return proxyProvideGson(module);
  }

  public static VenusModule_ProvideGsonFactory create(VenusModule module) {
    return new VenusModule_ProvideGsonFactory(module);
  }

  /**
   * A null Gson from the module throws NullPointerException with this message.
   */
  public static Gson proxyProvideGson(VenusModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
