package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName

/**
 * Confirms the Souhoola payment with the OTP the customer received.
 */
data class Souhoola3PayRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("otp") private val otp: String
)
