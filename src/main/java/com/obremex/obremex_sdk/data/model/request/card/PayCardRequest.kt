/*
 * Request body for a card payment: the payment token, the card details, and an api_source that
 * defaults to "Android".
 */
package com.obremex.obremex_sdk.data.model.request.card

import com.google.gson.annotations.SerializedName

data class PayCardRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("api_source") private val apiSource: String = "Android",
    @SerializedName("source") val source: CardSource
)
