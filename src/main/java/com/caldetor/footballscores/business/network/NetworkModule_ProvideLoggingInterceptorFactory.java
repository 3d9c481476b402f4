/*
 * Dagger factory for the HttpLoggingInterceptor, which the OkHttp client factory receives as its
 * second dependency; get() and the static method both call the module.
 */
package com.caldetor.footballscores.business.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Returns the body-level logging interceptor of the module.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule module) {
    // Throws NullPointerException if the module returns null, so a missing logger fails here
    // before the client is built.
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }
}
