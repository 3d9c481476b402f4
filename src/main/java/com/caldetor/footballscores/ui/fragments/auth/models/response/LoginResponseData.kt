/*
 * Pairs a token string with a User, both defaulting to empty values.
 */
package com.caldetor.footballscores.ui.fragments.auth.models.response

data class LoginResponseData(
    val token: String = "",
    val user: User = User()
)
