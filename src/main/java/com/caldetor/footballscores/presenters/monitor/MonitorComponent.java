/*
 * Dagger subcomponent built from MonitorModule, whose inject fills the @Inject members of a
 * MonitorBaseFragment. Retrofit is not bound here, so the parent graph must supply it.
 */
package com.caldetor.footballscores.presenters.monitor;

import com.caldetor.footballscores.presenters.UserScope;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;

import dagger.Subcomponent;

@UserScope
@Subcomponent(modules = MonitorModule.class)
public interface MonitorComponent {

    void inject(MonitorBaseFragment monitorBaseFragment);
}
