package com.caldetor.footballscores.presenters.monitor;

import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.presenters.base.IBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MonitorPresenter. It holds the module together with providers for the API and
 * the view. Each get resolves both providers, then calls the module's provides method and checks
 * the result. It keeps no presenter itself.
 */
public final class MonitorModule_ProvideMonitorPresenterFactory implements Factory<MonitorPresenter> {
  private final MonitorModule module;

  private final Provider<NetworkAPI> apiProvider;

  private final Provider<IBaseView> viewProvider;

  public MonitorModule_ProvideMonitorPresenterFactory(MonitorModule module,
      Provider<NetworkAPI> apiProvider, Provider<IBaseView> viewProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MonitorPresenter get() {
    // Both providers are resolved on every call, so the presenter gets whatever instances those
    // providers return at that moment.
    return provideMonitorPresenter(module, apiProvider.get(), viewProvider.get());
  }

  public static MonitorModule_ProvideMonitorPresenterFactory create(MonitorModule module,
      Provider<NetworkAPI> apiProvider, Provider<IBaseView> viewProvider) {
    return new MonitorModule_ProvideMonitorPresenterFactory(module, apiProvider, viewProvider);
  }

  public static MonitorPresenter provideMonitorPresenter(MonitorModule module, NetworkAPI api,
      IBaseView view) {
    // A null presenter from the module makes this throw NullPointerException, so a null never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideMonitorPresenter(api, view));
  }
}
