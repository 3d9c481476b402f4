/*
 * Dagger factory that assembles the OkHttpClient from six providers: the cookie jar, the logging
 * interceptor, the cache, the API interceptor and the two cache interceptors. Each get() calls
 * every provider, then passes the results to the module's provideOkHttpClient, and the factory
 * keeps no client itself. The cache arrives unchecked from its own factory, so it may be null when
 * it reaches the module.
 */
package com.caldetor.footballscores.business.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Resolves all six dependencies on every get(), in the order of the module's parameters.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<APIInterceptor> apiInterceptorProvider;

  private final Provider<OfflineCasheInterceptor> offlineCasheInterceptorProvider;

  /**
   * Providers are stored in constructor order, which is also the parameter order of the module
   * method that provideOkHttpClient calls.
   */
  private final Provider<CasheInterceptor> casheInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<CookieJar> cookieJarProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<APIInterceptor> apiInterceptorProvider, Provider<OfflineCasheInterceptor> offlineCasheInterceptorProvider, Provider<CasheInterceptor> casheInterceptorProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.offlineCasheInterceptorProvider = offlineCasheInterceptorProvider;
    this.casheInterceptorProvider = casheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is asked on each call, so building a client also resolves a cookie jar, a
    // cache and the interceptors; the argument order has to match provideOkHttpClient, and the
    // distinct interceptor types make a swap fail to compile.
    return provideOkHttpClient(module, cookieJarProvider.get(), loggingInterceptorProvider.get(), cacheProvider.get(), apiInterceptorProvider.get(), offlineCasheInterceptorProvider.get(), casheInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<CookieJar> cookieJarProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider, Provider<APIInterceptor> apiInterceptorProvider, Provider<OfflineCasheInterceptor> offlineCasheInterceptorProvider, Provider<CasheInterceptor> casheInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cookieJarProvider, loggingInterceptorProvider, cacheProvider, apiInterceptorProvider, offlineCasheInterceptorProvider, casheInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module, CookieJar cookieJar, HttpLoggingInterceptor loggingInterceptor, Cache cache, APIInterceptor apiInterceptor, OfflineCasheInterceptor offlineCasheInterceptor, CasheInterceptor casheInterceptor) {
    // A null client from the module throws NullPointerException; the check covers only the result,
    // not the inputs, so a null cache still passes into the module.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(cookieJar, loggingInterceptor, cache, apiInterceptor, offlineCasheInterceptor, casheInterceptor));
  }
}
