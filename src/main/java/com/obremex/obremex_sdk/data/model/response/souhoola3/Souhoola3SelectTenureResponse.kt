package com.obremex.obremex_sdk.data.model.response.souhoola3

import com.google.gson.annotations.SerializedName

/**
 * Only its arrival is used: a non-null response moves on to the transaction summary.
 */
data class Souhoola3SelectTenureResponse(
    @SerializedName("message") val message: String? = null
)
