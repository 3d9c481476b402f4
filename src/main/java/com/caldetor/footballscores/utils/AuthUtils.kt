/*
 * Stores the signed-in user's token, id and name in one private SharedPreferences file and shows a
 * login prompt. saveToken adds the Bearer prefix, so getToken returns a value ready for an
 * Authorization header, and isLogin counts any stored non-empty token as signed in. When nothing
 * is saved, the getters fall back to an empty string or 0.
 */
package com.caldetor.footballscores.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.caldetor.footballscores.R

object AuthUtils {
    /**
     * Every accessor opens this same file, so the keys below must stay distinct within it.
     */
    private const val PREF_NAME = "auth_prefs"
    private const val TOKEN_KEY = "auth_token"
    private const val USER_NAME_KEY = "user_name"
    private const val USER_ID_KEY = "user_id"

    fun isLogin(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val token = getToken(context)
        return token.isNotEmpty()
    }

    fun saveToken(context: Context, token: String) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getToken call right after this sees the new value.
        sharedPreferences.edit().putString(TOKEN_KEY, "Bearer $token").apply()
    }


    fun getToken(context: Context): String {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(TOKEN_KEY, "").toString()
    }

    fun saveUserID(context: Context, userID: Int) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt(USER_ID_KEY, userID).apply()
    }

    fun getUserID(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Returns 0 when no id was saved, and callers cannot tell that apart from a saved 0.
        return sharedPreferences.getInt(USER_ID_KEY, 0)
    }

    fun saveUserName(context: Context, username: String) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(USER_NAME_KEY, username).apply()
    }

    fun getUserName(context: Context): String {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(USER_NAME_KEY, "").toString()
    }

    fun showLoginDialog(context: Context, onLogin: () -> Unit) {
        val alertDialog = AlertDialog.Builder(context).create()
        // Inflating with no parent ignores the layout parameters of the XML's root view.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.custom_login_dialog, null)
        val title = dialogView.findViewById<TextView>(R.id.dialog_title)
        val message = dialogView.findViewById<TextView>(R.id.dialog_message)
        val loginButton = dialogView.findViewById<Button>(R.id.btn_login)
        val cancelButton = dialogView.findViewById<Button>(R.id.btn_cancel)

        title.text = context.getString(R.string.login_required)
        message.text =context.getString(R.string.you_need_to_login_to_continue_would_you_like_to_log_in_now)
        loginButton.text = context.getString(R.string.login)
        cancelButton.text = context.getString(R.string.cancel_alert)

        // The prompt is dismissed before onLogin runs, so it closes even if the callback opens
        // another screen.
        loginButton.setOnClickListener {
            alertDialog.dismiss()
            onLogin()
        }

        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.setView(dialogView)
        // Back or a tap outside also closes the prompt, without calling onLogin.
        alertDialog.setCancelable(true)
        alertDialog.show()
    }
}
