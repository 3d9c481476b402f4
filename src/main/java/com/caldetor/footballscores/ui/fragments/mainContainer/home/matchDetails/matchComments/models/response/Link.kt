/*
 * Holds an active flag, label and nullable url defaulting to empty.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.home.matchDetails.matchComments.models.response

data class Link(
    val active: Boolean = false,
    val label: String = "",
    val url: String? = ""
)
