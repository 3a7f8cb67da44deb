/*
 * Factory for ResponseParser. get asks its Gson provider for an instance on each call and builds a
 * new parser around it. Unlike the parameterless factories, create returns a new factory for each
 * provider. newResponseParser skips the provider and takes a Gson directly.
 */
package com.zenlavel.android.net;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResponseParser_Factory implements Factory<ResponseParser> {
  private final Provider<Gson> gsonProvider;

  public ResponseParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResponseParser get() {
    return provideInstance(gsonProvider);
  }

  public static ResponseParser provideInstance(Provider<Gson> gsonProvider) {
    return new ResponseParser(gsonProvider.get());
  }

  public static ResponseParser_Factory create(Provider<Gson> gsonProvider) {
    return new ResponseParser_Factory(gsonProvider);
  }

  public static ResponseParser newResponseParser(Gson gson) {
    return new ResponseParser(gson);
  }
}
