package com.caldetor.footballscores.ui.fragments.auth.models.body

/**
 * The login form sends the username typed by the user under "email".
 */
data class LoginBody(
    val email: String = "",
    val password: String = "",
)
