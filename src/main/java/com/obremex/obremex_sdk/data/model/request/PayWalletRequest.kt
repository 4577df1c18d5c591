/*
 * Request body for a wallet payment: the payment token plus a wallet source.
 */
package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class PayWalletRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("source") val source: WalletSource
)
