/*
 * Dagger factory for CasheInterceptor, the network-level interceptor; get() asks the module again
 * on each call and keeps nothing itself.
 */
package com.caldetor.footballscores.business.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the network-level cache interceptor.
 */
public final class NetworkModule_ProvideCasheInterceptorFactory implements Factory<CasheInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideCasheInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CasheInterceptor get() {
    return provideCasheInterceptor(module);
  }

  public static NetworkModule_ProvideCasheInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCasheInterceptorFactory(module);
  }

  public static CasheInterceptor provideCasheInterceptor(NetworkModule module) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCasheInterceptor());
  }
}
