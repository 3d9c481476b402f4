/*
 * Exposes UserModule's stored view as a Factory, so every get returns the same IBaseView the
 * module was constructed with.
 */
package com.caldetor.footballscores.presenters.user;

import com.caldetor.footballscores.presenters.base.IBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideIBaseListViewFactory implements Factory<IBaseView> {
  private final UserModule module;

  public UserModule_ProvideIBaseListViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public IBaseView get() {
    return provideIBaseListView(module);
  }

  public static UserModule_ProvideIBaseListViewFactory create(UserModule module) {
    return new UserModule_ProvideIBaseListViewFactory(module);
  }

  public static IBaseView provideIBaseListView(UserModule instance) {
    // A module created with a null view fails here with NullPointerException instead of handing
    // null to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideIBaseListView());
  }
}
