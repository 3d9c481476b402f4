/*
 * Binds the IBaseView passed to the constructor, a NetworkAPI created by Retrofit, and a
 * UserPresenter built from those two, each once per UserScope component.
 */
package com.caldetor.footballscores.presenters.user;

import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.presenters.UserScope;
import com.caldetor.footballscores.presenters.base.IBaseView;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class UserModule {
    private IBaseView iBaseView;

    public UserModule(IBaseView iBaseView) {
        this.iBaseView = iBaseView;
    }

    @UserScope
    @Provides
    IBaseView provideIBaseListView() {
        return iBaseView;
    }

    @UserScope
    @Provides
    UserPresenter provideBasePresenter(NetworkAPI networkAPI, IBaseView iBaseView) {
        return new UserPresenter(networkAPI, iBaseView);
    }

    /**
     * Retrofit has no binding in this module, so the graph that creates this subcomponent must
     * supply one.
     */
    @UserScope
    @Provides
    NetworkAPI provideNetworkAPI(Retrofit retrofit) {
        return retrofit.create(NetworkAPI.class);
    }
}
