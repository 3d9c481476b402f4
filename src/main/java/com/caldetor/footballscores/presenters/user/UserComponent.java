/*
 * Declares a UserScope subcomponent, built from UserModule, that fills a UserBaseFragment's
 * injected fields through inject.
 */
package com.caldetor.footballscores.presenters.user;

import com.caldetor.footballscores.presenters.UserScope;
import com.caldetor.footballscores.ui.base.UserBaseFragment;

import dagger.Subcomponent;

@UserScope
@Subcomponent(
        modules = UserModule.class
)
public interface UserComponent {
    void inject(UserBaseFragment target);
}
