/*
 * Holds the four sign-up fields, each defaulting to an empty string.
 */
package com.caldetor.footballscores.ui.fragments.auth.models.body

data class SignUpBody(
    val name: String = "",
    val username: String = "",
    val email: String = "",
    val password: String = "",
)
