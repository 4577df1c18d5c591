package com.obremex.obremex_sdk.data.model.response

/**
 * A null flag means the integration did not say; the options screen then skips that check.
 */
data class ValuConfig(
    val allowCashback: Boolean?,
    val allowGiftCard: Boolean?
)
