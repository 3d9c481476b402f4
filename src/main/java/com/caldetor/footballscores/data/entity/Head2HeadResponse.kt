/*
 * Gson wrapper for a head-to-head reply, turning the JSON data array into Head2HeadData items.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName

data class Head2HeadResponse(
    @SerializedName("data")
    val data: List<Head2HeadData> = ArrayList()
)
