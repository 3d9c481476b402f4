/*
 * Holds a user's id, image, name and username; id defaults to zero.
 */
package com.caldetor.footballscores.ui.fragments.auth.models.response

data class User(
    val id: Int = 0,
    val image: String = "",
    val name: String = "",
    val username: String = ""
)
