/*
 * Page state of a fixtures answer; missing keys mean page 1 with no next page.
 */
package com.caldetor.footballscores.data.structure

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("current_page") val currentPage: Int = 1,
    @SerializedName("has_more") val has_more: Boolean = false
)
