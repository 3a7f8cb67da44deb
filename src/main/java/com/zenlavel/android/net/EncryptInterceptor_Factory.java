/*
 * Dagger factory that produces EncryptInterceptor instances from a RequestEncrypt provider. get
 * and provideInstance build a new interceptor on every call and resolve the provider each time.
 * newEncryptInterceptor takes an already-made object and casts it, failing with ClassCastException
 * if it is not a RequestEncrypt.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptInterceptor_Factory implements Factory<EncryptInterceptor> {
  private final Provider<RequestEncrypt> requestEncryptProvider;

  public EncryptInterceptor_Factory(Provider<RequestEncrypt> requestEncryptProvider) {
    this.requestEncryptProvider = requestEncryptProvider;
  }

  @Override
  public EncryptInterceptor get() {
    return provideInstance(requestEncryptProvider);
  }

  public static EncryptInterceptor provideInstance(Provider<RequestEncrypt> requestEncryptProvider) {
    return new EncryptInterceptor(requestEncryptProvider.get());
  }

  public static EncryptInterceptor_Factory create(
      Provider<RequestEncrypt> requestEncryptProvider) {
    return new EncryptInterceptor_Factory(requestEncryptProvider);
  }

  public static EncryptInterceptor newEncryptInterceptor(Object requestEncrypt) {
    return new EncryptInterceptor((RequestEncrypt) requestEncrypt);
  }
}
