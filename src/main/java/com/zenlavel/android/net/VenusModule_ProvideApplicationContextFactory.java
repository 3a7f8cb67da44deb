/*
 * Dagger Factory for the module's application context: get() goes through provideInstance to
 * proxyProvideApplicationContext, which calls VenusModule and rejects a null result.
 */
package com.zenlavel.android.net;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VenusModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final VenusModule module;

  public VenusModule_ProvideApplicationContextFactory(VenusModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(VenusModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static VenusModule_ProvideApplicationContextFactory create(VenusModule module) {
    return new VenusModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message on null, so a missing
   * context fails when it is injected rather than later.
   */
  public static Context proxyProvideApplicationContext(VenusModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
