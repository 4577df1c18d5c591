package com.obremex.obremex_sdk.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The wallet's mobile number is sent as the source identifier, with subtype "WALLET".
 */
data class WalletSource(
    @SerializedName("subtype") private val subtype: String = "WALLET",
    @SerializedName("identifier") val mobileNumber: String
)
