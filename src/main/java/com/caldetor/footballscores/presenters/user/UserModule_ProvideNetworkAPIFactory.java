/*
 * Turns a Retrofit instance from its provider into a NetworkAPI through
 * UserModule.provideNetworkAPI and rejects a null result.
 */
package com.caldetor.footballscores.presenters.user;

import com.caldetor.footballscores.business.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideNetworkAPIFactory implements Factory<NetworkAPI> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideNetworkAPIFactory(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkAPI get() {
    // This factory caches nothing, so each get asks retrofitProvider again and repeats the
    // Retrofit.create call.
    return provideNetworkAPI(module, retrofitProvider.get());
  }

  public static UserModule_ProvideNetworkAPIFactory create(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideNetworkAPIFactory(module, retrofitProvider);
  }

  /**
   * The static form lets a caller pass a Retrofit directly without a provider, and it still throws
   * NullPointerException when the module returns null.
   */
  public static NetworkAPI provideNetworkAPI(UserModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkAPI(retrofit));
  }
}
