package com.obremex.obremex_sdk.data.model.dto.pay

import com.google.gson.annotations.SerializedName

/**
 * An OmanNet payment waits for the OTP; paymentId is what the OTP confirmation refers to.
 */
data class OmanNetPayDTO(
    @SerializedName("payment_id")
    val paymentId: String?
)
