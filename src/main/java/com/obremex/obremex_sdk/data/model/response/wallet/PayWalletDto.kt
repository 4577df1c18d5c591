package com.obremex.obremex_sdk.data.model.response.wallet

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse

/**
 * A pending wallet payment carries the URL where the customer authorises it.
 */
data class PayWalletDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("pending") val pending: Boolean?,
    @SerializedName("success") val success: Boolean?,
    @SerializedName("redirection_url") val redirectionUrl: String?,
    @SerializedName("data.message") val dataMessage: String?
)

/**
 * Missing flags count as false. A wallet payment is never 3-D Secure.
 */
fun PayWalletDto.toPayCardResponse(): PayCardResponse {
    return PayCardResponse(
        is3dSecure = false,
        redirectionUrl = redirectionUrl,
        transactionId = id,
        success = success == true,
        pending = pending == true,
        dataMessage = dataMessage,
        reference = null
    )
}
