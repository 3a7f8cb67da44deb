/*
 * Factory for VenusApi. create returns one shared factory instance, while get, provideInstance and
 * newVenusApi each construct a separate VenusApi with its own lastUpdateKeyTime.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;

public final class VenusApi_Factory implements Factory<VenusApi> {
  private static final VenusApi_Factory INSTANCE = new VenusApi_Factory();

  @Override
  public VenusApi get() {
    return provideInstance();
  }

  public static VenusApi provideInstance() {
    return new VenusApi();
  }

  public static VenusApi_Factory create() {
    return INSTANCE;
  }

  public static VenusApi newVenusApi() {
    return new VenusApi();
  }
}
