/*
 * Dagger module that supplies the network API, the view and a MonitorPresenter built from both.
 * The view is passed to the constructor, so a module instance must exist before the subcomponent
 * is built. Each binding is scoped to UserScope.
 */
package com.caldetor.footballscores.presenters.monitor;

import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.presenters.UserScope;
import com.caldetor.footballscores.presenters.base.IBaseView;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MonitorModule {

    private IBaseView iBaseView;

    public MonitorModule(IBaseView iBaseView) {
        this.iBaseView = iBaseView;
    }

    @UserScope
    @Provides
    NetworkAPI provideNetworkAPI(Retrofit retrofit) {
        // Retrofit builds an implementation of the NetworkAPI interface from its annotations.
        return retrofit.create(NetworkAPI.class);
    }

    @UserScope
    @Provides
    IBaseView provideIBaseListView() {
        return iBaseView;
    }

    @UserScope
    @Provides
    MonitorPresenter provideMonitorPresenter(NetworkAPI networkAPI, IBaseView iBaseView) {
        return new MonitorPresenter(networkAPI, iBaseView);
    }


}
