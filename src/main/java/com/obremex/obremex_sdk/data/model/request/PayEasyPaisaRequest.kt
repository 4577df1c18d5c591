package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The EasyPaisa wallet number travels in the source, like the Egyptian wallet.
 */
data class PayEasyPaisaRequest(
    @SerializedName("payment_token") private val paymentToken: String,
    @SerializedName("source") val source: WalletSource
)
