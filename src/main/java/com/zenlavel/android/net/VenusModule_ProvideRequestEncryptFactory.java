/*
 * Dagger Factory for RequestEncrypt; each get() goes through provideInstance and
 * proxyProvideRequestEncrypt to VenusModule.provideRequestEncrypt, which wraps a new
 * ParamsEncrypt.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VenusModule_ProvideRequestEncryptFactory implements Factory<RequestEncrypt> {
  private final VenusModule module;

  public VenusModule_ProvideRequestEncryptFactory(VenusModule module) {
    this.module = module;
  }

  @Override
  public RequestEncrypt get() {
    // Two get() calls give two separate RequestEncrypt objects, since nothing here keeps the
    // first.
    return provideInstance(module);
  }

  public static RequestEncrypt provideInstance(VenusModule module) {
    return proxyProvideRequestEncrypt(module);
  }

  public static VenusModule_ProvideRequestEncryptFactory create(VenusModule module) {
    return new VenusModule_ProvideRequestEncryptFactory(module);
  }

  public static RequestEncrypt proxyProvideRequestEncrypt(VenusModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRequestEncrypt(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
