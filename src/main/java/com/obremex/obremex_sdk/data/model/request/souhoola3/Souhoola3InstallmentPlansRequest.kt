/*
 * Body fetching the Souhoola installment plans. The customer's phone number and PIN go with the
 * payment token.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName

data class Souhoola3InstallmentPlansRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("phone_number") private val phoneNumber: String,
    @SerializedName("pin") private val pin: String
)
