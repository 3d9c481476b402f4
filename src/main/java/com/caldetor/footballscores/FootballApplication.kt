package com.caldetor.footballscores

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.caldetor.footballscores.utils.ApiClient
import com.caldetor.footballscores.utils.getSavedThemeMode
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Holds the application-wide Dagger component; fragments reach it through get(context).
 */
class FootballApplication : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        ApiClient.init(this)
        AndroidThreeTen.init(this)
        // The choice MoreFragment stores is applied at every start, not only when the switch is touched.
        AppCompatDelegate.setDefaultNightMode(
            if (getSavedThemeMode(this)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    companion object {
        var instance: FootballApplication? = null

        fun get(context: Context): FootballApplication {
            return context.applicationContext as FootballApplication
        }
    }
}
