/*
 * Dagger Factory for the OkHttp Call.Factory: it holds the module and three providers, and on each
 * get() pulls a parser, an error handler and an encrypter from them and passes them to
 * VenusModule.provideCallFactory. Nothing is kept here, so each get() builds a new OkHttpClient
 * with its own interceptors and Dispatcher.
 */
package com.zenlavel.android.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

public final class VenusModule_ProvideCallFactoryFactory implements Factory<Call.Factory> {
  private final VenusModule module;
  private final Provider<ResponseParser> parserProvider;
  private final Provider<ErrorHandler> handlerProvider;
  private final Provider<RequestEncrypt> encryptProvider;

  public VenusModule_ProvideCallFactoryFactory(
      VenusModule module,
      Provider<ResponseParser> parserProvider,
      Provider<ErrorHandler> handlerProvider,
      Provider<RequestEncrypt> encryptProvider) {
    this.module = module;
    this.parserProvider = parserProvider;
    this.handlerProvider = handlerProvider;
    this.encryptProvider = encryptProvider;
  }

  @Override
  public Call.Factory get() {
    return provideInstance(module, parserProvider, handlerProvider, encryptProvider);
  }

  public static Call.Factory provideInstance(
      VenusModule module,
      Provider<ResponseParser> parserProvider,
      Provider<ErrorHandler> handlerProvider,
      Provider<RequestEncrypt> encryptProvider) {
    // The providers are read in parser, handler, encrypt order, each once per call, before the
    // module method runs.
    return proxyProvideCallFactory(
        module, parserProvider.get(), handlerProvider.get(), encryptProvider.get());
  }

  public static VenusModule_ProvideCallFactoryFactory create(
      VenusModule module,
      Provider<ResponseParser> parserProvider,
      Provider<ErrorHandler> handlerProvider,
      Provider<RequestEncrypt> encryptProvider) {
    return new VenusModule_ProvideCallFactoryFactory(
        module, parserProvider, handlerProvider, encryptProvider);
  }

  /**
   * Arguments arrive as Object and are cast, so a wrong type fails with ClassCastException; a null
   * client fails with NullPointerException and this message.
   */
  public static Call.Factory proxyProvideCallFactory(
      VenusModule instance,
      Object parser,
      Object handler,
      Object encrypt) {
    return Preconditions.checkNotNull(
        instance.provideCallFactory((ResponseParser) parser, (ErrorHandler) handler, (RequestEncrypt) encrypt),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
