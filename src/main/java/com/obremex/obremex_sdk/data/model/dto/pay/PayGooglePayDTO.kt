package com.obremex.obremex_sdk.data.model.dto.pay

import com.obremex.obremex_sdk.data.model.response.googlePay.PayGooglePayResponse

/**
 * pending and success arrive as strings. Only an exact "true" gives true, so "True", "1" or null
 * become false.
 */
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
