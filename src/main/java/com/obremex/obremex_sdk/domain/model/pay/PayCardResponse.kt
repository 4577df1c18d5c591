package com.obremex.obremex_sdk.domain.model.pay

/**
 * The outcome of a payment. When is3dSecure or pending, redirectionUrl is where the customer
 * completes it; transactionId identifies it for a later inquiry; reference is the OTP reference.
 */
data class PayCardResponse(
    val is3dSecure: Boolean,
    val redirectionUrl: String?,
    val transactionId: Int?,
    val success: Boolean,
    val pending: Boolean,
    val dataMessage: String?,
    val reference: String?
)
