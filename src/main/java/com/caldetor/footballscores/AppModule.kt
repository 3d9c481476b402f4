/*
 * Dagger module that hands out the application's context, one instance per component because of
 * @Singleton.
 */
package com.caldetor.footballscores

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: FootballApplication) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        return application.applicationContext
    }
}
