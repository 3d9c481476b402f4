/*
 * Dagger factory for Retrofit: on each get() it resolves the OkHttpClient and the RxJava call
 * adapter factory from their providers and lets the module build Retrofit from both.
 */
package com.caldetor.footballscores.business.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Builds the Retrofit instance from the client and the call adapter factory.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJavaCallAdapterFactory> rxAdapterProvider;

  /**
   * Providers are kept rather than instances, so neither the client nor the adapter factory is
   * resolved until get() runs.
   */
  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJavaCallAdapterFactory> rxAdapterProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxAdapterProvider = rxAdapterProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), rxAdapterProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJavaCallAdapterFactory> rxAdapterProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, rxAdapterProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient okHttpClient, RxJavaCallAdapterFactory rxAdapter) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, rxAdapter));
  }
}
