/*
 * Gson request body sending a privately held payment token, serialized as payment_token, together
 * with a PayPostSource.
 */
package com.obremex.obremex_sdk.data.model.request.post_pay

import com.google.gson.annotations.SerializedName

data class PayPostPayRequest(
    @SerializedName("payment_token")
    private val paymentToken: String,
    @SerializedName("source")
    val source: PayPostSource
)
