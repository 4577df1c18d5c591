/*
 * Body that looks up a transaction by its id, sent with the payment token.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class InquiryRequest(
    @SerializedName("transaction_id") val transactionId: Int,
    @SerializedName("payment_token") private val paymentToken: String
)
