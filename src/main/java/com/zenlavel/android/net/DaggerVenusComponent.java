/*
 * Dagger component that builds the networking object graph from a VenusModule and injects the
 * resulting Retrofit into Venus. Each provider is wrapped in DoubleCheck, so each dependency is
 * created once per component and then reused. initialize wires the providers in dependency order.
 * Gson feeds the response parser; the parser, error handler and request encryptor feed the OkHttp
 * call factory; Gson and that factory together feed Retrofit. Builder.build refuses to run without
 * a module.
 */
package com.zenlavel.android.net;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class DaggerVenusComponent implements VenusComponent {
  private VenusModule venusModule;

  private Provider<Gson> provideGsonProvider;

  private Provider<ResponseParser> provideResponseParserProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<RequestEncrypt> provideRequestEncryptProvider;

  private Provider<Call.Factory> provideCallFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerVenusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field must be assigned before it is passed to a later
   * factory, otherwise that factory would capture a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideGsonProvider =
        DoubleCheck.provider(VenusModule_ProvideGsonFactory.create(builder.venusModule));

    this.provideResponseParserProvider =
        DoubleCheck.provider(
            VenusModule_ProvideResponseParserFactory.create(
                builder.venusModule, provideGsonProvider));

    this.provideErrorHandlerProvider =
        DoubleCheck.provider(
            VenusModule_ProvideErrorHandlerFactory.create(
                builder.venusModule, VenusApi_Factory.create()));

    this.provideRequestEncryptProvider =
        DoubleCheck.provider(VenusModule_ProvideRequestEncryptFactory.create(builder.venusModule));

    this.provideCallFactoryProvider =
        DoubleCheck.provider(
            VenusModule_ProvideCallFactoryFactory.create(
                builder.venusModule,
                provideResponseParserProvider,
                provideErrorHandlerProvider,
                provideRequestEncryptProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            VenusModule_ProvideRetrofitFactory.create(
                builder.venusModule, provideGsonProvider, provideCallFactoryProvider));

    this.venusModule = builder.venusModule;
  }

  @Override
  public void inject(Venus venus) {
    injectVenus(venus);
  }

  @Override
  public Context appContext() {
    // There is no cached provider here, so each call goes straight through the module.
    return VenusModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(venusModule);
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Retrofit is fetched through the double-checked provider, so repeated injections hand out the
   * same instance.
   */
  private Venus injectVenus(Venus venus) {
    Venus_MembersInjector.injectRetrofit(venus, provideRetrofitProvider.get());
    return venus;
  }

  public static final class Builder {
    private VenusModule venusModule;

    private Builder() {}

    public VenusComponent build() {
      // A missing module fails here with IllegalStateException, while a null passed to
      // venusModule() fails earlier in checkNotNull.
      if (venusModule == null) {
        throw new IllegalStateException(VenusModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVenusComponent(this);
    }

    public Builder venusModule(VenusModule venusModule) {
      this.venusModule = Preconditions.checkNotNull(venusModule);
      return this;
    }
  }
}
