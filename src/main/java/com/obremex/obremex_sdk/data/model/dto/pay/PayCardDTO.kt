package com.obremex.obremex_sdk.data.model.dto.pay

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.domain.model.pay.PayCardResponse

/**
 * The payments/pay result shared by cards, ValU, Tabby and PostPay. Like PayGooglePayDTO, the
 * property names are the JSON keys; "data.message" is one flat key.
 */
data class PayCardDTO(
    val id: Int?,
    val pending: Boolean?,
    val success: Boolean?,
    val is_3d_secure: Boolean?,
    val redirection_url: String?,
    val redirect_url: String?,
    @SerializedName("data.message")
    val dataMessage: String?,
    val reference: String?
)

/**
 * Missing flags count as false.
 */
fun PayCardDTO.toPayCardResponse(): PayCardResponse {
    return PayCardResponse(
        is3dSecure = is_3d_secure == true,
        redirectionUrl = redirection_url,
        transactionId = id,
        success = success == true,
        pending = pending == true,
        dataMessage = dataMessage,
        reference = reference
    )
}
