/*
 * Holds a Google Pay payment result as Gson parses it and maps it to the response model, turning
 * the string flags into booleans.
 */
package com.obremex.obremex_sdk.data.model.dto.pay

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.data.model.response.googlePay.PayGooglePayResponse

data class PayGooglePayDTO(
    val amount_cents: Int,
    @SerializedName("data.message")
    val dataMessage: String,
    val id: Int,
    val integration_id: Int,
    val is_3d_secure: String,
    val order: Int,
    val pending: String,
    val success: String,
    val translated_messages: TranslatedMessages
)

fun PayGooglePayDTO.toPayGooglePayResponse(): PayGooglePayResponse {
    return PayGooglePayResponse(
        amount_cents = this.amount_cents,
        dataMessage = this.dataMessage,
        id = this.id,
        integration_id = this.integration_id,
        is_3d_secure = this.is_3d_secure,
        order = this.order,
        pending = this.pending == "true",
        success = this.success =="true",
        translated_messages = this.translated_messages,
    )
}
