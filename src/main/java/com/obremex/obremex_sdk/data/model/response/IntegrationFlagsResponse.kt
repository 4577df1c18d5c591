package com.obremex.obremex_sdk.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The integration's ValU flags from GET standalone. A missing flag stays null.
 */
data class IntegrationFlagsResponse(
    @SerializedName("allow_cashback") val allowCashback: Boolean?,
    @SerializedName("allow_gift_card") val allowGiftCard: Boolean?
)

fun IntegrationFlagsResponse.toValuConfig(): ValuConfig {
    return ValuConfig(
        allowCashback = allowCashback,
        allowGiftCard = allowGiftCard
    )
}
