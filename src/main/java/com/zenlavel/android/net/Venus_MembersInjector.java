/*
 * Dagger MembersInjector for Venus: injectMembers takes one Retrofit from retrofitProvider and
 * writes it straight into the instance's retrofit field.
 */
package com.zenlavel.android.net;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Venus_MembersInjector implements MembersInjector<Venus> {
  private final Provider<Retrofit> retrofitProvider;

  public Venus_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<Venus> create(Provider<Retrofit> retrofitProvider) {
    return new Venus_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(Venus instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Assigns directly, so the retrofit field on Venus must stay non-private and in this package.
   */
  public static void injectRetrofit(Venus instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
