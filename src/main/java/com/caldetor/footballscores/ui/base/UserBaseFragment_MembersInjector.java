/*
 * Fills a UserBaseFragment's userPresenter field with a presenter taken from the supplied provider
 * each time injectMembers runs.
 */
package com.caldetor.footballscores.ui.base;

import com.caldetor.footballscores.presenters.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBaseFragment_MembersInjector implements MembersInjector<UserBaseFragment> {
  private final Provider<UserPresenter> userPresenterProvider;

  public UserBaseFragment_MembersInjector(Provider<UserPresenter> userPresenterProvider) {
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<UserBaseFragment> create(
      Provider<UserPresenter> userPresenterProvider) {
    return new UserBaseFragment_MembersInjector(userPresenterProvider);
  }

  @Override
  public void injectMembers(UserBaseFragment instance) {
    injectUserPresenter(instance, userPresenterProvider.get());
  }

  /**
   * The static form assigns a given presenter with no provider; the field must be reachable from
   * this package for the write to compile.
   */
  public static void injectUserPresenter(UserBaseFragment instance,
      UserPresenter userPresenter) {
    instance.userPresenter = userPresenter;
  }
}
