package com.caldetor.footballscores.presenters.monitor;

import com.caldetor.footballscores.presenters.base.IBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the IBaseView binding, which delegates to the module instance it holds. get
 * calls the module each time and keeps no instance itself.
 */
public final class MonitorModule_ProvideIBaseListViewFactory implements Factory<IBaseView> {
  private final MonitorModule module;

  public MonitorModule_ProvideIBaseListViewFactory(MonitorModule module) {
    this.module = module;
  }

  @Override
  public IBaseView get() {
    return provideIBaseListView(module);
  }

  public static MonitorModule_ProvideIBaseListViewFactory create(MonitorModule module) {
    return new MonitorModule_ProvideIBaseListViewFactory(module);
  }

  public static IBaseView provideIBaseListView(MonitorModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back a null view,
    // so a null view fails here.
    return Preconditions.checkNotNullFromProvides(module.provideIBaseListView());
  }
}
