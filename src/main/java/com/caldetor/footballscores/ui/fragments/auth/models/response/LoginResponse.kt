/*
 * Groups a message, a success flag and nested data; the flag defaults to false.
 */
package com.caldetor.footballscores.ui.fragments.auth.models.response

data class LoginResponse(
    val data: LoginResponseData = LoginResponseData(),
    val message: String = "",
    val successful: Boolean = false
)
