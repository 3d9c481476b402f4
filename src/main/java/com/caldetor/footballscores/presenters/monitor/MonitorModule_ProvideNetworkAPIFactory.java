package com.caldetor.footballscores.presenters.monitor;

import com.caldetor.footballscores.business.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for NetworkAPI that pulls a Retrofit from its provider and passes it to the
 * module. get calls the module each time and keeps no API instance itself.
 */
public final class MonitorModule_ProvideNetworkAPIFactory implements Factory<NetworkAPI> {
  private final MonitorModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MonitorModule_ProvideNetworkAPIFactory(MonitorModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkAPI get() {
    // The Retrofit is fetched on each call, so it is resolved only when the API is first
    // requested.
    return provideNetworkAPI(module, retrofitProvider.get());
  }

  public static MonitorModule_ProvideNetworkAPIFactory create(MonitorModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MonitorModule_ProvideNetworkAPIFactory(module, retrofitProvider);
  }

  public static NetworkAPI provideNetworkAPI(MonitorModule module, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkAPI(retrofit));
  }
}
