package com.obremex.obremex_sdk.data.model.response.souhoola3

import com.google.gson.annotations.SerializedName

/**
 * Only its arrival is used: a non-null response opens the OTP screen.
 */
data class SouhoolaSendOtpResponse(
    @SerializedName("message") val message: String? = null
)
