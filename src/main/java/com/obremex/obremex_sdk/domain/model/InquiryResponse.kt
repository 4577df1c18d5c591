package com.obremex.obremex_sdk.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Parsed straight from the transaction inquiry; a missing flag reads as false.
 */
data class InquiryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("pending") val pending: Boolean
)
