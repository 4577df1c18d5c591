package com.obremex.obremex_sdk.data.model.response.forsa.pay

import com.google.gson.annotations.SerializedName

/**
 * data.forsaTxnId is the reference the OTP step confirms.
 */
data class ForsaPayDTO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("pending")
    val pending: Boolean? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: Data? = null,
)
