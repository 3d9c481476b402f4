/*
 * Injects a MonitorPresenter into a MonitorBaseFragment by reading it from a provider and
 * assigning the fragment's monitorPresenter field directly.
 */
package com.caldetor.footballscores.ui.base;

import com.caldetor.footballscores.presenters.monitor.MonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorBaseFragment_MembersInjector implements MembersInjector<MonitorBaseFragment> {
  private final Provider<MonitorPresenter> monitorPresenterProvider;

  public MonitorBaseFragment_MembersInjector(
      Provider<MonitorPresenter> monitorPresenterProvider) {
    this.monitorPresenterProvider = monitorPresenterProvider;
  }

  public static MembersInjector<MonitorBaseFragment> create(
      Provider<MonitorPresenter> monitorPresenterProvider) {
    return new MonitorBaseFragment_MembersInjector(monitorPresenterProvider);
  }

  @Override
  public void injectMembers(MonitorBaseFragment instance) {
    // Asks the provider on every injection, so whether fragments share a presenter depends on that
    // provider's scope.
    injectMonitorPresenter(instance, monitorPresenterProvider.get());
  }

  public static void injectMonitorPresenter(MonitorBaseFragment instance,
      MonitorPresenter monitorPresenter) {
    // The direct field write needs monitorPresenter to be non-private and visible from this
    // package.
    instance.monitorPresenter = monitorPresenter;
  }
}
