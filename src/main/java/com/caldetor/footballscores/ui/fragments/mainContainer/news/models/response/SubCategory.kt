/*
 * Parcelable news subcategory with an id and a name; @Parcelize generates its parcel code.
 */
package com.caldetor.footballscores.ui.fragments.mainContainer.news.models.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategory(
    val id: Int = 0,
    val name: String = "",
): Parcelable
