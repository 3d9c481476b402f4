/*
 * Builds UserPresenter instances by resolving a NetworkAPI and an IBaseView from their providers
 * and passing both to UserModule.provideBasePresenter.
 */
package com.caldetor.footballscores.presenters.user;

import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.presenters.base.IBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideBasePresenterFactory implements Factory<UserPresenter> {
  private final UserModule module;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<IBaseView> iBaseViewProvider;

  public UserModule_ProvideBasePresenterFactory(
      UserModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<IBaseView> iBaseViewProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
    this.iBaseViewProvider = iBaseViewProvider;
  }

  @Override
  public UserPresenter get() {
    // Pulls both dependencies on every call and stores nothing, so each get returns a new
    // presenter; any reuse has to come from whatever wraps this factory.
    return provideBasePresenter(module, networkAPIProvider.get(), iBaseViewProvider.get());
  }

  public static UserModule_ProvideBasePresenterFactory create(
      UserModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<IBaseView> iBaseViewProvider) {
    return new UserModule_ProvideBasePresenterFactory(module, networkAPIProvider, iBaseViewProvider);
  }

  public static UserPresenter provideBasePresenter(
      UserModule instance, NetworkAPI networkAPI, IBaseView iBaseView) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter never leaves this method.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBasePresenter(networkAPI, iBaseView));
  }
}
