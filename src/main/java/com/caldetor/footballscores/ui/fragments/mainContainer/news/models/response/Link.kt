/*
 * Labelled link with an active flag; url is nullable but defaults to empty.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

data class Link(
    val active: Boolean =false,
    val label: String ="",
    val url: String? =""
)
