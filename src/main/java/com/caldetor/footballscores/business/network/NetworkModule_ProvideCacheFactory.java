/*
 * Dagger factory for the OkHttp Cache: each get() fetches a Context from its provider and hands it
 * to the module's provideCache.
 */
package com.caldetor.footballscores.business.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * The module may return null when the cache directory can't be used; that null is passed on.
 */
public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(NetworkModule module, Context context) {
    // Unlike the sibling factories, no checkNotNullFromProvides wraps this call, which is what
    // lets a null cache pass on to the OkHttp client factory.
    return module.provideCache(context);
  }
}
