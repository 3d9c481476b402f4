/*
 * Wraps one private SharedPreferences file, opened once per process through getInstance, with
 * typed put and get methods keyed by the companion constants. Each put or removeKey stages its
 * change on one shared editor and commits it synchronously before returning, so a following get on
 * any thread sees the new value at once. Reads go straight to the SharedPreferences object.
 */
package com.caldetor.footballscores.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The constructor is protected, so callers go through getInstance, which caches the first instance
 * it builds.
 */
class PreferenceManager protected constructor(context: Context) {

    private val PreferenceName = "FnarPreference"
    private val fnarPreference: SharedPreferences
    private val editor: SharedPreferences.Editor

    /**
     * The editor is created once and reused by every write; each write commits right after
     * staging, so no change is left pending between calls.
     */
    init {
        fnarPreference = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE)
        editor = fnarPreference.edit()

    }

    fun isContains(key: String?): Boolean {
        return fnarPreference!!.contains(key)
    }

    /**
     * commit() writes to disk on the calling thread and returns a success flag, which every write
     * method here ignores.
     */
    fun putInt(key: String?, value: Int) {
        if (editor != null) {
            editor!!.putInt(key, value)
            editor!!.commit()
        }
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return fnarPreference!!.getInt(key, defaultValue)
    }

    /**
     * Removing a key that is absent still commits and leaves the file unchanged.
     */
    fun removeKey(key: String?) {
        if (editor != null) {
            editor!!.remove(key)
            editor!!.commit()
        }
    }


    fun putBoolean(key: String?, value: Boolean) {
        if (editor != null) {
            editor!!.putBoolean(key, value)
            editor!!.commit()
        }
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return fnarPreference!!.getBoolean(key, defaultValue)
    }

    fun putFloat(key: String?, value: Float) {
        if (editor != null) {
            editor!!.putFloat(key, value)
            editor!!.commit()
        }
    }

    /**
     * Unlike the other getters, there is no default parameter, so a missing key yields 0f.
     */
    fun getFloat(key: String?): Float {
        return fnarPreference!!.getFloat(key, 0f)
    }

    fun putString(key: String?, value: String?) {
        if (editor != null) {
            editor!!.putString(key, value)
            editor!!.commit()
        }
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return fnarPreference!!.getString(key, defaultValue)
    }

    companion object {
        const val IS_LOGIN = "is_login"
        const val REMEMBER_ME = "remember_me"
        const val INTEREST_CODES = "INTEREST_CODES"
        const val USER_NAME = "user_id"
        const val PASSWORD = "password"
        const val AUTHENTICATION_TOKEN = "authentication"
        const val DEVICE_ID = "deviceId"
        /**
         * Holds the single instance; only the context given on the first getInstance call is used
         * to open the file, and later contexts are ignored.
         */
        private var instance: PreferenceManager? = null
        const val USER_PROFILE_NAME = "user_name"
        const val REGISTRATION_ID = "registertionId"
        const val NOTIFICATION_COUNT_TOATAL = "notifocation_total"

        const val SEND_TOKEN_TO_SERVER = "sendToServer"

        const val ROLE="role"

        const val USER_IMAGE="user_image"
        const val USER_ID = "ID"

        const val EMAIL = "email"

        const val FCM_TOKEN = "fcm_token"

        fun getInstance(context: Context): PreferenceManager {
            if (instance == null)
                instance = PreferenceManager(context)
            return instance!!
        }
    }
}
