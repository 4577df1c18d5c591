/*
 * Gson request body pairing a payment token with a PremiumSource and an api_source tag.
 */
package com.obremex.obremex_sdk.data.model.request.premium

import com.google.gson.annotations.SerializedName

data class PayPremiumRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("source")
    val source: PremiumSource,
    @SerializedName("api_source")
    val apiSource: String = "IFRAME"
)
