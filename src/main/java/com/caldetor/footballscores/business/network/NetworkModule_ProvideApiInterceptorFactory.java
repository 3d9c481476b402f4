/*
 * Dagger factory for APIInterceptor: get() and the static provideApiInterceptor both delegate to
 * the module, and create() only wraps the module for the component.
 */
package com.caldetor.footballscores.business.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the application-level API interceptor.
 */
public final class NetworkModule_ProvideApiInterceptorFactory implements Factory<APIInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public APIInterceptor get() {
    return provideApiInterceptor(module);
  }

  public static NetworkModule_ProvideApiInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiInterceptorFactory(module);
  }

  public static APIInterceptor provideApiInterceptor(NetworkModule module) {
    // A null from the module raises NullPointerException here instead of reaching OkHttp.
    return Preconditions.checkNotNullFromProvides(module.provideApiInterceptor());
  }
}
