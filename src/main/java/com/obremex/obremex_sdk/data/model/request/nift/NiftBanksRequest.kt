/*
 * Body asking for the Nift banks list; it carries only the payment token.
 */
package com.obremex.obremex_sdk.data.model.request.nift

import com.google.gson.annotations.SerializedName

data class NiftBanksRequest(
    @SerializedName("payment_token") private val paymentToken: String
)
