package com.obremex.obremex_sdk.data.model.request.tabby

import com.google.gson.annotations.SerializedName

data class TabbyPayRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("source") val source: TabbySource
)

/**
 * The customer's phone number (with its country code) is the identifier; subtype is "TABBY".
 */
data class TabbySource(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("email") val email: String,
    @SerializedName("subtype") private val subtype: String = "TABBY"
)
