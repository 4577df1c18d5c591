/*
 * Gson model for an intention's amount and currency. toIntentionDetail builds the domain value,
 * turning a missing amount into 0 and a missing currency into an empty string.
 */
package com.obremex.obremex_sdk.data.model.dto.intention

import com.google.gson.annotations.SerializedName
import com.obremex.obremex_sdk.domain.model.IntentionDetail

/**
 * amount is in the currency's minor units.
 */
data class IntentionDetailDto(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?
)

fun IntentionDetailDto.toIntentionDetail(): IntentionDetail {
    return IntentionDetail(amount ?: 0, currency ?: "")
}
