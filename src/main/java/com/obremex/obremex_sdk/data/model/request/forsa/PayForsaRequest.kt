/*
 * Gson request body that sends the payment token, held privately as key, with a ForsaSource.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName

data class PayForsaRequest(
    @SerializedName("payment_token")
    private val key: String,
    @SerializedName("source")
    val source: ForsaSource
)
