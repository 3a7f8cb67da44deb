/*
 * Factory for ParamsEncrypt. create returns one shared factory instance, while get,
 * provideInstance and newParamsEncrypt each build a new ParamsEncrypt on every call.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;

public final class ParamsEncrypt_Factory implements Factory<ParamsEncrypt> {
  private static final ParamsEncrypt_Factory INSTANCE = new ParamsEncrypt_Factory();

  @Override
  public ParamsEncrypt get() {
    return provideInstance();
  }

  public static ParamsEncrypt provideInstance() {
    return new ParamsEncrypt();
  }

  public static ParamsEncrypt_Factory create() {
    return INSTANCE;
  }

  public static ParamsEncrypt newParamsEncrypt() {
    return new ParamsEncrypt();
  }
}
