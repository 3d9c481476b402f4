/*
 * Pairs a success flag and a message, which are false and empty unless supplied.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

data class SuccessResponse(
    val success: Boolean = false,
    val message: String = ""
)
