/*
 * Dagger factory for the CookieJar: get() pulls a Context from its provider and passes it to the
 * module's provideCookieJar, keeping no jar of its own.
 */
package com.caldetor.footballscores.business.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

/**
 * Builds the persistent cookie jar from the application context.
 */
public final class NetworkModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCookieJarFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieJar get() {
    // The context is looked up on each get(), so the provider is consulted once per cookie jar
    // built.
    return provideCookieJar(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCookieJarFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCookieJarFactory(module, contextProvider);
  }

  public static CookieJar provideCookieJar(NetworkModule module, Context context) {
    // checkNotNullFromProvides turns a null jar into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideCookieJar(context));
  }
}
