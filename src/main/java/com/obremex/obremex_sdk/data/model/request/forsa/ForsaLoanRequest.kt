/*
 * Body for the Forsa loan call, naming the transaction by its reference.
 */
package com.obremex.obremex_sdk.data.model.request.forsa

import com.google.gson.annotations.SerializedName

data class ForsaLoanRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("reference") private val reference: String
)
