/*
 * Gson request body carrying a Source, a payment token and an integration id under their
 * snake_case JSON keys.
 */
package com.obremex.obremex_sdk.data.model.request.googlePay

import com.google.gson.annotations.SerializedName

data class PayGooglePayRequest(
    @SerializedName("source")
    val source: Source,
    @SerializedName("payment_token")
    val paymentToken: String,
    @SerializedName("integration_id")
    val integrationId: String,
)
