/*
 * Saves and reads one dark-theme flag in its own preferences file; the KTX edit block applies
 * asynchronously, and a missing flag reads as false.
 */
package com.caldetor.footballscores.utils

import android.content.Context
import androidx.core.content.edit

private const val PREFS_NAME = "theme_prefs"
private const val THEME_KEY = "dark_theme"

fun saveThemeMode(context: Context, isDark: Boolean) {
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    prefs.edit {
        putBoolean(THEME_KEY, isDark)
    }
}

fun getSavedThemeMode(context: Context): Boolean {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .getBoolean(THEME_KEY, false) // default to light mode
}
