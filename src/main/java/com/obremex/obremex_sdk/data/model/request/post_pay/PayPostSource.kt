package com.obremex.obremex_sdk.data.model.request.post_pay

import com.google.gson.annotations.SerializedName

/**
 * The customer's phone number (with its country code) is the identifier; subtype is "POSTPAY".
 */
data class PayPostSource(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("email") val email: String,
    @SerializedName("subtype") private val subtype: String = "POSTPAY"
)
