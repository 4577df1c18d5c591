/*
 * Body inquiring about a PostPay transaction by its id, with the payment token; it has the same
 * shape as InquiryRequest.
 */
package com.obremex.obremex_sdk.data.model.request.post_pay

import com.google.gson.annotations.SerializedName

data class PostPayTransactionInquiryRequest(
    @SerializedName("transaction_id") val transactionId: Int,
    @SerializedName("payment_token") private val paymentToken: String
)
