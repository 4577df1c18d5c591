/*
 * Body cancelling the Souhoola transaction; only the payment token identifies it.
 */
package com.obremex.obremex_sdk.data.model.request.souhoola3

import com.google.gson.annotations.SerializedName

data class Souhoola3CancelTransactionRequest(
    @SerializedName("payment_token") private val paymentToken: String
)
