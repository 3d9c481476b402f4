/*
 * Dagger factory for the RxJavaCallAdapterFactory, the type the Retrofit factory takes as its
 * second input; each get() asks the module for it.
 */
package com.caldetor.footballscores.business.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Returns the RxJava call adapter factory that subscribes on the io scheduler.
 */
public final class NetworkModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJavaCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    return provideRxJavaCallAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJavaCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  public static RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory(NetworkModule module) {
    // checkNotNullFromProvides throws NullPointerException on a null adapter factory, so the
    // failure shows here before any Retrofit instance is built from it.
    return Preconditions.checkNotNullFromProvides(module.provideRxJavaCallAdapterFactory());
  }
}
