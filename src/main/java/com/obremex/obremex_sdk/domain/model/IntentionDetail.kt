package com.obremex.obremex_sdk.domain.model

/**
 * amount is in the currency's minor units.
 */
data class IntentionDetail(
    val amount: Int,
    val currency: String
)
