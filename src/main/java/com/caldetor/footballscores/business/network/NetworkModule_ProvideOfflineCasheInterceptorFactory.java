/*
 * Dagger factory for OfflineCasheInterceptor, which without a connection asks OkHttp to answer
 * from the cache; get() delegates to the module each time.
 */
package com.caldetor.footballscores.business.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the application-level offline cache interceptor.
 */
public final class NetworkModule_ProvideOfflineCasheInterceptorFactory implements Factory<OfflineCasheInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideOfflineCasheInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OfflineCasheInterceptor get() {
    return provideOfflineCasheInterceptor(module);
  }

  public static NetworkModule_ProvideOfflineCasheInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOfflineCasheInterceptorFactory(module);
  }

  public static OfflineCasheInterceptor provideOfflineCasheInterceptor(NetworkModule module) {
    // checkNotNullFromProvides makes a null module result fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOfflineCasheInterceptor());
  }
}
