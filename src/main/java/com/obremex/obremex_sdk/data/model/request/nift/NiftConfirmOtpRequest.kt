/*
 * Body confirming a Nift payment: the OTP, plus the reference and payment token of the transaction
 * it confirms.
 */
package com.obremex.obremex_sdk.data.model.request.nift

import com.google.gson.annotations.SerializedName

data class NiftConfirmOtpRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("reference") private val reference: String,
    @SerializedName("otp") private val otp: String
)
