/*
 * Wraps the list of transfers found under the response's data key.
 */
package com.caldetor.footballscores.data.entity

import com.google.gson.annotations.SerializedName

data class TransfersResponse(
    @SerializedName("data") val data: List<TransferData>
)
