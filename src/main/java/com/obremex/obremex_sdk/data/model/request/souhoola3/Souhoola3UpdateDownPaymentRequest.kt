/*
 * Body changing the Souhoola down payment, sent as an integer, unlike ValU's string amounts.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName

data class Souhoola3UpdateDownPaymentRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("down_payment") private val downPayment: Int
)
