/*
 * Builds and holds the concrete object graph behind AppComponent. A builder collects the modules,
 * and the root graph wires one shared networking stack, running from context and cookie jar up to
 * a Retrofit instance. Each plus call opens a child graph that turns that Retrofit into a
 * NetworkAPI, pairs it with a view and creates a presenter for fragment injection. Every provider
 * is wrapped so that it builds its object once, on first request, and then returns that same
 * object for the life of the graph that owns it.
 */
package com.caldetor.footballscores;

import android.content.Context;

import com.caldetor.footballscores.business.network.APIInterceptor;
import com.caldetor.footballscores.business.network.CasheInterceptor;
import com.caldetor.footballscores.business.network.NetworkAPI;
import com.caldetor.footballscores.business.network.NetworkModule;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideApiInterceptorFactory;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideCacheFactory;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideCasheInterceptorFactory;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideCookieJarFactory;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideLoggingInterceptorFactory;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideOfflineCasheInterceptorFactory;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideOkHttpClientFactory;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideRetrofitFactory;
import com.caldetor.footballscores.business.network.NetworkModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.caldetor.footballscores.business.network.OfflineCasheInterceptor;
import com.caldetor.footballscores.presenters.base.IBaseView;
import com.caldetor.footballscores.presenters.monitor.MonitorComponent;
import com.caldetor.footballscores.presenters.monitor.MonitorModule;
import com.caldetor.footballscores.presenters.monitor.MonitorModule_ProvideIBaseListViewFactory;
import com.caldetor.footballscores.presenters.monitor.MonitorModule_ProvideMonitorPresenterFactory;
import com.caldetor.footballscores.presenters.monitor.MonitorModule_ProvideNetworkAPIFactory;
import com.caldetor.footballscores.presenters.monitor.MonitorPresenter;
import com.caldetor.footballscores.presenters.user.UserComponent;
import com.caldetor.footballscores.presenters.user.UserModule;
import com.caldetor.footballscores.presenters.user.UserModule_ProvideBasePresenterFactory;
import com.caldetor.footballscores.presenters.user.UserModule_ProvideIBaseListViewFactory;
import com.caldetor.footballscores.presenters.user.UserModule_ProvideNetworkAPIFactory;
import com.caldetor.footballscores.presenters.user.UserPresenter;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment;
import com.caldetor.footballscores.ui.base.MonitorBaseFragment_MembersInjector;
import com.caldetor.footballscores.ui.base.UserBaseFragment;
import com.caldetor.footballscores.ui.base.UserBaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * The builder must receive an AppModule before build is called, while the NetworkModule may be
   * left out.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException at once, so a missing module is caught when it is
     * set rather than later during wiring.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; calling it replaces the default module that build would otherwise create.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws if appModule was never set, since the context that the cache and cookie providers
     * need comes from it. A null networkModule is replaced by a fresh no-argument instance. Each
     * call returns a new root graph, so objects are shared only within one built component.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  /**
   * Root graph; its providers are package-visible fields so child graphs created by plus can read
   * them directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to child graphs so they can reach this root's providers, chiefly the
     * Retrofit provider.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<CookieJar> provideCookieJarProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<APIInterceptor> provideApiInterceptorProvider;

    private Provider<OfflineCasheInterceptor> provideOfflineCasheInterceptorProvider;

    private Provider<CasheInterceptor> provideCasheInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RxJavaCallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam) {
      initialize(appModuleParam, networkModuleParam);

    }

    /**
     * Order matters here. Each factory captures the provider fields it depends on at creation
     * time, so a dependency must be assigned before any statement that passes it. For example,
     * moving the context provider below the cookie jar statement would hand a null context
     * provider to the cookie jar factory.
     */
    private void initialize(final AppModule appModuleParam,
        final NetworkModule networkModuleParam) {
      // The context sits at the bottom of the graph; both the cookie jar and the cache read it.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.provideCookieJarProvider = DoubleCheck.provider(NetworkModule_ProvideCookieJarFactory.create(networkModuleParam, provideContextProvider));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
      this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, provideContextProvider));
      this.provideApiInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideApiInterceptorFactory.create(networkModuleParam));
      this.provideOfflineCasheInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideOfflineCasheInterceptorFactory.create(networkModuleParam));
      this.provideCasheInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideCasheInterceptorFactory.create(networkModuleParam));
      // The client gathers the cookie jar, logging interceptor, cache and three interceptors. None
      // of them is built until the client is first requested, and then each is built only once.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideCookieJarProvider, provideLoggingInterceptorProvider, provideCacheProvider, provideApiInterceptorProvider, provideOfflineCasheInterceptorProvider, provideCasheInterceptorProvider));
      this.provideRxJavaCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideRxJavaCallAdapterFactoryFactory.create(networkModuleParam));
      // Retrofit sits at the top of the root graph and is the only root provider the child graphs
      // read.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideRxJavaCallAdapterFactoryProvider));
    }

    /**
     * Each call creates a separate child graph with its own providers, so two calls yield two
     * presenters, though both share the root's Retrofit.
     */
    @Override
    public UserComponent plus(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return new UserComponentImpl(appComponentImpl, userModule);
    }

    /**
     * Same pattern as the user branch: a null module fails fast, and the new child graph shares
     * this root's networking objects.
     */
    @Override
    public MonitorComponent plus(MonitorModule monitorModule) {
      Preconditions.checkNotNull(monitorModule);
      return new MonitorComponentImpl(appComponentImpl, monitorModule);
    }
  }

  /**
   * Child graph for user screens. Its presenter lives as long as this object, and fragments
   * injected through the same instance receive the same presenter.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl = this;

    private Provider<NetworkAPI> provideNetworkAPIProvider;

    private Provider<IBaseView> provideIBaseListViewProvider;

    private Provider<UserPresenter> provideBasePresenterProvider;

    private UserComponentImpl(AppComponentImpl appComponentImpl, UserModule userModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(userModuleParam);

    }

    /**
     * The network API provider is assigned before the presenter provider because the presenter
     * factory captures it, along with the view provider. The API is created from the root Retrofit
     * on first use.
     */
    private void initialize(final UserModule userModuleParam) {
      this.provideNetworkAPIProvider = DoubleCheck.provider(UserModule_ProvideNetworkAPIFactory.create(userModuleParam, appComponentImpl.provideRetrofitProvider));
      this.provideIBaseListViewProvider = DoubleCheck.provider(UserModule_ProvideIBaseListViewFactory.create(userModuleParam));
      this.provideBasePresenterProvider = DoubleCheck.provider(UserModule_ProvideBasePresenterFactory.create(userModuleParam, provideNetworkAPIProvider, provideIBaseListViewProvider));
    }

    @Override
    public void inject(UserBaseFragment userBaseFragment) {
      injectUserBaseFragment(userBaseFragment);
    }

    /**
     * Calling get here builds the API, view and presenter on the first injection only; later
     * injections reuse the cached presenter. Returns the same fragment it was given.
     */
    private UserBaseFragment injectUserBaseFragment(UserBaseFragment instance) {
      UserBaseFragment_MembersInjector.injectUserPresenter(instance, provideBasePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Mirror of the user child graph that produces a MonitorPresenter instead. Its providers are
   * independent of any user graph made from the same root.
   */
  private static final class MonitorComponentImpl implements MonitorComponent {
    private final AppComponentImpl appComponentImpl;

    private final MonitorComponentImpl monitorComponentImpl = this;

    private Provider<NetworkAPI> provideNetworkAPIProvider;

    private Provider<IBaseView> provideIBaseListViewProvider;

    private Provider<MonitorPresenter> provideMonitorPresenterProvider;

    private MonitorComponentImpl(AppComponentImpl appComponentImpl,
        MonitorModule monitorModuleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(monitorModuleParam);

    }

    /**
     * The presenter factory receives providers rather than objects, so assigning it before the API
     * or view provider would pass it null references.
     */
    private void initialize(final MonitorModule monitorModuleParam) {
      this.provideNetworkAPIProvider = DoubleCheck.provider(MonitorModule_ProvideNetworkAPIFactory.create(monitorModuleParam, appComponentImpl.provideRetrofitProvider));
      this.provideIBaseListViewProvider = DoubleCheck.provider(MonitorModule_ProvideIBaseListViewFactory.create(monitorModuleParam));
      this.provideMonitorPresenterProvider = DoubleCheck.provider(MonitorModule_ProvideMonitorPresenterFactory.create(monitorModuleParam, provideNetworkAPIProvider, provideIBaseListViewProvider));
    }

    @Override
    public void inject(MonitorBaseFragment monitorBaseFragment) {
      injectMonitorBaseFragment(monitorBaseFragment);
    }

    /**
     * The first injection triggers creation of the NetworkAPI and the view from this graph's
     * module; every later fragment injected here gets the same MonitorPresenter instance.
     */
    private MonitorBaseFragment injectMonitorBaseFragment(MonitorBaseFragment instance) {
      MonitorBaseFragment_MembersInjector.injectMonitorPresenter(instance, provideMonitorPresenterProvider.get());
      return instance;
    }
  }
}
