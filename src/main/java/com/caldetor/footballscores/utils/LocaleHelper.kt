/*
 * Stores the chosen language in the "langSh" preferences and builds a Context whose resources use
 * it. setLocale saves the choice and then applies it, while onAttach only re-applies whatever
 * getCurrentLanguage finds. updateResources changes the JVM default locale and the given context's
 * resources, then returns a new configuration context for the caller to use.
 */
package com.caldetor.footballscores.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language LanguageFragment stores in "langSh" under "locale" ("ar" or "en"); without
 * a stored choice the device language stays.
 */
object LocaleHelper {

    fun onAttach(context: Context): Context {
        return updateResources(context, getCurrentLanguage(context))
    }

    fun setLocale(context: Context, language: String): Context {
        // apply() writes to disk later, but the in-memory preferences change at once, so
        // getCurrentLanguage sees the new value right away.
        context.getSharedPreferences("langSh", Context.MODE_PRIVATE).edit().putString("locale", language).apply()
        return updateResources(context, language)
    }

    fun getCurrentLanguage(context: Context): String {
        return context.getSharedPreferences("langSh", Context.MODE_PRIVATE)
            .getString("locale", null) ?: Locale.getDefault().language
    }

    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This is process-wide, so any later fallback to Locale.getDefault() returns this
        // language.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The layout direction follows the locale, so "ar" gives right-to-left.
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
